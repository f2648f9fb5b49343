/*
 * Checks the cluster queries against a nodes file, with one "name number" line per node, written
 * into the directory that oracle.installer.NatLibDir names. The test expects each query's result,
 * or the name and description of the OiilQueryException it throws, to follow from whether the file
 * exists and what it lists. Helpers build a one-argument parameter vector, rewrite the file, and
 * render an expected exception as "name: description".
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import org.junit.Test;

public class ClusterQueriesTest {
  /**
   * Read once when the class loads, so the Solaris test can restore the property from it.
   */
  static final String NATLIB = System.getProperty("oracle.installer.NatLibDir");
  static final String[] TWO_NODES = {"node1|1|node1|", "node2|2|node2|"};

  static Vector param(String name, Object value) {
    Vector param = new Vector();
    param.addElement(new OiilActionInputElement(name, value));
    return param;
  }

  static void nodes(String lines) throws Exception {
    // Files.writeString creates or truncates the file, so each call replaces the whole list.
    Files.writeString(new File(NATLIB, "nodes").toPath(), lines);
  }

  static String error(OiilQuery query, String nodeName) {
    try {
      query.performQuery(param("nodeName", nodeName));
      // fail throws when the query does not, so the null return below is never reached.
      fail();
    } catch (OiilQueryException e) {
      return e.getName() + ": " + e.getMessage();
    }
    return null;
  }

  @Test
  public void windowsQueriesAskTheNativeLibrary() throws Exception {
    nodes("node1 1\nnode2 2\n");
    assertEquals("Cluster state of node node2", new getClusterState().getDescription(param("nodeName", "node2")));
    assertEquals(1, new getClusterState().performQuery(param("nodeName", "node2")));
    assertEquals(1, new getClusterState().performQuery(param("nodeName", "")));
    assertArrayEquals(TWO_NODES, (Object[])new getActiveNodesbyCluster().performQuery(param("nodeName", "node2")));
    String invalid = "NodeInvalidException: The node is not an active node of the cluster.";
    assertEquals(invalid, error(new getClusterState(), "node3"));
    assertEquals(invalid, error(new getActiveNodesbyCluster(), "node3"));
    // With an empty list, the state query returns 0 and the active-node query throws
    // ClusterException.
    nodes("");
    assertEquals(0, new getClusterState().performQuery(param("nodeName", "")));
    assertEquals("ClusterException: This node is not in a valid cluster.", error(new getActiveNodesbyCluster(), ""));
    new File(NATLIB, "nodes").delete();
    assertEquals("NodeUnreachableException: The cluster could not be reached.", error(new getClusterState(), "node1"));
  }

  @Test
  public void solarisQueriesRunLsnodes() throws Exception {
    // Created with its folders at this fixed path, so the test needs write access under /opt.
    File lkmgr = new File("/opt/SUNWcluster/bin/lkmgr");
    lkmgr.getParentFile().mkdirs();
    lkmgr.createNewFile();
    nodes("node1 1\nnode2 2\n");
    assertEquals(1, new ssgetClusterStateux().performQuery(param("nodeName", "node2")));
    assertArrayEquals(TWO_NODES, (Object[])new ssgetActiveNodesbyClusterux().performQuery(param("nodeName", "node2")));
    // A new empty temporary directory has no nodes file, so the state query returns 0. The finally
    // block puts the original directory back.
    System.setProperty("oracle.installer.NatLibDir", Files.createTempDirectory("natlib").toString());
    try {
      assertEquals(0, new ssgetClusterStateux().performQuery(param("nodeName", "node2")));
    } finally {
      System.setProperty("oracle.installer.NatLibDir", NATLIB);
    }
  }

  @Test
  public void displayNodesAreTheNamesOfTheEntries() throws Exception {
    Object names = new getDisplayNodes().performQuery(param("nodeList", TWO_NODES));
    assertArrayEquals(new String[] {"node1", "node2"}, (Object[])names);
  }
}
