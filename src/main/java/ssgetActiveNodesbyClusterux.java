/*
 * Returns ssClusterSysQueriesux's active-node array for the nodeName argument, and turns an empty
 * first entry into a ClusterException described by the ClusterException_desc resource.
 */
import oracle.sysman.oii.oiil.OiilQueryException;

public class ssgetActiveNodesbyClusterux extends getActiveNodesbyCluster {

    public Object performQuery (java.util.Vector param) throws OiilQueryException{
        Object[] tempArray = ssClusterSysQueriesux.getActiveNodesbyCluster((String)retItem(param,"nodeName"));
        if(((String)tempArray[0]).length() == 0){
            String exdesc = OiActionWin32Res.getString("ClusterException_desc");
            throw new OiilQueryException("ClusterException", exdesc);
        }
        return tempArray;
    }
}
