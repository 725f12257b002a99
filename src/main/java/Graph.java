import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * Graphische Ansicht: die Zeichenflaeche des Graph-Editors mit den Daten des Graphen.<br>
 * Die Kanten stehen in der Adjazenzliste <code>adlist</code>, die Knoten mit ihren Rechtecken in
 * <code>graphDaten</code>. Neben der Zeichenflaeche wird die Adjazenzliste angezeigt.<br>
 * Die Zeichenroutine <code>zeichneGraph</code> benutzen auch die Algorithmus-Ansichten.
 */
public class Graph extends JPanel implements Printable
{
  /** Breite und Hoehe eines Knotenrechtecks. */
  static final int KNOTENGROESSE = 30;

  /** Seitlicher Versatz einer Kante, damit Hin- und Rueckkante nebeneinander liegen. */
  static final int VERSATZ = 4;

  /** Die Adjazenzliste des Graphen. */
  public Adjazenzliste adlist = new Adjazenzliste();

  /** Die Knoten des Graphen mit ihren Rechtecken. */
  public GraphNodeList graphDaten = new GraphNodeList();

  /** Zeichenmodus: 1 Knoten zeichnen, 2 Knoten loeschen, 3 Kanten zeichnen, 4 Kanten loeschen. */
  int drawMode = 1;

  /** Knoten, auf dem im Zeichenmodus fuer Kanten die Maus gedrueckt wurde. */
  GraphNode anfangsknoten = null;

  /** Die Adjazenzliste neben der Zeichenflaeche. */
  AdjazenzlistenViewer adlistViewer = new AdjazenzlistenViewer();

  /** Zeichenflaeche und Adjazenzliste nebeneinander. */
  JSplitPane splitPane = null;

  /** Erzeugt einen leeren Graphen mit seiner Zeichenflaeche. */
  public Graph()
  {
    setBackground(Color.white);
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        mausGedrueckt(e.getPoint());
      }

      public void mouseReleased(MouseEvent e)
      {
        mausLosgelassen(e.getPoint());
      }
    });
    splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, this, adlistViewer);
    splitPane.setResizeWeight(0.8);
  }

  /** Liefert die Zeichenflaeche mit der Adjazenzliste fuer die Tab Ansicht. */
  public JSplitPane getSplitPane()
  {
    return splitPane;
  }

  /** Leert den Graphen. */
  public void init()
  {
    adlist = new Adjazenzliste();
    graphDaten = new GraphNodeList();
    aktualisieren();
  }

  /**
	 * Setzt den Zeichenmodus.
	 * 
	 * @param modus
	 *          1 Knoten zeichnen, 2 Knoten loeschen, 3 Kanten zeichnen, 4 Kanten loeschen
	 */
  public void setDrawMode(int modus)
  {
    drawMode = modus;
  }

  /** Liefert den Knoten, in dessen Rechteck der Punkt p liegt, oder null. */
  GraphNode knotenBei(Point p)
  {
    return graphDaten.intersectsWith(new Rectangle(p.x, p.y, 1, 1));
  }

  /** Zeichnet bzw. loescht je nach Zeichenmodus am Punkt p. */
  void mausGedrueckt(Point p)
  {
    GraphNode knoten = knotenBei(p);
    if (drawMode == 1)
    {
      // Neuer Knoten nur auf freier Flaeche, mit der kleinsten freien Nummer.
      Rectangle r = new Rectangle(p.x - KNOTENGROESSE / 2, p.y - KNOTENGROESSE / 2, KNOTENGROESSE, KNOTENGROESSE);
      if (graphDaten.intersectsWith(r) == null)
      {
        int nummer = 0;
        while (adlist.contains(nummer))
          nummer++;
        adlist.add(nummer);
        graphDaten.add(new GraphNode(nummer, r));
      }
    }
    if (drawMode == 2 && knoten != null)
    {
      // Entfernt mit dem Knoten alle Kanten von und zu ihm.
      adlist.remove(knoten.getValue());
      graphDaten.remove(knoten);
    }
    if (drawMode == 3)
    {
      anfangsknoten = knoten;
    }
    if (drawMode == 4)
    {
      Edge kante = kantenliste(adlist, graphDaten).getIntersectsEdge(p);
      if (kante != null)
        adlist.remove(kante);
    }
    aktualisieren();
  }

  /** Im Zeichenmodus fuer Kanten: fragt nach den Kosten der Kante vom gedrueckten zum losgelassenen Knoten. */
  void mausLosgelassen(Point p)
  {
    GraphNode endknoten = knotenBei(p);
    if (drawMode == 3 && anfangsknoten != null && endknoten != null && endknoten != anfangsknoten)
    {
      kanteZeichnen(anfangsknoten, endknoten, JOptionPane.showInputDialog(this, "Kosten der Kante von "
          + anfangsknoten.getValue() + " nach " + endknoten.getValue() + ":"));
    }
    anfangsknoten = null;
  }

  /**
	 * Zeichnet die Kante von anfang nach ende mit den eingegebenen Kosten. Ohne ganze Zahl (leer, Abbruch
	 * oder keine Zahl) wird keine Kante gezeichnet und der Grund in der Statuszeile genannt.
	 * 
	 * @param anfang
	 *          Anfangsknoten
	 * @param ende
	 *          Endknoten
	 * @param kosten
	 *          Eingabe der Kosten, null bei Abbruch
	 */
  void kanteZeichnen(GraphNode anfang, GraphNode ende, String kosten)
  {
    if (kosten == null || kosten.trim().length() == 0)
    {
      YAV.status.setText("Keine Kante gezeichnet: es wurden keine Kosten eingegeben.");
    }
    else
    {
      try
      {
        adlist.add(new Edge(anfang, ende, Integer.parseInt(kosten.trim())));
      }
      catch (NumberFormatException e)
      {
        YAV.status.setText("Keine Kante gezeichnet: '" + kosten + "' ist keine ganze Zahl.");
      }
    }
    aktualisieren();
  }

  /** Zeigt die Adjazenzliste neu an und zeichnet den Graphen neu. */
  void aktualisieren()
  {
    adlistViewer.setText(adlist.toHtml());
    repaint();
  }

  /**
	 * Schreibt Adjazenzliste und Knotenliste in je eine Datei neben der .yav Datei.
	 * 
	 * @param dateiName
	 *          Name der .yav Datei ohne Endung
	 */
  public void writeGraphDatenToFile(String dateiName)
  {
    adlist.writeTo(dateiName + ".adjazenzliste");
    graphDaten.writeTo(dateiName + ".knotenliste");
  }

  /**
	 * Liest Adjazenzliste und Knotenliste aus den Dateien neben der .yav Datei.
	 * 
	 * @param dateiName
	 *          Name der .yav Datei ohne Endung
	 */
  public void readGraphDatenFromFile(String dateiName)
  {
    adlist.readFrom(dateiName + ".adjazenzliste");
    graphDaten.readFrom(dateiName + ".knotenliste");
    aktualisieren();
  }

  /** Zeichnet den Graphen. */
  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    zeichneGraph(g, adlist, graphDaten);
  }

  /** Druckt die Zeichenflaeche, auf die Seite verkleinert. */
  public int print(Graphics g, PageFormat pageFormat, int pageIndex)
  {
    return drucke(this, g, pageFormat, pageIndex);
  }

  /**
	 * Zeichnet jede Kante als Pfeil mit ihren Kosten und jeden Knoten als Rechteck in seiner Farbe mit
	 * seiner Nummer.
	 * 
	 * @param g
	 *          Zeichenflaeche
	 * @param liste
	 *          Adjazenzliste des Graphen
	 * @param knoten
	 *          Knoten des Graphen mit ihren Rechtecken
	 */
  static void zeichneGraph(Graphics g, Adjazenzliste liste, GraphNodeList knoten)
  {
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.setColor(Color.black);
    for (Enumeration en = kantenliste(liste, knoten).elements(); en.hasMoreElements();)
    {
      GraphEdge kante = (GraphEdge) en.nextElement();
      Line2D linie = (Line2D) kante.objekt;
      g2.draw(linie);
      // Pfeilspitze am Endknoten, Kosten seitlich neben der Mitte
      double x = linie.getX2();
      double y = linie.getY2();
      double laenge = linie.getP1().distance(linie.getP2());
      double ux = (x - linie.getX1()) / laenge;
      double uy = (y - linie.getY1()) / laenge;
      Path2D spitze = new Path2D.Double();
      spitze.moveTo(x, y);
      spitze.lineTo(x - 10 * ux - 4 * uy, y - 10 * uy + 4 * ux);
      spitze.lineTo(x - 10 * ux + 4 * uy, y - 10 * uy - 4 * ux);
      spitze.closePath();
      g2.fill(spitze);
      g2.drawString("" + kante.getCost(), (float) ((linie.getX1() + x) / 2 - 10 * uy),
          (float) ((linie.getY1() + y) / 2 + 10 * ux));
    }
    FontMetrics fm = g2.getFontMetrics();
    for (int i = 0; i < knoten.getLength(); i++)
    {
      GraphNode k = knoten.get(i);
      if (k != null)
      {
        Rectangle r = k.getRectangle();
        g2.setColor(k.getColor());
        g2.fill(r);
        g2.setColor(Color.black);
        g2.draw(r);
        String nummer = "" + k.getValue();
        g2.drawString(nummer, (int) r.getCenterX() - fm.stringWidth(nummer) / 2,
            (int) r.getCenterY() + fm.getAscent() / 2 - 1);
      }
    }
  }

  /**
	 * Liefert die Kanten des Graphen als {@link GraphEdgeList}; jede Kante fuehrt ihre gezeichnete Linie mit.
	 */
  static GraphEdgeList kantenliste(Adjazenzliste liste, GraphNodeList knoten)
  {
    GraphEdgeList kanten = new GraphEdgeList();
    for (int i = 0; i <= liste.getMaxNodeNumber(); i++)
    {
      Vector v = liste.getEdgesWithTail(i);
      if (v != null)
        for (Enumeration en = v.elements(); en.hasMoreElements();)
        {
          Edge e = (Edge) en.nextElement();
          kanten.add(e, kantenLinie(knoten, e));
        }
    }
    return kanten;
  }

  /**
	 * Linie einer Kante vom Rand des Anfangsknotens zum Rand des Endknotens, um {@link #VERSATZ} zur Seite
	 * versetzt.
	 */
  static Line2D kantenLinie(GraphNodeList knoten, Edge kante)
  {
    Point a = knoten.getMidpoint(kante.getTailValue());
    Point b = knoten.getMidpoint(kante.getHeadValue());
    double dx = b.x - a.x;
    double dy = b.y - a.y;
    // Anteil der Strecke vom Mittelpunkt bis zum Rand eines quadratischen Knotens
    double rand = KNOTENGROESSE / 2.0 / Math.max(Math.abs(dx), Math.abs(dy));
    double vx = -dy / a.distance(b) * VERSATZ;
    double vy = dx / a.distance(b) * VERSATZ;
    return new Line2D.Double(a.x + dx * rand + vx, a.y + dy * rand + vy, b.x - dx * rand + vx, b.y - dy * rand + vy);
  }

  /** Liefert das Rechteck vom Ursprung bis zur rechten unteren Ecke des aeussersten Knotens. */
  static Rectangle umriss(GraphNodeList knoten)
  {
    Rectangle r = new Rectangle();
    for (int i = 0; i < knoten.getLength(); i++)
      if (knoten.get(i) != null)
        r.add(knoten.getRectangle(i));
    return r;
  }

  /** Verkleinert die Ausgabe so, dass breite x hoehe in den Platz passt; vergroessert wird nie. */
  static void einpassen(Graphics2D g2, double breite, double hoehe, double platzBreite, double platzHoehe)
  {
    double scale = Math.min(1.0, Math.min(platzBreite / breite, platzHoehe / hoehe));
    g2.scale(scale, scale);
  }

  /** Druckt die Komponente c auf eine Seite, auf die Seite verkleinert. */
  static int drucke(JComponent c, Graphics g, PageFormat pageFormat, int pageIndex)
  {
    if (pageIndex >= 1)
      return NO_SUCH_PAGE;
    Graphics2D g2 = (Graphics2D) g;
    g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
    einpassen(g2, c.getWidth(), c.getHeight(), pageFormat.getImageableWidth(), pageFormat.getImageableHeight());
    c.print(g2);
    return PAGE_EXISTS;
  }
}
