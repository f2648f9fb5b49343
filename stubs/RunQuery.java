// Stand-in for OUI's part, the start of every query: reads library.map, loads the query's class for the
// platform and calls it. Usage: RunQuery <library.map> <platform id> <query> [name=value ...]
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInfo;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilActionTable;
import oracle.sysman.oii.oiil.OiilDescQuery;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

public class RunQuery {
  public static void main(String[] args) throws Exception {
    ObjectInputStream in = new ObjectInputStream(new FileInputStream(args[0]));
    OiilActionInfo ai = ((OiilActionTable)in.readObject()).getActionInfo(args[2]);
    in.close();
    String className = ai == null ? args[2] : ai.getClassName(Integer.parseInt(args[1]));
    Vector param = new Vector();
    for (int i = 3; i < args.length; i++) {
      String name = args[i].substring(0, args[i].indexOf('='));
      Object value = args[i].substring(name.length() + 1);
      if (ai != null && ai.getArgumentType(name) == String[].class)
        value = ((String)value).split(",");
      param.addElement(new OiilActionInputElement(name, value));
    }
    OiilQuery query = (OiilQuery)Class.forName(className).getDeclaredConstructor().newInstance();
    if (query instanceof OiilDescQuery)
      System.out.println(((OiilDescQuery)query).getDescription(param));
    try {
      Object result = query.performQuery(param);
      for (Object o : result instanceof Object[] ? (Object[])result : new Object[] {result})
        System.out.println(o);
    } catch (OiilQueryException e) {
      System.out.println(e.getName() + ": " + e.getMessage());
      System.exit(1);
    }
  }
}
