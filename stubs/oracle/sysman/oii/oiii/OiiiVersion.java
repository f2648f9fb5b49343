// Stand-in for OUI, the host program: a version such as "1.7.0.9.0".
package oracle.sysman.oii.oiii;

import java.io.Serializable;

public class OiiiVersion implements Serializable {
  String version;

  public OiiiVersion(String version) {
    this.version = version;
  }
}
