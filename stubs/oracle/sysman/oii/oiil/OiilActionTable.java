// Stand-in for OUI, the host program: the action table of a library, as library.map holds it.
package oracle.sysman.oii.oiil;

import java.util.HashMap;
import oracle.sysman.oii.oiii.OiiiLibraryID;

public class OiilActionTable extends OiilLibElemTable {
  OiiiLibraryID libID;
  boolean isQueryLib;
  HashMap actions = new HashMap();

  public OiilActionTable(OiiiLibraryID libID, boolean isQueryLib) {
    this.libID = libID;
    this.isQueryLib = isQueryLib;
  }

  public OiilActionInfo createNewActionInfo(String name, Class type, String descKey) {
    return new OiilActionInfo(name, type, descKey);
  }

  public void setPlatSpecificActionName(OiilActionInfo ai, String className, int platform, String[] files, String[] classes) {
    ai.classes.put(platform, className);
    ai.files.put(platform, new String[][] {files, classes});
  }

  public void setPlatSpecificActionName(OiilActionInfo ai, String className) {
    ai.classes.put(null, className);
  }

  public void addArgument(OiilActionInfo ai, String name, Class type, String nameKey, String descKey, String defVal, boolean required) {
    ai.arguments.put(name, new Object[] {type, nameKey, descKey, defVal, required});
  }

  public void addArgument(OiilActionInfo ai, String name, Class type, String nameKey, String descKey) {
    addArgument(ai, name, type, nameKey, descKey, null, true);
  }

  public void addException(OiilActionInfo ai, String nameKey, String descKey, String name) {
    ai.exceptions.addElement(new String[] {nameKey, descKey, name});
  }

  public void addActionInfoToTable(OiilActionInfo ai) {
    actions.put(ai.name, ai);
  }

  public OiilActionInfo getActionInfo(String name) {
    return (OiilActionInfo)actions.get(name);
  }
}
