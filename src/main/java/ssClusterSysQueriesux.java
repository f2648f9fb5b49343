import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class ssClusterSysQueriesux {
  /**
   * Static and kept across calls; once non-empty, getActiveNodesbyCluster skips the cluster check.
   */
  static String localNode = "";
  static String lsNodes;


  /*
   1. If localNode is empty, then invoke a check for cluster state and return an array holding one empty string
   if cluster state is incorrect.
   2. Return an array of all the active nodes on the cluster as strings in the format "<nodename>|<nodeno>|<nodename>|".
  */
  public static Object[] getActiveNodesbyCluster(String nodeName)
  {
      Object[] objarr = null;
      Process p;
      Runtime runtime = Runtime.getRuntime();
      BufferedReader rdr;
      int nodeCnt = 0;
      StringBuffer newStr = new StringBuffer();
	  StringBuffer nodeNo_Str = new StringBuffer();
	  String line = null;
      String[] str = new String[1];
      boolean nodeFound = false;
      str[0] = "";

      /*
       The value of localNode (set from the call to getClusterState()) is the name of the node on which the query
       is being executed.
      */
      if (( localNode.length() == 0) && (!getClusterState(new String(System.getProperty("oracle.installer.NatLibDir")),nodeName)))
      {
         // A one-element array holding "" is the failure result throughout this method.
         return str;
      }

      try
      {
         // lsNodes was set by an earlier successful getClusterState call.
         p = runtime.exec(lsNodes+" -n");

         rdr = new BufferedReader(new InputStreamReader(p.getInputStream()));

         while ((line = rdr.readLine()) != null)
         {
            nodeCnt++;
            line = line.trim();
            StringTokenizer st = new StringTokenizer(line);
		    // The first token of each line is taken as the node name and the second, if any, as
		    // its node number.
		    newStr = newStr.append(st.nextToken()).append(" ");
            if(st.hasMoreTokens()){
               nodeNo_Str = nodeNo_Str.append(st.nextToken()).append(" ");
            }

         }
         rdr.close();
      } catch (IOException ex)
      {
            System.out.println("IOException : " + ex);
            return str;
      }
      if (nodeCnt == 0)
      {
         return str;
      }
      String nodelist = newStr.toString();
      String nodenolist =  nodeNo_Str.toString();
      nodelist = nodelist.trim();
	  nodenolist = nodenolist.trim();

      // Slot 0 is kept for the local node; other nodes go to 1, 2 and so on in output order.
      str = new String[nodeCnt];
      StringTokenizer st = new StringTokenizer(nodelist);
	  StringTokenizer st1 = new StringTokenizer(nodenolist);
	  boolean nodeNumbersMissing = false;
	  int tk = st.countTokens();
	  int tk_no = st1.countTokens();
	  // If any line had no number, all numbers are dropped: with local node a and others b and c
	  // this gives "a|0|a|", "b|1|b|", "c|2|c|".
	  if(tk != tk_no)
	     nodeNumbersMissing = true;
      int j = 0;

     while (st.hasMoreTokens())
     {
        String ct = st.nextToken();
        if (ct.equalsIgnoreCase(localNode))
        {
		   if(nodeNumbersMissing)
            str[0] = new StringBuffer().append(localNode).append("|").append("0").append("|").append(localNode).append("|").toString();
		   else
		    str[0] = new StringBuffer().append(localNode).append("|").append(st1.nextToken()).append("|").append(localNode).append("|").toString();
		   nodeFound = true;
        } else
        {
           j++;
		   if(nodeNumbersMissing)
           str[j] = new StringBuffer().append(ct).append("|").append(j).append("|").append(ct).append("|").toString();
		   else
		   str[j] = new StringBuffer().append(ct).append("|").append(st1.nextToken()).append("|").append(ct).append("|").toString();
        }
     }
     // If the local node is not in the list, the failure array is returned instead.
     if (nodeFound)
     {
        objarr = str;
     }else
     {
        String[] strarr = new String[1]; // length = 1 implies  an exception!!
        strarr[0] = "";
        objarr = strarr;
     }
     return objarr;
  }


   /*
    1. If natLibDir is null or empty, return false.
    2. Check if OPS is configured; if it is not, return false, else call the lsnodes executable and
    check for valid cluster state
   */
  public static boolean getClusterState(String natLibDir,String nodeName)
  {
      Process p;
      Runtime runtime = Runtime.getRuntime();
      String line = null;
	  /*
	    This method is called to check if the cluster state is valid. If the
		required executables are absent, return false. Else, run "lsnodes -l" and return true if
		localNode is not an empty string.
	   */
      if ((natLibDir == null) || (natLibDir.length() == 0 ))
         return false;

      // Same path as DetectUnixCluster.OPSPATH.
      if (! ((new File("/opt/SUNWcluster/bin/lkmgr")).exists()))
         return false;
      // Stored for later use by getActiveNodesbyCluster, even when the file then turns out to be
      // absent.
      lsNodes = new StringBuffer().append(natLibDir).append("/lsnodes").toString();
      if(!((new File(lsNodes)).exists()))
         return false;
      try
      {
		 // chmod failures are only printed; the exec below is still attempted.
		 setPermission(lsNodes);
         p = runtime.exec(lsNodes+" -l");

         BufferedReader rdr = new BufferedReader(new InputStreamReader(p.getInputStream()));
         // Only the last output line is kept as the local node name.
         while ((line = rdr.readLine()) != null)
         {
             localNode = line.trim();
         }
         rdr.close();
      } catch (IOException ex)
      {
          System.out.println("IOException : " + ex);
      }
      // localNode is static, so a value from an earlier call also yields true, even after an
      // IOException.
      if (localNode.length() != 0)
      {
         return true;
      } else
         return false;
  }
 /*
	This method changes the permission of the file lsnodes to 0774.
*/ 

public static void setPermission(String filename){
	Runtime runtime = Runtime.getRuntime();
	String exceptionstring = "";
	try
    {
						 
      exceptionstring = new StringBuffer().append("/bin/chmod 0774 ").append(filename).toString();
      Process p = runtime.exec(exceptionstring);
      // Waits for chmod to finish before lsnodes is run; the exit status is not checked.
      p.waitFor();	
    } catch(InterruptedException ie)
	{
	      System.out.println("setPermission: InterruptedException "+exceptionstring);
	} catch(IOException e)
	{
		  System.out.println("setPermission: IOException "+exceptionstring);
	} catch(SecurityException f)
	{
		  System.out.println("setPermission: SecurityException "+exceptionstring);
	}
}
    
 
}
