/*
 * Declares cluster queries implemented natively in ClusterQueries.dll, loaded at class
 * initialization from the oracle.installer.NatLibDir value, which must end with a path separator.
 */
import oracle.sysman.oii.oiil.OiilNativeException;

public class OiClusterSysQueries {
    
  
    static{
        System.load(new String(System.getProperty("oracle.installer.NatLibDir")+"ClusterQueries.dll"));
    }
   
   public OiClusterSysQueries(){
   }
   
  public static native int getClusterState(String nodeName) throws OiilNativeException;
  
  public native Object[] getActiveNodesbyCluster(String nodeName) throws OiilNativeException;
   
    
    
}
