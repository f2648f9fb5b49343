// Stand-in for OUI, the host program: a query that OUI describes before it calls it.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilDescQuery extends OiilQuery {
  String getDescription(Vector param);
}
