/*
 * Answers Integer 1 when ssClusterSysQueriesux reports true for the native library directory and
 * the named node, else 0.
 */
import oracle.sysman.oii.oiil.OiilQueryException;

public class ssgetClusterStateux extends getClusterState {

    public Object performQuery (java.util.Vector param) throws OiilQueryException{
        if (ssClusterSysQueriesux.getClusterState(System.getProperty("oracle.installer.NatLibDir"), (String)retItem(param,"nodeName")))
            return new Integer(1);
        return new Integer(0);
    }
}
