import java.awt.Point;
import java.awt.Shape;

/** Kante eines gezeichneten Graphen ({@link Edge}), die zusätzlich ein Objekt mitführt. In der Graphischen
 * Ansicht ist das Objekt die gezeichnete Linie der Kante (eine {@link Shape}), an der die Kante angeklickt wird. */

public class GraphEdge extends Edge
{
  /** Abstand in Pixeln, bis zu dem ein Punkt noch auf der gezeichneten Kante liegt. */
  static final int TOLERANZ = 3;

  /** Mitgeführtes Objekt (Text bzw. Objekt), in der Graphischen Ansicht die gezeichnete Linie. */
  Object objekt = null;

  /** Leere Kante ohne Objekt. */
  public GraphEdge()
  {
  }

  /**
	 * Konstruktor einer Graph-Kante.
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
  public GraphEdge(Node anfang, Node ende, int gewicht, Object text)
  {
    super(anfang, ende, gewicht);
    objekt = text;
  }

  /**
	 * Konstruktor einer Graph-Kante aus einer {@link Edge} Kante.
	 * 
	 * @param kante
	 *          Kante mit Anfangs-, End- und Gewichtsdaten
	 * @param text
	 *          Text (bzw. Objekt)
	 */
  public GraphEdge(Edge kante, Object text)
  {
    this(kante.tail, kante.head, kante.getCost(), text);
  }

  /**
	 * Test, ob der Punkt p auf der gezeichneten Kante liegt (bis auf {@link #TOLERANZ} Pixel).
	 * 
	 * @param p
	 *          zu überprüfender Punkt
	 * 
	 * @return true, wenn das Objekt eine {@link Shape} ist, die das Quadrat um p schneidet.
	 */
  public boolean intersects(Point p)
  {
    return (objekt instanceof Shape)
        && ((Shape) objekt).intersects(p.x - TOLERANZ, p.y - TOLERANZ, 2 * TOLERANZ, 2 * TOLERANZ);
  }
}
