/*
 * Turns the nodeList argument into plain node names, in the same order. performQuery fetches the
 * array through retItem, which finds an argument by name in the parameter vector, and keeps the
 * text before each entry's first '|'.
 */
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class getDisplayNodes implements OiilQuery {

    public getDisplayNodes(){
    }

    /* The name before the first '|' of each entry of nodeList ("<name>|<number>|<name>|"). */
    public Object performQuery (java.util.Vector param) throws OiilQueryException{
        String[] nodeList = (String[])retItem(param,"nodeList");
        String[] names = new String[nodeList.length];
        for (int i = 0; i < nodeList.length; i++){
            int bar = nodeList[i].indexOf('|');
            // When an entry has no '|', indexOf gives -1 and the entry is kept whole, so
            // "node2|2|node2|" gives "node2".
            names[i] = bar == -1 ? nodeList[i] : nodeList[i].substring(0, bar);
        }
        return names;
    }

	Object retItem(Vector params, String theDesired)
    {
        int theIndex = OiixVectorOps.vectIndexOf(params,theDesired);
        // vectIndexOf returns -1 when no element carries this name, so an absent argument comes
        // back as null.
        if(theIndex==-1)
            return null;
        else
            return ((OiilActionInputElement)params.elementAt(theIndex)).getObject();
    }
}
