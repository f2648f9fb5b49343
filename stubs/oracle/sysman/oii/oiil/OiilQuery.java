// Stand-in for OUI, the host program: a query that OUI calls.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilQuery {
  Object performQuery(Vector param) throws OiilQueryException;
}
