// Stand-in for OUI, the host program: a query's error, with its name and description.
package oracle.sysman.oii.oiil;

public class OiilQueryException extends Exception {
  String name;

  public OiilQueryException(String name, String description) {
    super(description);
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
