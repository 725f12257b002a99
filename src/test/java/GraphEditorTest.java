/*
 * Tests the graph editor through simulated button clicks and mouse presses, the data view's
 * matrix, saving and loading including the file dialog, the adjacency list rules on their own, and
 * printing of every view. Node positions from graph() decide where presses must land to hit a node
 * or an edge line. Loading needs both the .yav file from writeTo and the node data written
 * separately by writeGraphDatenToFile.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

import javax.print.DocFlavor;
import javax.print.SimpleDoc;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Graphische Ansicht, Daten Ansicht, Laden und Speichern, Drucken. */
class GraphEditorTest extends YAVTestBasis
{
  @Test
  void vierZeichenmodi() throws Exception
  {
    knoten(60, 60);
    knoten(240, 60);
    knoten(65, 65); // auf einem Knoten: kein neuer
    knoten(240, 240);
    // The press at (65, 65) fell on node 0, so only three nodes exist, numbered in creation order.
    assertEquals("0: [ ]\n1: [ ]\n2: [ ]\n", YAV.graph.adlist.toString());

    kante(0, 1, "5");
    kante(1, 2, "-3");
    kante(2, 0, "abc");
    // A cost that is not an integer or is blank draws no edge, and with null no edge appears
    // either.
    assertEquals("Keine Kante gezeichnet: 'abc' ist keine ganze Zahl.", status());
    kante(2, 0, " ");
    assertEquals("Keine Kante gezeichnet: es wurden keine Kosten eingegeben.", status());
    kante(2, 0, null);
    // Each node lists its edges as head/cost.
    assertEquals("0: [ 1/5 ]\n1: [ 2/-3 ]\n2: [ ]\n", YAV.graph.adlist.toString());
    assertTrue(YAV.graph.adlistViewer.adlistPane.getText().contains("2/-3"));

    // Kante 0 -> 1 in der Mitte anklicken
    klick(yav.toolbarButton[3]);
    // Nodes 0 and 1 lie on y = 60, so a press at y = 63 is 3 pixels off the line, exactly the
    // tolerance GraphEdge.intersects allows.
    maus(MouseEvent.MOUSE_PRESSED, 150, 63);
    assertEquals("0: [ ]\n1: [ 2/-3 ]\n2: [ ]\n", YAV.graph.adlist.toString());

    // Knoten 2 loeschen nimmt die Kante 1 -> 2 mit
    klick(yav.toolbarButton[1]);
    maus(MouseEvent.MOUSE_PRESSED, 240, 240);
    assertEquals("0: [ ]\n1: [ ]\n", YAV.graph.adlist.toString());
    // The drawn node data loses node 2 as well.
    assertNull(YAV.graph.graphDaten.get(2));

    // die freie Nummer 2 wird wieder vergeben
    knoten(300, 300);
    // A 1 by 1 rectangle at the new node's point finds it under number 2.
    assertEquals(2, YAV.graph.graphDaten.intersectsWith(new java.awt.Rectangle(300, 300, 1, 1)).getValue());
  }

  @Test
  void datenAnsichtMitTilde() throws Exception
  {
    graph(new int[][] { { 0, 1, 4 }, { 1, 0, -2 }, { 3, 4, 7 } });
    tab(yav.datenansicht);
    AdjazenzmatrixTableModel tm = yav.datenansicht.adjazenzmatrix_tm;
    // Column 0 holds the node number and column j+1 node j, so column 4 is headed 3 and cell (3,
    // 5) is edge 3 to 4.
    assertEquals(5, tm.getRowCount());
    assertEquals("3", tm.getColumnName(4));
    assertEquals(3, tm.getValueAt(3, 0));
    assertEquals(4, tm.getValueAt(0, 2));
    assertEquals(-2, tm.getValueAt(1, 1));
    assertEquals(7, tm.getValueAt(3, 5));
    // A missing edge shows as a tilde.
    assertEquals("~", tm.getValueAt(0, 1));
    assertEquals("~", tm.getValueAt(4, 4));
    assertTrue(yav.adjazenzliste.adlistPane.getText().contains("<font color=\"#005F00\">4/7"));
  }

  @Test
  void speichernUndLaden(@TempDir File ordner) throws Exception
  {
    graph(new int[][] { { 0, 1, 4 }, { 2, 1, -2 }, { 3, 4, 7 } });
    String vorher = YAV.graph.adlist.toString();
    // ein Ordner, den es nicht gibt: keine Daten, keine Erfolgsmeldung
    assertEquals("", yav.writeTo(new File(ordner, "fehlt/netz")));
    assertTrue(status().contains("fehlt/netz.yav"), status());
    String name = yav.writeTo(new File(ordner, "netz"));
    // The returned name is handed on so the node data is saved alongside the .yav file.
    YAV.graph.writeGraphDatenToFile(name);
    klick(yav.mi_neu);
    assertEquals("", YAV.graph.adlist.toString());

    name = yav.readFrom(new File(ordner, "netz.yav"));
    // readFrom takes the .yav file and returns the path without the extension.
    assertEquals(new File(ordner, "netz").getPath(), name);
    YAV.graph.readGraphDatenFromFile(name);
    assertEquals(vorher, YAV.graph.adlist.toString());
    // Node 4, placed at (400, 150), comes back as the 30 by 30 square centred there.
    assertEquals(YAV.graph.graphDaten.getRectangle(4), new java.awt.Rectangle(385, 135, 30, 30));

    // die Algorithmen rechnen auf dem geladenen Graphen
    tab(yav.dijkstra);
    startZiel(yav.dijkstra, "0", "1");
    klick(yav.toolbarButton[4]);
    assertEquals("Kürzester Weg von 0 nach 1: 0 - 1, Kosten 4", status());
    tab(YAV.graph.getSplitPane());

    // der geladene Graph ist wieder editierbar: Kante 3 -> 4 anklicken
    klick(yav.toolbarButton[3]);
    maus(MouseEvent.MOUSE_PRESSED, 230, 199);
    assertFalse(YAV.graph.adlist.toString().contains("4/7"));

    // ohne Datendateien bleibt der Graph, die Statuszeile nennt die fehlende Datei
    yav.writeTo(new File(ordner, "fehlt"));
    String graph = YAV.graph.adlist.toString();
    laden(new File(ordner, "fehlt.yav"));
    assertTrue(status().contains("fehlt.knotenliste"), status());
    // The failed load leaves the graph as it was.
    assertEquals(graph, YAV.graph.adlist.toString());
  }

  /** Datei > Laden; im Dateidialog wird datei gewaehlt. */
  void laden(File datei) throws Exception
  {
    // The file dialog is modal and klick waits on the event thread until it closes, so a helper
    // thread must start first, wait until the chooser shows and then pick the file on the event
    // thread.
    new Thread(() -> {
      while (!yav.chooser.isShowing())
        Thread.onSpinWait();
      SwingUtilities.invokeLater(() -> {
        yav.chooser.setSelectedFile(datei);
        yav.chooser.approveSelection();
      });
    }).start();
    klick(yav.mi_laden);
  }

  @Test
  void versionskonflikt(@TempDir File ordner) throws Exception
  {
    File alt = new File(ordner, "alt.yav");
    try (ObjectOutputStream os = new ObjectOutputStream(new FileOutputStream(alt)))
    {
      // The file holds nothing but a version string other than the expected one.
      os.writeObject("0.99");
    }
    // Reading gives up with an empty name and reports the conflict.
    assertEquals("", yav.readFrom(alt));
    assertEquals("Datei " + alt.getPath() + " nicht gelesen! Versionskonflikt!", status());
  }

  @Test
  void adjazenzlistenRegeln()
  {
    Adjazenzliste al = new Adjazenzliste();
    al.add(new Edge(2, 5, 1));
    al.add(new Edge(2, 0, 3));
    al.add(new Edge(2, 5, 9)); // gleiche Kante, andere Kosten: nicht noch einmal
    al.add(new Edge(0, 2, 4));
    assertEquals(3, al.size());
    // The highest node number is 5 although nodes 1, 3 and 4 have no entry.
    assertEquals(5, al.getMaxNodeNumber());
    al.sortEdgeLists();
    // Sorting orders each edge list by head node.
    assertEquals("0: [ 2/4 ]\n2: [ 0/3 5/1 ]\n5: [ ]\n", al.toString());
    al.remove(new Edge(2, 0, 0)); // Kosten egal
    al.remove(5); // mit allen Kanten zu 5
    // Removing node 5 also drops edge 2 to 5, and the highest number falls to 2.
    assertEquals("0: [ 2/4 ]\n2: [ ]\n", al.toString());
    assertEquals(2, al.getMaxNodeNumber());
    // Knoten 1 fehlt (leerer Platz unter dem hoechsten Knoten)
    assertFalse(al.contains(new Edge(1, 2, 0)));
    assertNull(al.find(1, 2));
    // A missing edge costs 0 here, not infinity.
    assertEquals(0, al.getCost(new Node(1), new Node(2)));
  }

  @Test
  void druckenReichtPrintableWeiter() throws Exception
  {
    graph(new int[][] { { 0, 1, 4 } });
    Printable[] ansichten = { YAV.graph, yav.adjazenzliste, yav.dijkstra, yav.bellman_ford_moore, yav.floyd_warshall };
    Graphics2D g = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB).createGraphics();
    for (Printable p : ansichten)
    {
      // SimpleDoc rejects print data that does not fit the Printable flavour, so building it
      // checks each view's type.
      new SimpleDoc(p, DocFlavor.SERVICE_FORMATTED.PRINTABLE, null);
      // Every view prints exactly one page.
      assertEquals(Printable.PAGE_EXISTS, p.print(g, new PageFormat(), 0));
      assertEquals(Printable.NO_SUCH_PAGE, p.print(g, new PageFormat(), 1));
    }
  }
}
