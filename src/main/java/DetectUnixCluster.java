/*
 * Answers an installer query with Boolean true when the file at OPSPATH exists, else false,
 * ignoring the argument vector.
 */
import java.io.File;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

public class DetectUnixCluster implements OiilQuery {

  /**
   * Public and non-final, so other code can repoint the checked path.
   */
  public static String OPSPATH = "/opt/SUNWcluster/bin/lkmgr";
  /**
  * Query to detect a valid node in a UNIX cluster.
  */
  public DetectUnixCluster() {
  }

  public Object performQuery(Vector argum) throws OiilQueryException {
    File opsFile = new File(OPSPATH);
    if(opsFile.exists())
      return new Boolean(true);
    else
      return new Boolean(false);
  }

  
}
