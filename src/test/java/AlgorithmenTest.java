/*
 * Drives the three shortest-path views through the window the way a user would, on the five-node
 * graph built by graph(), and checks the status line, the heap and predecessor tables, the node
 * colours and the Floyd-Warshall matrices. A run goes all at once through toolbar button 4 or one
 * step per click on button 5, and a step click with no run in progress sets a new one up. POSITIV
 * and NEGATIV differ only in edge 2 to 1, so the same path can be checked with and without a
 * negative edge.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

/** Dijkstra, Bellman-Ford-Moore und Floyd-Warshall, auf einmal und schrittweise ueber die Toolbar. */
class AlgorithmenTest extends YAVTestBasis
{
  /** Kanten ohne negative Kosten. */
  static final int[][] POSITIV = { { 0, 1, 5 }, { 0, 3, 1 }, { 3, 2, 2 }, { 2, 1, 1 }, { 1, 4, 3 }, { 2, 4, 7 } };

  /** Dieselben Kanten, 2 -> 1 mit negativen Kosten. */
  static final int[][] NEGATIV = { { 0, 1, 5 }, { 0, 3, 1 }, { 3, 2, 2 }, { 2, 1, -2 }, { 1, 4, 3 }, { 2, 4, 7 } };

  /** Start ueber die Toolbar in der Ansicht v. */
  void start(AlgorithmusViewer v, String start, String ziel) throws Exception
  {
    tab(v);
    startZiel(v, start, ziel);
    // Button 4 runs the whole algorithm in one go; the stepwise tests click button 5 instead.
    klick(yav.toolbarButton[4]);
  }

  @Test
  void dijkstraStart() throws Exception
  {
    // From 0 to 4 the path 0-3-2-1-4 costs 1+2+1+3 = 7, beating 0-1-4 at 5+3 = 8 and 0-3-2-4 at
    // 1+2+7 = 10.
    graph(POSITIV);
    start(yav.dijkstra, "0", "4");
    assertEquals("Kürzester Weg von 0 nach 4: 0 - 3 - 2 - 1 - 4, Kosten 7", status());
    // Row 1 is node 1, reached last from node 2; the start node in row 0 has no predecessor and
    // shows a dash.
    assertEquals(2, yav.dijkstra.predecessorTableModel.getValueAt(1, 1));
    assertEquals("-", yav.dijkstra.predecessorTableModel.getValueAt(0, 1));
    assertEquals(AlgorithmusViewer.WEG, YAV.graph.graphDaten.get(2).getColor());
    assertEquals(AlgorithmusViewer.ZIEL, YAV.graph.graphDaten.get(4).getColor());
    start(yav.dijkstra, "3", "4");
    // From node 3 the same tail costs 2+1+3 = 6.
    assertEquals("Kürzester Weg von 3 nach 4: 3 - 2 - 1 - 4, Kosten 6", status());
    start(yav.dijkstra, "4", "0");
    // Node 4 has no outgoing edges, so no other node is reachable from it.
    assertEquals("Knoten 0 ist von Knoten 4 aus nicht erreichbar.", status());
    // ein Wechsel der Ansicht vergisst die Farben des Laufs
    tab(yav.datenansicht);
    assertEquals(Color.white, YAV.graph.graphDaten.get(2).getColor());
  }

  @Test
  void dijkstraSchrittweise() throws Exception
  {
    graph(POSITIV);
    tab(yav.dijkstra);
    startZiel(yav.dijkstra, "0", "4");
    HeapTableModel heap = yav.dijkstra.heapTableModel;
    // The first step click only sets the run up, so the heap holds just the start node.
    klick(yav.toolbarButton[5]);
    assertEquals(1, heap.getRowCount());
    klick(yav.toolbarButton[5]); // Knoten 0 entnommen
    assertEquals("Knoten 0 (Kosten 0) entnommen, seine Nachfolger wurden geprüft.", status());
    // Node 0 puts node 1 at cost 5 and node 3 at cost 1 into the heap.
    assertEquals(2, heap.getRowCount());
    assertEquals(AlgorithmusViewer.AKTUELL, YAV.graph.graphDaten.get(0).getColor());
    klick(yav.toolbarButton[5]); // Knoten 3
    klick(yav.toolbarButton[5]); // Knoten 2 senkt die Kosten von 1 auf 4
    // Going over node 2 reaches node 1 at 3+1 = 4, below the 5 of the direct edge, so its heap
    // entry is lowered; node 0 has already left the heap, which answers Integer.MAX_VALUE for it.
    assertEquals(4, yav.dijkstra.heap.getCost(new Node(1)));
    assertEquals(Integer.MAX_VALUE, yav.dijkstra.heap.getCost(new Node(0)));
    // Node 1 lowers node 4 from 10 (over node 2) to 4+3 = 7.
    klick(yav.toolbarButton[5]); // Knoten 1
    assertFalse(yav.dijkstra.heapIsEmpty());
    klick(yav.toolbarButton[5]); // Knoten 4, der Heap ist leer
    assertTrue(yav.dijkstra.heapIsEmpty());
    assertEquals(0, heap.getRowCount());
    assertEquals("Kürzester Weg von 0 nach 4: 0 - 3 - 2 - 1 - 4, Kosten 7", status());
    klick(yav.toolbarButton[5]); // ein neuer Lauf
    assertEquals(1, heap.getRowCount());

    // die ausgewaehlte Zeile einer Tabelle loeschen
    HeapTable heapTabelle = new HeapTable(heap);
    // The table deletes its selected row from the model, here the single row of the new run.
    heapTabelle.setRowSelectionInterval(0, 0);
    heapTabelle.removeRow();
    assertEquals(0, heap.getRowCount());
    PredecessorTable vorgaenger = new PredecessorTable(yav.dijkstra.predecessorTableModel);
    vorgaenger.setRowSelectionInterval(1, 1);
    vorgaenger.removeRow();
    // Removing one of the five predecessor rows leaves four.
    assertEquals(4, vorgaenger.getRowCount());
  }

  @Test
  void schrittweiserLaufNachAenderungDesGraphenNeu() throws Exception
  {
    graph(POSITIV);
    tab(yav.dijkstra);
    startZiel(yav.dijkstra, "0", "4");
    HeapTableModel heap = yav.dijkstra.heapTableModel;
    klick(yav.toolbarButton[5]);
    klick(yav.toolbarButton[5]); // Knoten 0
    // nur ein Blick auf eine andere Ansicht: der Lauf geht weiter
    tab(yav.datenansicht);
    tab(yav.dijkstra);
    klick(yav.toolbarButton[5]); // Knoten 3
    // After nodes 0 and 3 the heap holds nodes 1 and 2; merely switching tabs did not reset it.
    assertEquals(2, heap.getRowCount());

    tab(YAV.graph.getSplitPane());
    // The new node gets number 5, and 0-5-4 at cost 1+1 = 2 undercuts the old path of 7.
    knoten(400, 300);
    kante(0, 5, "1");
    kante(5, 4, "1");
    tab(yav.dijkstra);
    // heapIsEmpty compares the graph text with the one the run started on, so after the edit this
    // click starts a fresh run rather than continuing with the old heap.
    klick(yav.toolbarButton[5]);
    assertEquals("Dijkstra wird im Step Modus gestartet...", status());
    assertEquals(1, heap.getRowCount());
    while (!yav.dijkstra.heapIsEmpty())
      klick(yav.toolbarButton[5]);
    assertEquals("Kürzester Weg von 0 nach 4: 0 - 5 - 4, Kosten 2", status());
  }

  @Test
  void bellmanFordMooreMitNegativerKante() throws Exception
  {
    graph(NEGATIV);
    start(yav.bellman_ford_moore, "0", "4");
    // With 2 to 1 at -2 the path costs 1+2-2+3 = 4; from node 2 it is -2+3 = 1.
    assertEquals("Kürzester Weg von 0 nach 4: 0 - 3 - 2 - 1 - 4, Kosten 4", status());
    start(yav.bellman_ford_moore, "2", "4");
    assertEquals("Kürzester Weg von 2 nach 4: 2 - 1 - 4, Kosten 1", status());

    startZiel(yav.bellman_ford_moore, "0", "4");
    int schritte = 0;
    do
    {
      klick(yav.toolbarButton[5]);
      schritte++;
    }
    while (!yav.bellman_ford_moore.heapIsEmpty() && schritte < 20);
    // Eight clicks mean one set-up and seven removals, two more than the five nodes, so some node
    // went through the heap twice after its cost dropped; the bound of 20 stops the loop should
    // the run never finish.
    assertEquals(8, schritte);
    assertEquals("Kürzester Weg von 0 nach 4: 0 - 3 - 2 - 1 - 4, Kosten 4", status());
  }

  @Test
  void dijkstraMenuStartWechseltNurDieAnsicht() throws Exception
  {
    graph(POSITIV);
    tab(yav.bellman_ford_moore);
    startZiel(yav.bellman_ford_moore, "0", "4");
    // The start menu item switches to the Dijkstra view, whose own start and goal fields are still
    // empty, so it only asks for them and nothing runs in the Bellman-Ford-Moore view.
    klick(yav.mi_start);
    assertTrue(yav.dijkstra.isShowing());
    assertEquals("Bitte erst Start- und Zielknoten festlegen...", status());
    assertEquals(0, yav.bellman_ford_moore.predecessorTableModel.getRowCount());
  }

  @Test
  void negativerZyklus() throws Exception
  {
    graph(NEGATIV);
    // Edge 1 to 2 at cost 1 closes the cycle 2-1-2 with total -2+1 = -1, so costs could fall
    // without end.
    kante(1, 2, "1");
    start(yav.bellman_ford_moore, "0", "4");
    assertEquals("Negativer Zyklus im Graphen: kein kürzester Weg von 0 nach 4.", status());
    // Detecting the cycle empties the heap, so no run is left in progress.
    assertTrue(yav.bellman_ford_moore.heapIsEmpty());
    start(yav.floyd_warshall, "0", "4");
    assertEquals("Negativer Zyklus im Graphen: kein kürzester Weg von 0 nach 4.", status());
  }

  @Test
  void floydWarshallStart() throws Exception
  {
    graph(NEGATIV);
    start(yav.floyd_warshall, "0", "4");
    assertEquals("Kürzester Weg von 0 nach 4: 0 - 3 - 2 - 1 - 4, Kosten 4", status());
    AdjazenzmatrixTableModel d = yav.floyd_warshall.distanzModel;
    // Column 0 holds the row's node and column j+1 node j; from 0 the costs are 0, 1 over 0-3-2-1,
    // 3 over 0-3-2, 1 and 4.
    Object[] zeile0 = { 0, 0, 1, 3, 1, 4 };
    for (int j = 0; j < zeile0.length; j++)
      assertEquals(zeile0[j], d.getValueAt(0, j));
    // Node 2 cannot reach node 0, shown as a tilde, and reaches node 4 at -2+3 = 1.
    assertEquals("~", d.getValueAt(2, 1));
    assertEquals(1, d.getValueAt(2, 5));
    // On the path from 0 the predecessor of node 1 is node 2; node 4 has no path to node 0, hence
    // the dash.
    assertEquals(2, yav.floyd_warshall.vorgaengerModel.getValueAt(0, 2));
    assertEquals("-", yav.floyd_warshall.vorgaengerModel.getValueAt(4, 1));
    start(yav.floyd_warshall, "2", "4");
    assertEquals("Kürzester Weg von 2 nach 4: 2 - 1 - 4, Kosten 1", status());
  }

  @Test
  void floydWarshallSchrittweise() throws Exception
  {
    graph(NEGATIV);
    start(yav.floyd_warshall, "0", "4");
    // The all-at-once matrices are kept as text so the stepwise run can be compared with them.
    String ergebnis = yav.floyd_warshall.distanzModel.getDataVector().toString();
    String vorgaenger = yav.floyd_warshall.vorgaengerModel.getDataVector().toString();

    klick(yav.toolbarButton[5]); // Runde 0 eingerichtet
    assertFalse(yav.floyd_warshall.reachedEnd());
    // Round 0 holds only direct edges, and node 0 has none to node 2 in column 3.
    assertEquals("~", yav.floyd_warshall.distanzModel.getValueAt(0, 3));
    // One click per node used as intermediate, five in all, reaches the end with the same
    // matrices.
    for (int runde = 0; runde < 5; runde++)
      klick(yav.toolbarButton[5]);
    assertTrue(yav.floyd_warshall.reachedEnd());
    assertEquals(ergebnis, yav.floyd_warshall.distanzModel.getDataVector().toString());
    assertEquals(vorgaenger, yav.floyd_warshall.vorgaengerModel.getDataVector().toString());
    assertEquals("Kürzester Weg von 0 nach 4: 0 - 3 - 2 - 1 - 4, Kosten 4", status());
  }

  @Test
  void falscheEingabenStartenNichts() throws Exception
  {
    graph(POSITIV);
    // Empty fields, a non-number, node 9 which the graph lacks, and a negative number are each
    // rejected.
    String[][] eingaben = { { "", "4" }, { "0", "" }, { "x", "4" }, { "0", "9" }, { "-1", "4" } };
    for (String[] e : eingaben)
    {
      start(yav.dijkstra, e[0], e[1]);
      assertEquals("Bitte erst Start- und Zielknoten festlegen...", status());
      assertTrue(yav.dijkstra.heapIsEmpty());
      tab(yav.floyd_warshall);
      startZiel(yav.floyd_warshall, e[0], e[1]);
      klick(yav.toolbarButton[5]);
      assertEquals("Bitte erst Start- und Zielknoten festlegen...", status());
      // Neither the full Dijkstra run nor the Floyd-Warshall step may leave a run in progress.
      assertTrue(yav.floyd_warshall.reachedEnd());
    }
  }

  @Test
  void keinUeberlaufBeiUnendlichenKosten() throws Exception
  {
    // Edge 1 to 2 costs Integer.MAX_VALUE, which the test expects to mean no path; a plain int sum
    // 1 + Integer.MAX_VALUE would wrap to Integer.MIN_VALUE and look like a very cheap one.
    graph(new int[][] { { 0, 1, 1 }, { 1, 2, Integer.MAX_VALUE }, { 2, 3, -5 } });
    start(yav.dijkstra, "0", "2");
    assertEquals("Knoten 2 ist von Knoten 0 aus nicht erreichbar.", status());
    start(yav.floyd_warshall, "0", "3");
    // Node 3 lies behind the same edge, so the -5 after it must not make it reachable either.
    assertEquals("Knoten 3 ist von Knoten 0 aus nicht erreichbar.", status());
    assertEquals("~", yav.floyd_warshall.distanzModel.getValueAt(0, 3));
  }
}
