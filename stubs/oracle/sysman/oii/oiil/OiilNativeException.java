// Stand-in for OUI, the host program: what a native library throws, such as "NodeInvalid".
package oracle.sysman.oii.oiil;

public class OiilNativeException extends Exception {
  public OiilNativeException(String exceptionString) {
    super(exceptionString);
  }

  public String getExceptionString() {
    return getMessage();
  }
}
