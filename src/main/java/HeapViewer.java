import java.awt.GridLayout;
import java.util.Arrays;
import java.util.Enumeration;

/**
 * Gemeinsame Grundlage der Ansichten fuer Dijkstra und Bellman-Ford-Moore: beide nehmen in jedem Schritt
 * einen Knoten aus einem {@link Heap} und pruefen dessen ausgehende Kanten. Gezeigt werden der Heap
 * (Knoten und aktuelle Kosten) und die Vorgaenger der Knoten.
 */
abstract class HeapViewer extends AlgorithmusViewer
{
  /** Die Knoten, deren Kanten noch zu pruefen sind, mit ihren Kosten. */
  Heap heap = new Heap();

  /** Datenmodell der Heap-Tabelle. */
  HeapTableModel heapTableModel = new HeapTableModel();

  /** Datenmodell der Vorgaenger-Tabelle. */
  PredecessorTableModel predecessorTableModel = new PredecessorTableModel();

  /** Kosten des besten bisher gefundenen Weges zu jedem Knoten, Integer.MAX_VALUE fuer keinen. */
  int[] distanz = new int[0];

  /** Vorgaenger jedes Knotens auf diesem Weg, -1 fuer keinen. */
  int[] vorgaenger = new int[0];

  /** Anzahl der Kanten dieses Weges. */
  int[] kantenzahl = new int[0];

  /** true fuer die Knoten, die schon aus dem Heap genommen wurden. */
  boolean[] bearbeitet = new boolean[0];

  /** Anzahl der Knoten des Graphen. */
  int knotenzahl = 0;

  /** Der Graph (Adjazenzliste als Text), auf dem der Lauf eingerichtet wurde. */
  String graphStand = "";

  /**
	 * @param heapTitel
	 *          Titel der Heap-Tabelle
	 */
  HeapViewer(Adjazenzliste liste, GraphNodeList knoten, String heapTitel)
  {
    super(liste, knoten, new GridLayout(1, 2));
    tabelle(new HeapTable(heapTableModel), heapTitel);
    tabelle(new PredecessorTable(predecessorTableModel), "Vorgänger");
  }

  /** Nimmt den naechsten Knoten aus dem Heap. */
  abstract HeapElement entnehmen();

  /**
	 * Traegt den Knoten v mit den kleineren Kosten in den Heap ein.
	 * 
	 * @return false, wenn v nicht mehr verbessert werden darf.
	 */
  abstract boolean eintragen(Node v, int kosten);

  /** Vergisst den Lauf: der Heap wird geleert. */
  public void init()
  {
    heap.removeAllElements();
    super.init();
  }

  /** Leert die Heap- und die Vorgaenger-Tabelle. */
  public void initHeapPredecessorTable()
  {
    heapTableModel.removeRows();
    predecessorTableModel.removeRows();
  }

  /** true, wenn kein schrittweiser Lauf im Gange ist oder der Graph seit seinem Start geaendert wurde. */
  public boolean heapIsEmpty()
  {
    return heap.isEmpty() || !adlist.toString().equals(graphStand);
  }

  /** Waehrend eines Laufs auf einmal bleibt der Graph derselbe: der Heap allein entscheidet. */
  boolean laufBeendet()
  {
    return heap.isEmpty();
  }

  /** Startknoten mit Kosten 0 in den Heap, alle anderen Knoten ohne Weg und ohne Vorgaenger. */
  void einrichten()
  {
    int n = adlist.getMaxNodeNumber() + 1;
    knotenzahl = adlist.getNodeVector().size();
    distanz = new int[n];
    Arrays.fill(distanz, Integer.MAX_VALUE);
    vorgaenger = new int[n];
    Arrays.fill(vorgaenger, -1);
    kantenzahl = new int[n];
    bearbeitet = new boolean[n];
    graphStand = adlist.toString();
    distanz[start] = 0;
    heap.add(new HeapElement(new Node(start), 0));
    zeigeTabellen();
  }

  /** Nimmt einen Knoten aus dem Heap und verbessert ueber seine Kanten die Wege zu seinen Nachfolgern. */
  void schritt()
  {
    int u = entnehmen().getNodeValue();
    bearbeitet[u] = true;
    boolean zyklus = false;
    for (Enumeration en = adlist.getEdgesWithTail(u).elements(); en.hasMoreElements() && !zyklus;)
    {
      Edge kante = (Edge) en.nextElement();
      int v = kante.getHeadValue();
      int kosten = summe(distanz[u], kante.getCost());
      if (kosten < distanz[v] && eintragen(kante.head, kosten))
      {
        distanz[v] = kosten;
        vorgaenger[v] = u;
        kantenzahl[v] = kantenzahl[u] + 1;
        // Ein Weg mit so vielen Kanten wie Knoten kehrt zu einem Knoten zurueck, und zwar mit kleineren
        // Kosten als beim ersten Mal: er enthaelt einen negativen Zyklus.
        zyklus = kantenzahl[v] >= knotenzahl;
      }
    }
    if (zyklus)
      heap.removeAllElements();
    zeigeTabellen();
    faerben(bearbeitet, FERTIG, u);
    if (zyklus)
      negativerZyklus();
    else if (heap.isEmpty())
      zeigeWeg(vorgaenger, distanz[ziel]);
    else
      YAV.status.setText("Knoten " + u + " (Kosten " + distanz[u] + ") entnommen, seine Nachfolger wurden geprüft.");
  }

  /** Zeigt Heap und Vorgaenger in den Tabellen. */
  void zeigeTabellen()
  {
    heapTableModel.setRows(heap);
    predecessorTableModel.setRows(vorgaenger);
  }
}
