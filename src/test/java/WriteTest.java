/*
 * Runs Write.main to produce library.map in the working directory and reads it back as a
 * serialized OiilActionTable to check the class each query maps to per platform id. It also runs
 * DetectUnixCluster through RunQuery and checks that the printed answer follows whether the lock
 * manager file exists.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;

import oracle.sysman.oii.oiil.OiilActionTable;
import org.junit.Test;

public class WriteTest {

  @Test
  public void writesTheThreeActionsWithTheirClasses() throws Exception {
    Write.main(new String[0]);
    ObjectInputStream in = new ObjectInputStream(new FileInputStream("library.map"));
    OiilActionTable table = (OiilActionTable)in.readObject();
    in.close();
    assertEquals("getClusterState", table.getActionInfo("getClusterState").getClassName(912));
    assertEquals("ssgetClusterStateux", table.getActionInfo("getClusterState").getClassName(453));
    assertEquals("getActiveNodesbyCluster", table.getActionInfo("getActiveNodesbyCluster").getClassName(912));
    assertEquals("ssgetActiveNodesbyClusterux", table.getActionInfo("getActiveNodesbyCluster").getClassName(453));
    assertEquals("getDisplayNodes", table.getActionInfo("getDisplayNodes").getClassName(453));
  }

  @Test
  public void detectUnixClusterLooksForTheLockManager() throws Exception {
    // library.map is written again so this test does not depend on the other test running first.
    Write.main(new String[0]);
    File lkmgr = File.createTempFile("lkmgr", null);
    // OPSPATH is static, so the changed path stays in place after this test.
    DetectUnixCluster.OPSPATH = lkmgr.getPath();
    assertEquals("true", runQuery("library.map", "453", "DetectUnixCluster"));
    lkmgr.delete();
    assertEquals("false", runQuery("library.map", "453", "DetectUnixCluster"));
  }

  static String runQuery(String... args) throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Printing goes into a buffer and System.out is restored in finally even if main throws. trim
    // drops the newline that println adds.
    System.setOut(new PrintStream(printed));
    try {
      RunQuery.main(args);
    } finally {
      System.setOut(out);
    }
    return printed.toString().trim();
  }
}
