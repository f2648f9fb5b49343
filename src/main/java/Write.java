/*
 * Builds the action table describing the ClusterQueries library and serializes it to a file.
 * action registers three actions in turn, each given a return type, a description key, platforms,
 * one argument and, for the first two, exceptions, then added to the table. The first two actions
 * map platform 912 to the dll and platform 453 to an lsnodes binary.
 */
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilActionInfo;
import oracle.sysman.oii.oiil.OiilActionTable;

/**
 * This class is a driver for generating the serialized info data for the ClusterQueries.dll library.
 *
 */
public class Write {
   OiilActionTable oiTable;
   
   public static void main(String[] args) {
      Write lMap = new Write();
      lMap.action();
   }
   
   /**
    * The data is written to the file "library.map".
    *
    */
   public void action() {
		
      // The same two platform ids appear twice: boxed in v for the library ID, and as platarray
      // for each action's setPlatforms.
      Vector v = new Vector();
      v.addElement(new Integer(912));
      v.addElement(new Integer(453));
      
      int [] platarray = new int[2];
      platarray[0] = 912;
      platarray[1] = 453;
      
      OiiiVersion minImageSpecVersion = new OiiiVersion("1.7.0.8.0");
      OiiiVersion libImageSpecVersion = new OiiiVersion("1.7.0.9.0");
      OiiiLibraryID libID = new OiiiLibraryID("ClusterQueries",libImageSpecVersion,v,minImageSpecVersion);	
      
      oiTable = new OiilActionTable(libID,true);
      oiTable.setInstVer("1.5.0.0.0");
		
      String win32Files[];
      String win32Classes[];
      String solarisFiles[];
		
      win32Files = new String[1];
      win32Classes = new String[1];
      solarisFiles = new String[1];
		
      // Only the 912 mapping supplies a class name array (OiClusterSysQueries, whose natives wrap
      // the dll); the 453 mapping passes null for classes.
      win32Classes[0] = new String("OiClusterSysQueries");
      win32Files[0] = new String("bin/win32/ClusterQueries.dll");
      solarisFiles[0] = new String("bin/solaris/lsnodes");

      //	First Action
      OiilActionInfo ai = oiTable.createNewActionInfo("getClusterState",Integer.class,"getClusterState_desc");
      ai.setPlatforms(platarray);
      
      oiTable.setPlatSpecificActionName(ai,"getClusterState",912,win32Files,win32Classes);
      oiTable.setPlatSpecificActionName(ai,"ssgetClusterStateux",453,solarisFiles,null);
      
      // The argument name nodeName must match the key that getClusterState and
      // getActiveNodesbyCluster look up through retItem.
      oiTable.addArgument(ai,"nodeName",String.class,"nodeName_name","nodeName_desc", "",
		      			   true);
                              
      // The query classes name an OiilQueryException as the native exception string plus
      // "Exception" and look up that name plus "_desc", so these names must stay in step.
      oiTable.addException(ai,"NodeUnreachableException_name", "NodeUnreachableException_desc", "NodeUnreachableException");
      oiTable.addException(ai,"NodeInvalidException_name", "NodeInvalidException_desc", "NodeInvalidException");
  
      oiTable.addActionInfoToTable(ai);

      
      //	Second Action
      OiilActionInfo ai2 = oiTable.createNewActionInfo("getActiveNodesbyCluster",String[].class,"getActiveNodesbyCluster_desc");
      ai2.setPlatforms(platarray);
      
      oiTable.setPlatSpecificActionName(ai2,"getActiveNodesbyCluster",912,win32Files,win32Classes);
      oiTable.setPlatSpecificActionName(ai2,"ssgetActiveNodesbyClusterux",453,solarisFiles,null);
      
      oiTable.addArgument(ai2,"nodeName",String.class,"nodeName_name","nodeName_desc", "",
		      			   true);
                              
      oiTable.addException(ai2,"NodeUnreachableException_name", "NodeUnreachableException_desc", "NodeUnreachableException");
      oiTable.addException(ai2,"NodeInvalidException_name", "NodeInvalidException_desc", "NodeInvalidException");
      // ClusterException is registered only here because getActiveNodesbyCluster throws it when
      // the native result's first entry is empty.
      oiTable.addException(ai2,"ClusterException_name", "ClusterException_desc", "ClusterException");

      oiTable.addActionInfoToTable(ai2);
      
      //	3rd Action
      OiilActionInfo ai3 = oiTable.createNewActionInfo("getDisplayNodes",String[].class,"getDisplayNodes_desc");
      ai3.setPlatforms(platarray);
      
      // The third action uses the single-name overload, so no platform-specific files or classes
      // are attached to it.
      oiTable.setPlatSpecificActionName(ai3,"getDisplayNodes");
      oiTable.addArgument(ai3,"nodeList",String[].class,"nodeList_name","nodeList_desc");
      oiTable.addActionInfoToTable(ai3);
      
      try {
	     FileOutputStream fileOut = new FileOutputStream("library.map");
         ObjectOutputStream objOut = new ObjectOutputStream (fileOut);

		 objOut.writeObject(oiTable);
		 objOut.flush();
		 objOut.close();
		
      }
      catch(IOException e){
		 // A write failure is only printed, and main still returns normally.
		 System.out.println("IO EXCEPTION");
		 e.printStackTrace();
      }
   }

}
