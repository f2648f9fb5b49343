// Stand-in for OUI, the host program: what a library.map records of one action.
package oracle.sysman.oii.oiil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Vector;

public class OiilActionInfo implements Serializable {
  String name, descKey;
  Class type;
  int[] platforms;
  // per platform (null: every platform) the class, and its native files and libraries
  HashMap classes = new HashMap(), files = new HashMap();
  // name to {type, name key, description key, default, required}
  HashMap arguments = new HashMap();
  // {name key, description key, name} each
  Vector exceptions = new Vector();

  OiilActionInfo(String name, Class type, String descKey) {
    this.name = name;
    this.type = type;
    this.descKey = descKey;
  }

  public void setPlatforms(int[] platforms) {
    this.platforms = platforms;
  }

  public String getClassName(int platform) {
    Object c = classes.get(platform);
    return (String)(c == null ? classes.get(null) : c);
  }

  public Class getArgumentType(String argument) {
    Object[] a = (Object[])arguments.get(argument);
    return a == null ? null : (Class)a[0];
  }
}
