/**
 * TAB Ansicht fuer den Algorithmus von Bellman-Ford-Moore (mit Warteschlange).<br>
 * Der Heap wird als Warteschlange benutzt: in jedem Schritt wird der erste Knoten entnommen; ein Knoten,
 * dessen Kosten sinken, kommt (wieder) hinten hinein. Negative Kantenkosten sind erlaubt.
 */
public class BellmanFordMooreViewer extends HeapViewer
{
  /** Erzeugt die Ansicht fuer den Graphen aus liste und knoten. */
  public BellmanFordMooreViewer(Adjazenzliste liste, GraphNodeList knoten)
  {
    super(liste, knoten, "Warteschlange");
  }

  /** Berechnet den kuerzesten Weg auf einmal. */
  public void startBellmanFordMoore()
  {
    durchlaufen();
  }

  /** Richtet einen schrittweisen Lauf ein. */
  public void startBellmanFordMooreStepMode()
  {
    laufStarten();
  }

  /** Fuehrt einen Schritt des Laufs aus. */
  public void nextBellmanFordMooreStep()
  {
    schritt();
  }

  HeapElement entnehmen()
  {
    return heap.findAndRemoveFirstElement();
  }

  boolean eintragen(Node v, int kosten)
  {
    heap.addOrReplace(new HeapElement(v, kosten));
    return true;
  }
}
