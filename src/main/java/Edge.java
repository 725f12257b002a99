import java.io.Serializable;

/** Implementiert eine gerichtete Kante mit Anfangsknoten (tail), Endknoten (head) und Kosten. */
public class Edge implements Comparable, Serializable
{
  /** Anfangsknoten der Kante. */
  public Node tail;

  /** Endknoten der Kante. */
  public Node head;

  /** Kosten (Gewicht) der Kante. */
  public int cost;

  /** Standard-Konstruktor, Anfangs- und Endknoten sind -1, die Kosten 0. */
  public Edge()
  {
    tail = new Node();
    head = new Node();
    cost = 0;
  }

  /**
	 * Konstruktor mit Knotennummern.
	 * 
	 * @param anfang
	 *          Nummer des Anfangsknotens
	 * @param ende
	 *          Nummer des Endknotens
	 * @param kosten
	 *          Kosten der Kante
	 */
  public Edge(int anfang, int ende, int kosten)
  {
    tail = new Node(anfang);
    head = new Node(ende);
    cost = kosten;
  }

  /**
	 * Konstruktor mit Knoten; die Knotennummern werden kopiert.
	 * 
	 * @param anfang
	 *          Anfangsknoten
	 * @param ende
	 *          Endknoten
	 * @param kosten
	 *          Kosten der Kante
	 */
  public Edge(Node anfang, Node ende, int kosten)
  {
    this(anfang.getValue(), ende.getValue(), kosten);
  }

  /**
	 * @return Nummer des Anfangsknotens
	 */
  public int getTailValue()
  {
    return tail.getValue();
  }

  /**
	 * @return Nummer des Endknotens
	 */
  public int getHeadValue()
  {
    return head.getValue();
  }

  /**
	 * @return Kosten der Kante
	 */
  public int getCost()
  {
    return cost;
  }

  /**
	 * Test, ob die Kante e dieselbe Kante ist; die Kosten werden nicht verglichen.
	 * 
	 * @param e
	 *          Vergleichskante
	 * 
	 * @return = true, wenn Anfangs- und Endknoten gleich sind. Ansonsten false
	 */
  public boolean equal(Edge e)
  {
    return tail.equal(e.tail) && head.equal(e.head);
  }

  /**
	 * Test, ob der Knoten k Anfangs- oder Endknoten der Kante ist.
	 * 
	 * @param k
	 *          Knotennummer
	 * 
	 * @return = true, wenn k Anfangs- oder Endknoten ist. Ansonsten false
	 */
  public boolean hasNode(int k)
  {
    return tail.equal(k) || head.equal(k);
  }

  /**
	 * Vergleicht die Kante mit der Kante o nach der Nummer des Endknotens, so dass eine sortierte Liste
	 * von Nachfolgern aufsteigend ist.
	 * 
	 * @param o
	 *          Vergleichskante ({@link Edge})
	 * 
	 * @return -1, wenn kleiner, 0 wenn gleich, 1 wenn größer
	 */
  public int compareTo(Object o)
  {
    return head.compareTo(((Edge) o).head);
  }

  /**
	 * @return Endknoten und Kosten in der Form "head/cost"
	 */
  public String headCost2String()
  {
    return head + "/" + cost;
  }

  /**
	 * @return Kante in der Form "(tail,head,cost)"
	 */
  public String toString()
  {
    return "(" + tail + "," + head + "," + cost + ")";
  }
}
