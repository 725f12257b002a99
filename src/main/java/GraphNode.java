import java.awt.Color;
import java.awt.Rectangle;
import java.io.Serializable;

/** Knotenklasse f\u00fcr Graphen, enth\u00e4lt zus\u00e4tzlich die Koordinaten des Knotens (\u00dcberschreibung von
 * {@link Node}). */

class GraphNode extends Node implements Comparable, Serializable
{
  /** Rechteck, das den Graph-Knoten repraesentiert. */
  Rectangle rectangle = null;

  /** Farbe des Graph-Knotens, Wei\u00df ist die Grundfarbe. */
  Color color = Color.white;

  /**
	 * Konstruktor f\u00fcr eine Graph-Knoten-Instanz.
	 * 
	 * @param knoten
	 *          Knotennummer der Graph-Knoten-Instanz
	 * @param r
	 *          Rechteck, das Koordinaten der <code>{@link GraphNode}</code> Instanz enth\u00e4lt.
	 */
  public GraphNode(Node knoten, Rectangle r)
  {
    // Only the node number is taken from knoten; the Node object itself is not kept.
    value = knoten.getValue();
    // r is stored by reference, so later changes to r also move this node.
    rectangle = r;
  }

  /**
	 * Konstruktor f\u00fcr eine Graph-Knoten-Instanz.
	 * 
	 * @param k
	 *          Referenz auf zu kopierende Graph-Knoten-Instanz
	 */
  public GraphNode(GraphNode k)
  {
    value = k.getValue();
    // The copy shares k's Rectangle object, so setRectangleLocation on either node moves both.
    rectangle = k.rectangle;
  }

  /**
	 * Konstruktor f\u00fcr eine Graph-Knoten-Instanz.
	 * 
	 * @param knoten
	 *          Knotennummer der Graph-Knoten-Instanz
	 * @param r
	 *          Rechteck, das Koordinaten der <code>{@link GraphNode}</code> Instanz enth\u00e4lt.
	 */
  public GraphNode(int knoten, Rectangle r)
  {
    value = knoten;
    rectangle = r;
  }

  /**
	 * Konstruktor f\u00fcr eine Graph-Knoten-Instanz.
	 * 
	 * @param knoten
	 *          Knotennummer der Graph-Knoten-Instanz
	 * @param x
	 *          X-Koordinate der linken oberen Ecke des Knotenrechtecks der Graph-Knoten-Instanz
	 * @param y
	 *          Y-Koordinate der linken oberen Ecke des Knotenrechtecks der Graph-Knoten-Instanz
	 * @param breite
	 *          Breite des Rechtecks
	 * @param hoehe
	 *          H\u00f6he des Rechtecks
	 */
  public GraphNode(int knoten, int x, int y, int breite, int hoehe)
  {
    value = knoten;
    rectangle = new Rectangle(x, y, breite, hoehe);
  }

  /**
	 * \u00c4ndert die Farbe des Knotenrechtecks
	 * 
	 * @param f
	 *          neue Farbe
	 */
  public void setColor(Color f)
  {
    color = f;
  }

  /**
	 * Gibt die Farbe zur\u00fcck, in der der Knoten angezeigt wird.
	 * 
	 * @return <code>{@link Color}</code>
	 */
  public Color getColor()
  {
    return color;
  }

  /**
	 * Setzt die Rechteck-Koordinaten neu.
	 * 
	 * @param x
	 *          f\u00fcr linke obere Ecke des Kooten-Rechtecks <code>{@link Rectangle}</code> rectangle
	 * @param y
	 *          f\u00fcr linke obere Ecke des Kooten-Rechtecks <code>{@link Rectangle}</code> rectangle
	 */
  public void setRectangleLocation(int x, int y)
  {
    // Moves the stored Rectangle in place; every node sharing that object moves with it. A null
    // rectangle throws NullPointerException.
    rectangle.setLocation(x, y);
  }

  /**
	 * Gibt die enthaltenen Koordinaten des Knotenrechtecks zur\u00fcck.
	 * 
	 * @return <code>{@link Rectangle}</code>
	 */
  public Rectangle getRectangle()
  {
    return rectangle;
  }

  /**
	 * Gibt den enthaltenen Knoten zur\u00fcck
	 * 
	 * @return <code>{@link Node}</code>
	 */
  public Node getNode()
  {
    // Returns a new Node holding only the number; changing it does not affect this node.
    return new Node(value);
  }

  /**
	 * Setzt den enthaltenen Knoten neu.
	 * 
	 * @param neuerKnoten
	 *          neue Knotennummer
	 */
  public void setNode(int neuerKnoten)
  {
    value = neuerKnoten;
  }

  /**
	 * Vergleicht zwei Graph-Knoten bez\u00fcglich ihres Knotenwertes.
	 * 
	 * @param knoten
	 *          <code>{@link GraphNode}</code> Element der gr\u00f6\u00dfer-kleiner-gleich-Beziehung.
	 * 
	 * @return Integer (negativ, null ,positiv)
	 */
  public int compareTo(GraphNode knoten)
  {
    // Ordering uses only the node number, not the rectangle or colour, so two nodes with the same
    // number compare as 0.
    return compareTo(knoten.getValue());
  }

  /**
	 * Vergleicht wahlweise zweit <code>{@link GraphNode}</code> Objekte bez\u00fcglich ihres Knotenwertes.
	 * \u00dcberschreibung der Vergleichsfunktion f\u00fcr <code>{@link Node}</code> Objekte. <br>
	 * Vorraussetzung zur Benutzung ist dass das \u00fcbergebene Objekt <code>{@link GraphNode}</code> ist.
	 * 
	 * @param knoten
	 *          zu vergleichender <code>{@link GraphNode}</code> Knoten.
	 * 
	 * @return <code>int</code> (negativ, positiv, null) wenn der aktuelle Knotenwert kleiner, gr\u00f6\u00dfer oder gleich ist.
	 */
  public int compareTo(Object knoten)
  {
    // Throws ClassCastException unless knoten is a GraphNode. A sorted collection that mixes plain
    // Node and GraphNode objects fails whenever a GraphNode is asked to compare.
    return compareTo((GraphNode) knoten);
  }

  /**
	 * String-Repr\u00e4sentation eines Graph-Knotens.
	 * 
	 * @return String
	 */
  public String toString()
  {
    // Throws NullPointerException if rectangle or color is null.
    return "[" + value + "," + rectangle.toString() + "," + color.toString() + "]";
  }
}
