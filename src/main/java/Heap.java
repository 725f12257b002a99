import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Priority-Queue-Implementierung f\u00fcr {@link HeapElement} Objekte. <br>
 * Auf der Datenstruktur {@link Vector} Klasse aufbauend, implementiert diese Datenstruktur eine Priority
 * Queue.
 */

public class Heap extends Vector
{

  /** Konstruktor eines Heaps. */
  public Heap()
  {
  }

  /**
	 * F\u00fcgt ein {@link HeapElement} Element in den Heap ein.
	 * 
	 * @param e
	 *          <code>{@link HeapElement}</code> einzuf\u00fcgendes HeapElement.
	 */
  public void add(HeapElement e)
  {
    // The cast selects Vector.add(Object); without it this method would call itself. The elements
    // are kept unordered in the Vector, and only getMin sorts them.
    add((Object) e);
  }
  
  /** F\u00fcgt ein Element in den Heap ein. Ein etwa enthaltener Knoten mit gleicher Knotennummer wird mit
	 * dem neuen (e) vertauscht. */
  public void addOrReplace(HeapElement e)
  {
    // When no match exists, find returns a new placeholder that is not in the list, so the remove
    // below leaves the list unchanged.
    HeapElement f = find(e.getNode());
    if (f.getNode() != null)
    {
      remove(f);
    }
    add(e);
  }

  /**
	 * Entfernt ein {@link HeapElement} Element aus dem Heap.
	 * 
	 * @param e
	 *          zu entfernendes <code>{@link HeapElement}</code> Element.
	 */
  public void remove(HeapElement e)
  {
    // Vector.remove(Object) matches by equals. HeapElement does not override it, so only this
    // exact object is removed.
    remove((Object) e);
  }

  /**
	 * Findet das Element mit dem kleinsten Schl\u00fcsselwert und entfernt es aus der Liste.
	 * 
	 * @return Minimal-{@link HeapElement}
	 */
  public HeapElement findAndRemoveMin()
  {
    // On an empty heap getMin returns null, remove(null) finds nothing, and null is returned.
    HeapElement e = getMin();
    remove(e);
    return e;
  }

  /**
	 * Liest den das erste Element aus und entfernt es aus der Liste.
	 * 
	 * @return Minimal-{@link HeapElement}
	 */
  public HeapElement findAndRemoveFirstElement()
  {
    // Throws NoSuchElementException on an empty heap. The first element is the minimum only
    // directly after getMin has sorted.
    HeapElement e = (HeapElement) firstElement();
    remove(e);
    return e;
  }

  /**
	 * Gibt true zur\u00fcck, wenn das {@link HeapElement} im Heap enthalten ist.
	 * 
	 * @param e
	 *          zu \u00fcberpr\u00fcfendes <code>{@link HeapElement}</code> Element
	 * 
	 * @return <code>boolean</code> true, wenn enthalten, ansonsten false.
	 */
  public boolean contains(HeapElement e)
  {
    return contains((Object) e);
  }

  /**
	 * Findet den kleinsten Wert und gibt den das {@link HeapElement} Element zur\u00fcck. <br>
	 * Die Liste wird dabei sortiert, es werden keine Elemente entfernt.
	 * 
	 * @return <code>{@link HeapElement}</code> minimales Element oder <code>null</code> wenn keins gefunden wird.
	 */
  public HeapElement getMin()
  {
    HeapElement min = null;
    if (size() != 0)
    {
      // Sorting reorders the Vector itself, so positions change on every call. Collections.sort is
      // stable, so elements with equal keys keep their relative order.
      Collections.sort(this);
      min = (HeapElement) firstElement();
    }
    return min;
  }
  
  /**
   * Findet den kleinsten Wert und gibt den das {@link HeapElement} Element zur\u00fcck. <br>
   * Die Liste wird dabei sortiert, es werden keine Elemente entfernt.
   * 
   * @return <code>{@link HeapElement}</code> minimales Element oder <code>null</code> wenn keins gefunden wird.
   */
  public HeapElement findMin()
  {
    return getMin();
  }

  /**
	 * Bei unver\u00e4nderter Knotennummer, wird ein neuer Schl\u00fcsselwert gesetzt.
	 * 
	 * @param e
	 *          mit neuem Schl\u00fcsselwert.
	 * @param key
	 *          neuer Schl\u00fcsselwert des Knotens.
	 */
  public void decreaseKey(HeapElement e, int key)
  {
    // e is re-added at the end; position does not matter because getMin sorts. The key may also be
    // raised here.
    remove(e);
    e.setKey(key);
    add(e);
  }

  /**
	 * Gibt das {@link HeapElement} zurueck, dessen Knotennummer mit der uebergebenen Knotennummer uebereinstimmt.
	 * 
	 * @param knoten
	 *          zu suchende Knotennummer
	 * 
	 * @return <code>{@link HeapElement}</code> Element oder ein leeres Element mit Knotenwert -1
	 */
  public HeapElement find(Node knoten)
  {
    HeapElement heapKnoten = new HeapElement();
    boolean gefunden = false;
    for (Enumeration en = elements(); en.hasMoreElements() && !gefunden;)
    {
      HeapElement eintrag = (HeapElement) en.nextElement();
      // Matching is by node number only; the first match in the current order is returned.
      if (eintrag.getNodeValue() == knoten.getValue())
      {
        heapKnoten = eintrag;
        gefunden = true;
      }
    }
    return heapKnoten;
  }

  /**
	 * Gibt Kosten zum entsprechenden Knoten zur\u00fcck.
	 * 
	 * @param knoten
	 *          <code>{@link Node}</code>
	 * 
	 * @return Kosten
	 */
  public int getCost(Node knoten)
  {
    HeapElement hk = find(knoten);
    if (hk.getNodeValue() != -1)
    {
      return hk.getKey();
    }
    else
    {
      // Integer.MAX_VALUE stands for infinite cost; HeapTableModel shows it as "~".
      return Integer.MAX_VALUE;
    }
  }

  /**
	 * Setzt Kosten neu.
	 * 
	 * @param knoten
	 *          Knotennummer
	 * @param kosten
	 *          Kosten
	 */
  public void setCost(Node knoten, int kosten)
  {
    HeapElement eintrag = find(knoten);
    // The placeholder from find has node value -1, so an absent node leaves the heap unchanged.
    if (eintrag.getNodeValue() != -1 && eintrag.getNode() != null)
    {
      remove(eintrag);
      eintrag.setKey(kosten);
      add(eintrag);
    }
  }
}
