import java.awt.Point;
import java.util.Enumeration;
import java.util.Vector;

/** Diese Klasse dient der Verwaltung von {@link GraphEdge} Objekten. <br>
 * Sie enth\u00e4lt zus\u00e4tzlich die Methoden <code>contains</code> und <code>getIntersectsEdge</code>. */

public class GraphEdgeList extends Vector
{

  /** Konstruktor einer leeren Kantenliste. */
  public GraphEdgeList()
  {
  }

  /**
	 * Instanziiert einen neuen Graph edge list.
	 * 
	 * @param kante
	 *          <code>{@link GraphEdge}</code> Kante, die in die neu angelegte Liste eingef\u00fcgt wird.
	 */
  public GraphEdgeList(GraphEdge kante)
  {
    // Only the given edge is stored; the list does not check for duplicates, here or in the add
    // overloads.
    add(kante);
  }

  /**
	 * Entfernt eine <code>{@link GraphEdge}</code> Kante aus der Liste.
	 * 
	 * @param kante
	 *          zu entfernende <code>{@link GraphEdge}</code> Kante.
	 */
  public void remove(GraphEdge kante)
  {
    // The cast to Object selects Vector.remove(Object), which removes the first element equal to
    // kante. Without the cast this method would call itself.
    remove((Object) kante);
  }

  /**
	 * F\u00fcgt eine <code>{@link GraphEdge}</code> Kante ein.
	 * 
	 * @param anfang
	 *          Anfangsknoten
	 * @param ende
	 *          Endknoten
	 * @param gewicht
	 *          Gewicht
	 * @param text
	 *          Text (bzw. Objekt)
	 */
  public void add(Node anfang, Node ende, int gewicht, Object text)
  {
    add(new GraphEdge(anfang, ende, gewicht, text));
  }

  /**
	 * F\u00fcgt eine <code>{@link GraphEdge}</code> Kante ein.
	 * 
	 * @param kante
	 *          {@link Edge} Kante mit Anfangs- , End- und Gewichtsdaten
	 * @param text
	 *          Text (bzw. Objekt)
	 */
  public void add(Edge kante, Object text)
  {
    add(new GraphEdge(kante, text));
  }

  /**
	 * Pr\u00fcfung auf Enthaltensein einer <code>{@link GraphEdge}</code> Kante; liefert immer true.
	 * 
	 * @param kante
	 *          zu \u00fcberpr\u00fcfende <code>{@link GraphEdge}</code> Kante.
	 * 
	 * @return <code>boolean</code> immer true.
	 */
  public boolean contains(GraphEdge kante)
  {
    return true;
  }

  /**
	 * \u00dcberpr\u00fcft die Liste darauf, ob <code>{@link Point}</code> p Element einer der enthaltenen
	 * <code>{@link GraphEdge}</code> Kante ist.<br>
	 * Wenn ja, wird diese Kante zur\u00fcckgegeben, sonst <code>null</code>.
	 * 
	 * @param p
	 *          zu \u00fcberpr\u00fcfender Punkt.
	 * 
	 * @return <code>{@link GraphEdge}</code> Kante, die den Punkt enth\u00e4lt, ansonsten <code>null</code>
	 */
  public GraphEdge getIntersectsEdge(Point p)
  {
    // found stays false unless an edge matches, so the placeholder edge created below is never
    // returned; an empty list or a miss yields null.
    boolean gefunden = false;
    GraphEdge kante = new GraphEdge();
    // The loop stops at the first edge that contains p, so when edges overlap, the one added
    // earlier wins.
    for (Enumeration e = elements(); e.hasMoreElements() && !gefunden;)
    {
      kante = (GraphEdge) e.nextElement();
      if (kante.intersects(p))
        gefunden = true;
    }
    if (gefunden)
    {
      return kante;
    }
    else
    {
      return null;
    }
  }

  /**
	 * L\u00f6scht die <code>{@link GraphEdge}</code> Kante, die den Punkt p enth\u00e4lt.<br>
	 * Wenn keine Kante Element des Punktes ist, wird nichts geloescht und <code>null</code>
	 * zur\u00fcckgegeben.
	 * 
	 * @param p
	 *          Punkt, dessen Inhaber gesucht wird.
	 */
  public Edge removeIntersectsEdge(Point p)
  {
    // Only the first edge that contains p is removed; when none does, the list is left unchanged
    // and null is returned.
    GraphEdge kante = getIntersectsEdge(p);
    if (kante != null)
    {
      remove(kante);
    }
    return kante;
  }

}
