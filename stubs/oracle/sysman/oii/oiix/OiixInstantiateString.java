// Stand-in for OUI, the host program: fills values into a text.
package oracle.sysman.oii.oiix;

public class OiixInstantiateString {
  public static String processString(String text, String[] keys, String[] values) {
    for (int i = 0; i < keys.length; i++)
      text = text.replace(keys[i], values[i]);
    return text;
  }
}
