// Stand-in for OUI, the host program: the serialized descriptor of a library.
package oracle.sysman.oii.oiil;

import java.io.Serializable;

public class OiilLibElemTable implements Serializable {
  String instVer;

  public void setInstVer(String instVer) {
    this.instVer = instVer;
  }
}
