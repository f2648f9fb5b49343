// Stand-in for OUI, the host program: a library's name, version, platforms and least image version.
package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

public class OiiiLibraryID implements Serializable {
  String name;
  OiiiVersion version, minVersion;
  Vector platforms;

  public OiiiLibraryID(String name, OiiiVersion version, Vector platforms, OiiiVersion minVersion) {
    this.name = name;
    this.version = version;
    this.platforms = platforms;
    this.minVersion = minVersion;
  }
}
