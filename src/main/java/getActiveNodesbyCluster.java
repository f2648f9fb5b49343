/*
 * Implements the getActiveNodesbyCluster action: getDescription puts the nodeName argument into
 * the localized description's %1% placeholder, and performQuery passes it to the native
 * OiClusterSysQueries method and returns the resulting array. Failures surface as
 * OiilQueryExceptions named by appending "Exception" to a native exception string, or as
 * ClusterException.
 */
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilDescQuery;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class getActiveNodesbyCluster implements OiilDescQuery {
    
    
    public getActiveNodesbyCluster(){
      
    }
    
  public String getDescription ( java.util.Vector param ){
        String[] keys;
        String[] vals;
        keys = new String[1];
        vals = new String[1];
        
        keys[0] = new String ("%1%");
        // A missing nodeName argument makes retItem return null, and new String(null) then throws
        // NullPointerException.
        vals[0] = new String((String)retItem(param,"nodeName"));
        
        String mldesc = OiActionWin32Res.getString("getActiveNodesbyCluster_desc");
        String lmessage;

        lmessage = OiixInstantiateString.processString(mldesc,keys,vals);

        return lmessage;
        
                
    }
    
    public Object performQuery (java.util.Vector param) throws OiilQueryException{
        // Constructing the instance initializes OiClusterSysQueries, which loads the dll before
        // the instance method can run.
        OiClusterSysQueries lOiIs = new OiClusterSysQueries();
        Object[] tempArray;
                
        String nodeName = (String)retItem(param,"nodeName");
        try{
          tempArray =   lOiIs.getActiveNodesbyCluster(nodeName);
                          
        }catch(OiilNativeException e){
			String extypeval = e.getExceptionString();
            // If the native exception string is NodeUnreachable, the name becomes
            // NodeUnreachableException and the description key becomes
            // NodeUnreachableException_desc.
            String exdesc = OiActionWin32Res.getString(new StringBuffer(String.valueOf(extypeval)).append("Exception_desc").toString());
            throw new OiilQueryException(new StringBuffer(String.valueOf(extypeval)).append("Exception").toString(), exdesc);
        }
        // An empty first string is reported as ClusterException; the array must hold a String at
        // index 0 or this line throws.
        if(((String)tempArray[0]).length() == 0){
            String exdesc = OiActionWin32Res.getString("ClusterException_desc");
            throw new OiilQueryException("ClusterException", exdesc);
		
        }
        return tempArray;
    }
	
	Object retItem(Vector params, String theDesired)
    {
        int theIndex = OiixVectorOps.vectIndexOf(params,theDesired);
        if(theIndex==-1)
            return null;
        else
            return ((OiilActionInputElement)params.elementAt(theIndex)).getObject();
    }

    
}
