import java.io.Serializable;

/** Implementiert einen Knoten als Integer-Wert. */
public class Node implements Comparable, Serializable
{
  /** Knotenname. */
  public int value;

  /** Standard-Konstruktor, setzt den Knotennamen auf -1. */
  public Node()
  {
    // -1 means "no node"; the placeholder from Heap.find relies on it.
    value = -1;
  }

  /**
	 * Konstruktor, weist dem enthaltenen Knotenamen einen Wert zu.
	 * 
	 * @param k
	 *          int Knotenname
	 */
  public Node(int k)
  {
    value = k;
  }

  /**
	 * Konstruktor mit Zeigerobjekt zur Wertzuweisung.
	 * 
	 * @param k
	 *          Knoten, dessen Nummer das aktuelle Knotenobjekt erhalten soll.
	 */
  public Node(Node k)
  {
    value = k.value;
  }

  /**
	 * Gibt Knotennummer zurueck.
	 * 
	 * @return Knotennummer
	 */
  public int getValue()
  {
    return value;
  }

  /**
	 * Setzt Wert neu
	 * 
	 * @param k
	 *          Wert, der dem enthaltenen Integerwert zugewiesen werden soll
	 */
  public void setValue(int k)
  {
    value = k;
  }

  /**
	 * Vergleicht Knoten mit Knotenwert k.
	 * 
	 * @param k
	 *          Vergleichsknotenwert
	 * 
	 * @return = 0, wenn gleich k. = -1, wenn kleiner als k. = 1, wenn größer als k.
	 */
  public int compareTo(int k)
  {
    // Explicit comparisons instead of subtraction avoid overflow at extreme values.
    int n = 0;
    if (value == k)
      n = 0;
    if (value < k)
      n = -1;
    if (value > k)
      n = 1;
    return n;
  }

  /**
	 * Vergleicht Knoten mit Knoten k.
	 * 
	 * @param k
	 *          Vergleichsknoten
	 * 
	 * @return = 0, wenn gleich k. = -1, wenn kleiner als k. = 1, wenn größer als k.
	 */
  public int compareTo(Node k)
  {
    return compareTo(k.getValue());
  }

  /**
	 * Vergleicht zwei Knoten miteinander, vorraussetzung ist, dass o Instanz von Node ist.
	 * 
	 * @param o
	 *          Objekt, bei dem in der Methode nur die Instanz Node zurückgegeben wird.
	 * 
	 * @return -1, wenn kleiner als k, 0 wenn gleich, 1 wenn größer
	 */
  public int compareTo(Object o)
  {
    // Throws ClassCastException unless o is a Node. GraphNode overrides this with a GraphNode
    // cast, so a GraphNode compared with a plain Node fails, although the reverse works.
    return compareTo((Node) o);
  }

  /**
	 * Test, ob der Knotenwert größer ist als der von o.
	 * 
	 * @param o
	 *          Vergleichsknoten.
	 * 
	 * @return = true, wenn größer als o. Ansonsten false
	 */
  public boolean greater(Node o)
  {
    return greater(o.value);
  }

  /**
	 * Test, ob größer ist.
	 * 
	 * @param k
	 *          Vergleichsknotennummer
	 * 
	 * @return = true, wenn größer als k. Ansonsten false
	 */
  public boolean greater(int k)
  {
    if (k < value)
      return true;
    else
      return false;
  }

  /**
	 * Test, ob der Knotenwert kleiner ist als der von o.
	 * 
	 * @param o
	 *          Vergleichsknoten.
	 * 
	 * @return = true, wenn kleiner als o. Ansonsten false
	 */
  public boolean less(Node o)
  {
    return less(o.value);
  }

  /**
	 * Test, ob der Knotenwert kleiner als k ist.
	 * 
	 * @param k
	 *          Vergleichswert der Knotennummer.
	 * 
	 * @return = true, wenn kleiner als k. Ansonsten false
	 */
  public boolean less(int k)
  {
    if (k > value)
      return true;
    else
      return false;
  }

  /**
	 * Test, ob der Knoten o gleichwertig ist.
	 * 
	 * @param o
	 *          Vergleichsknoten.
	 * 
	 * @return = true, wenn der Wert gleich ist. Ansonsten false
	 */
  public boolean equal(Node o)
  {
    return equal(o.value);
  }

  /**
	 * Test, ob der Wert k mit dem enthaltenen übereinstimmt.
	 * 
	 * @param k
	 *          Vergleichswert.
	 * 
	 * @return = true, wenn gleich. Ansonsten false
	 */
  public boolean equal(int k)
  {
    // equal is not equals. Node leaves equals as identity, so Vector.contains and remove find only
    // the same object.
    if (k == value)
      return true;
    else
      return false;
  }

  /**
	 * @return Knotenname (String-Integer-Format)
	 */
  public String toString()
  {
    // Only the number is printed, so HeapElement.toString shows, for example, "(3, 7)".
    return "" + value;
  }
}
