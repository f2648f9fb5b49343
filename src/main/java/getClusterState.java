/*
 * Implements the getClusterState installer action: getDescription substitutes the nodeName
 * argument into the localized description's %1% placeholder, and performQuery passes the name to
 * the static native OiClusterSysQueries.getClusterState and returns the int boxed as an Integer. A
 * native failure is rethrown as an OiilQueryException named after the native exception string.
 */
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilDescQuery;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class getClusterState implements OiilDescQuery {
        
    public getClusterState(){
    }
    
  public String getDescription (java.util.Vector param ){
        String[] keys;
        String[] vals;
        keys = new String[1];
        vals = new String[1];
        
        keys[0] = new String ("%1%");
        // Throws NullPointerException when no nodeName argument is present.
        vals[0] = new String((String) retItem (param,"nodeName"));
        
        String mldesc = OiActionWin32Res.getString("getClusterState_desc");
        String lmessage;

        lmessage = OiixInstantiateString.processString(mldesc,keys,vals);

        return lmessage;
        
                
    }
    
    public Object performQuery (java.util.Vector param) throws OiilQueryException{
       
        int clusterState;
       
        String nodeName = (String)retItem(param,"nodeName");
		
        try{
        	
			// Unlike getDescription, performQuery tolerates a missing or empty name by sending the
			// placeholder "noNodeName" to native code.
			if (nodeName==null || nodeName.compareTo("")==0){
				nodeName = new String("noNodeName");
			}
			// Calling the static native method still initializes the class first, so the dll is
			// loaded here on first use.
			clusterState = OiClusterSysQueries.getClusterState(nodeName);
		}catch(OiilNativeException e){
			System.out.println("OiilNativeException is thrown ");
			
			String extypeval = e.getExceptionString();
            String exdesc = OiActionWin32Res.getString(new StringBuffer().append(extypeval).append("Exception_desc").toString());
            throw new OiilQueryException(new StringBuffer().append(extypeval).append("Exception").toString(), exdesc);
        }
		return new Integer(clusterState);
    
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
