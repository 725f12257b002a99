/** Knoten f\u00fcr Heap-Struktur besteht aus einem Node-Objekt und einem Key (Gewicht), der angibt wie wertvoll der
 * Knoten ist. */
public class HeapElement implements Comparable
{
  /** Knoten des HeapElements. */
  Node knoten = null;

  /** Schl\u00fcsselwert des Heap-Knotens. */
  int key = 0;

  /** Konstruktor eines Heap-Elements. */
  public HeapElement()
  {
    // Node -1 with key 0 is the "not found" placeholder returned by Heap.find.
    knoten = new Node();
    key = 0;
  }

  /**
	 * Konstruktor eines Heap-Elements.
	 * 
	 * @param k
	 *          Knoten des Heap-Elements.
	 * @param wert
	 *          Schl\u00fcsselwert des Heapelements.
	 */
  public HeapElement(Node k, int wert)
  {
    // The node is copied, so later changes to k do not affect this element.
    knoten = new Node(k);
    key = wert;
  }

  /**
	 * Gibt den enthaltenen Knoten zurueck
	 * 
	 * @return Knoten des Heap-Elements
	 */

  public Node getNode()
  {
    return knoten;
  }

  /**
	 * Gibt den Zahlenwert des enthaltenen Knotens zurueck
	 * 
	 * @return Zahlenwert des Knotens
	 */
  public int getNodeValue()
  {
    return knoten.value;
  }

  /**
	 * Gibt den enthaltenen Schluesselwert zurueck.
	 * 
	 * @return Schluesselwert des Heap-Elements.
	 */
  public int getKey()
  {
    return key;
  }

  /**
	 * Setzt einen neuen Knoten.
	 * 
	 * @param k
	 *          neuer Knoten.
	 */
  public void setNode(Node k)
  {
    knoten = new Node(k);
  }

  /**
	 * Setzt einen neuen Schlüsselwert.
	 * 
	 * @param wert
	 *          neuer Schluesselwert des Heap-Elements.
	 */
  public void setKey(int wert)
  {
    key = wert;
  }

  /**
	 * Vergleicht zwei Heap-Elemente untereinander. Wertvoller ist eines mit kleinerem Schluesselwert.
	 * 
	 * @param k
	 *          {@link HeapElement} mit dem das aktuelle verglichen wird.
	 * 
	 * @return Integer (-1, null, 1) f\u00fcr aktuellen Key kleiner, gleich oder gr\u00f6\u00dfer des Keys von k.
	 */
  public int compareTo(HeapElement k)
  {
    // Explicit comparisons instead of subtraction avoid overflow: key MAX_VALUE against -1 gives
    // 1, where subtracting would wrap to a negative value.
    int n = 0;
    if (k.getKey() == key)
      n = 0;
    if (k.getKey() < key)
      n = 1;
    if (k.getKey() > key)
      n = -1;
    return n;
  }

  /**
	 * Vergleicht zwei Heap-Elemente untereinander. Wertvoller ist eines mit kleinerem Schlüsselwert. Ueberschreibung von
	 * Comparable-Klasse, vorraussetzung ist dass o eine {@link HeapElement} Instanz darstellt.
	 * 
	 * @param o
	 *          Referenz auf ein Objekt, bei dem Instanz {@link HeapElement} vorrausgesetzt wird.
	 * 
	 * @return Integer (-1, null, 1) f\u00fcr aktuellen Key kleiner, gleich oder gr\u00f6\u00dfer des Keys von k.
	 */
  public int compareTo(Object o)
  {
    int n = 0;
    // Throws ClassCastException unless o is a HeapElement. Ordering uses the key alone, so
    // different nodes with equal keys compare as 0.
    HeapElement k = (HeapElement) o;
    if (k.getKey() == key)
      n = 0;
    if (k.getKey() < key)
      n = 1;
    if (k.getKey() > key)
      n = -1;
    return n;
  }

  /**
	 * String-Repraesentation eines HeapElements
	 * 
	 * @return String-Version eines HeapElements
	 */
  public String toString()
  {
    return "(" + knoten + ", " + key + ")";
  }

}
