import java.awt.Point;
import java.awt.Rectangle;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Diese Klasse dient zur Verwaltung von Graphknoten. Da die Koordinaten der Knoten in einem Graphen
 * zwingend sind, wird hier nicht nur die Knotennummer mitgef\u00fchrt, sondern auch die Koordinaten
 * des Rechtecks, das den Knoten darstellt. Knoten werden als {@link GraphNode} Objekte behandelt. Als
 * interne Datenstruktur wird ein Array benutzt dessen Index dem Knotenwert entspricht. */

public class GraphNodeList
{
  /** Innere Datenstruktur; array von {@link GraphNode} Objekten. */
  public GraphNode[] knotenliste = null;

  /**
	 * Konstruktor einer leeren Knotenliste. (Ohne eingetragene Knoten).
	 */
  public GraphNodeList()
  {
    knotenliste = new GraphNode[0];
  }

  /**
	 * Konstruktor einer Graph-Knotenliste.
	 * 
	 * @param k
	 *          Wird in die neu-angelegte Liste eingetragen.
	 */
  public GraphNodeList(GraphNode k)
  {
    // The array index is the node number: node 4 gives length 5, with slots 0 to 3 left null. A
    // negative number throws.
    knotenliste = new GraphNode[k.getValue() + 1];
    knotenliste[k.getValue()] = k;
  }

  /**
	 * Setzen eines Graph-Knotens.
	 * 
	 * @param k
	 *          einzutragender Graph-Knoten.
	 */
  public void add(GraphNode k)
  {

    int knoten = k.getValue();
    // The array grows to exactly knoten + 1 and never shrinks. Adding node 9 to a length-5 list
    // gives length 10, with slots 5 to 8 null.
    if (knoten >= knotenliste.length)
    {
      GraphNode[] neu = new GraphNode[knoten + 1];
      System.arraycopy(knotenliste, 0, neu, 0, knotenliste.length);
      knotenliste = neu;
    }
    // A node with the same number replaces the earlier entry.
    knotenliste[knoten] = k;
  }

  /**
	 * Gibt einen Graph Knoten zur\u00fcck, der der \u00fcbergebenen Knotennummer entspricht.
	 * 
	 * @param index
	 *          zu suchende Knotennummer
	 * 
	 * @return {@link GraphNode} Knoten, ansonsten null
	 */
  public GraphNode get(int index)
  {
    // An index out of range gives null instead of throwing; a slot in range can also be null after
    // remove or because of a gap.
    if (index < 0 || index >= knotenliste.length)
      return null;
    else
      return knotenliste[index];
  }

  /**
	 * \u00c4ndert die Daten eines enthaltenen Knotens, existiert der Knoten nicht, so wird er hinzugef\u00fcgt.
	 * 
	 * @param k
	 *          zu ändernder Knoten
	 */
  public void set(GraphNode k)
  {
    add(k);
  }

  /**
	 * Gibt das enthaltene Rechteck zum Knoten dem Index \u00fcbergeben wird zur\u00fcck.
	 * 
	 * @param index
	 *          Knotennummer des gesuchten Rechtecks
	 * 
	 * @return Rechteck des gesuchten Knotens
	 */
  public Rectangle getRectangle(int index)
  {
    if (index < 0 || index >= knotenliste.length || knotenliste[index] == null)
      return null;
    else
      return knotenliste[index].rectangle;
  }

  /**
	 * Rechnet die Koordinaten des Mittelpunkts eines enthaltenen Knotenrechtecks aus und gibt sie als <code>{@link Point}</code>
	 * Objekt zurueck.
	 * 
	 * @param index
	 *          Knotennummer des gesuchten Knotens
	 * 
	 * @return Mittelpunkt des gesuchten Knotens oder <code>null</code> wenn Knoten nicht existiert.
	 */
  public Point getMidpoint(int index)
  {
    Rectangle r = getRectangle(index);
    if (r == null)
    {
      return null;
    }
    Point p = new Point();
    // The centre is computed in double, and Point.setLocation rounds to the nearest int: x 10 with
    // width 31 gives 25.5, stored as 26.
    p.setLocation(r.getX() + r.getWidth() / 2, r.getY() + r.getHeight() / 2);
    return p;
  }

  /**
	 * L\u00f6scht einen Knoten; der Eintrag im Array wird auf null gesetzt.
	 * 
	 * @param index
	 *          zu l\u00f6schender Knoten.
	 */
  public void remove(int index)
  {
    if (index >= 0 && index < knotenliste.length)
    {
      // The slot is only cleared; the array keeps its length.
      knotenliste[index] = null;
    }
  }

  /**
	 * L\u00f6scht einen <code>{@link GraphNode}</code> Graph-Knoten.
	 * 
	 * @param k
	 *          zu l\u00f6schender Graph Knoten.
	 */
  public void remove(GraphNode k)
  {
    remove(k.getValue());
  }

  /**
	 * Gibt die L\u00e4nge der enthaltenen Liste von Knoten zur\u00fcck.
	 * 
	 * @return Anzahl der Knoten.
	 */
  public int getLength()
  {
    // This is the highest node number plus one, including empty slots, not the number of nodes
    // present.
    return knotenliste.length;
  }

  /**
	 * Findet den ersten Knoten, der mit dem \u00dcbergebenen Rechteck einen Schnitt hat.
	 * 
	 * @param r
	 *          zu \u00dcberpr\u00fcfendes <code>{@link Rectangle}</code> Rechteck
	 */
  public GraphNode intersectsWith(Rectangle r)
  {
    GraphNode k = null;
    // Slots are scanned in ascending order, so when several rectangles overlap r the lowest node
    // number wins.
    for (int i = 0; i < knotenliste.length && k == null; i++)
    {
      // The null check must come first, because getRectangle returns null for an empty slot.
      if (knotenliste[i] != null && getRectangle(i).intersects(r))
        k = get(i);
    }
    return k;
  }

  /**
	 * Speichert die aktuelle Liste auf einer Datei seriell ab.
	 * 
	 * @param dateiname
	 *          zu beschreibende Datei
	 */
  public void writeTo(String dateiname)
  {
    try (FileOutputStream stream = new FileOutputStream(dateiname))
    {
      ObjectOutputStream os = new ObjectOutputStream(stream);
      int laenge = knotenliste.length;
      // File layout: an int count, then one object per slot, including nulls, so gaps survive.
      // readFrom depends on this order.
      os.writeInt(laenge);
      for (int i = 0; i < laenge; i++)
        os.writeObject(knotenliste[i]);
      os.close();
    }
    catch (IOException e)
    {
      // IO errors are only written to the status text; the caller cannot tell that writing failed.
      YAV.status.setText(e.getMessage());
    }
  }

  /**
	 * Liest aus einer vorher gespeicherten Liste eine Liste.
	 * 
	 * @param dateiname
	 *          zu lesende Eingabedatei
	 */
  public void readFrom(String dateiname)
  {
    try (FileInputStream stream = new FileInputStream(dateiname))
    {
      ObjectInputStream is = new ObjectInputStream(stream);
      // Only the listed classes may be deserialized; any other class is rejected with an
      // InvalidClassException, an IOException, caught below. The filter must be set before the
      // first object is read.
      is.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
          "GraphNode;Node;java.awt.Rectangle;java.awt.Color;java.awt.color.*;!*"));
      int laenge = is.readInt();
      // The old array is replaced only after all objects were read, so a failure partway keeps it.
      GraphNode[] gelesen = new GraphNode[laenge];
      for (int i = 0; i < laenge; i++)
        gelesen[i] = (GraphNode) is.readObject();
      knotenliste = gelesen;
      is.close();
    }
    catch (IOException e)
    {
      YAV.status.setText(e.getMessage());
    }
    catch (ClassNotFoundException e)
    {
      YAV.status.setText(e.getMessage());
    }
  }

  /**
	 * Gibt die enthaltenen Knoten in Stringform zur\u00fcck.
	 * 
	 * @return String Knotenliste
	 */
  public String toString()
  {
    String s = new String("( ");
    for (int i = 0; i < knotenliste.length; i++)
    {
      s = s + knotenliste[i] + ", ";
    }
    // Any non-empty array has added at least one ", ", so this check tests for length > 0.
    if (s.compareTo("( ") != 0)
    {
      // The trailing ", " is cut: two nodes give "( a, b  )", and an empty list gives "( )". Null
      // slots print as "null".
      s = s.substring(0, s.length() - 2) + "  )";
    }
    else
    {
      s = s + ")";
    }
    return s;
  }
}
