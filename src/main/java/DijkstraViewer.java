/**
 * TAB Ansicht fuer den Algorithmus von Dijkstra.<br>
 * Der Heap ist eine Priority Queue: in jedem Schritt wird der Knoten mit den kleinsten Kosten entnommen;
 * seine Kosten sind dann endgueltig.
 */
public class DijkstraViewer extends HeapViewer
{
  /** Erzeugt die Ansicht fuer den Graphen aus liste und knoten. */
  public DijkstraViewer(Adjazenzliste liste, GraphNodeList knoten)
  {
    super(liste, knoten, "Heap");
  }

  /** Berechnet den kuerzesten Weg auf einmal. */
  public void startDijkstra()
  {
    durchlaufen();
  }

  /** Richtet einen schrittweisen Lauf ein. */
  public void startDijkstraStepMode()
  {
    laufStarten();
  }

  /** Fuehrt einen Schritt des Laufs aus. */
  public void nextDijkstraStep()
  {
    schritt();
  }

  HeapElement entnehmen()
  {
    return heap.findAndRemoveMin();
  }

  /** Bereits entnommene Knoten behalten ihre Kosten; sonst wird v eingefuegt oder sein Schluessel gesenkt. */
  boolean eintragen(Node v, int kosten)
  {
    if (bearbeitet[v.getValue()])
      return false;
    if (heap.getCost(v) == Integer.MAX_VALUE)
      heap.add(new HeapElement(v, kosten));
    else
      heap.setCost(v, kosten);
    return true;
  }
}
