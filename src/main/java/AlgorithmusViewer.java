import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;

/**
 * Gemeinsame Grundlage der TAB Ansichten fuer Dijkstra, Bellman-Ford-Moore und Floyd-Warshall.<br>
 * Links wird der Graph mit der Zeichenroutine der Graphischen Ansicht gezeigt, rechts die Eingabe von
 * Start- und Zielknoten ueber den Daten des Algorithmus.<br>
 * Ein Lauf wird mit <code>laufStarten</code> eingerichtet und mit <code>schritt</code> Schritt fuer
 * Schritt durchlaufen, bis <code>laufBeendet</code> gilt.
 */
abstract class AlgorithmusViewer extends JSplitPane implements Printable
{
  /** Farbe des Startknotens. */
  static final Color START = Color.green;

  /** Farbe des Zielknotens. */
  static final Color ZIEL = Color.red;

  /** Farbe des Knotens, der gerade bearbeitet wurde. */
  static final Color AKTUELL = Color.yellow;

  /** Farbe der bereits bearbeiteten Knoten. */
  static final Color FERTIG = Color.lightGray;

  /** Farbe der Knoten auf dem kuerzesten Weg. */
  static final Color WEG = Color.orange;

  /** Die Adjazenzliste des Graphen. */
  Adjazenzliste adlist = null;

  /** Die Knoten des Graphen mit ihren Rechtecken und Farben. */
  GraphNodeList graphDaten = null;

  /** Eingabefeld fuer den Startknoten. */
  JTextField startknoten = new JTextField(3);

  /** Eingabefeld fuer den Zielknoten. */
  JTextField zielknoten = new JTextField(3);

  /** Startknoten des Laufs, -1 wenn keiner. */
  int start = -1;

  /** Zielknoten des Laufs, -1 wenn keiner. */
  int ziel = -1;

  /** Die Daten des Algorithmus (Tabellen) unter der Eingabe. */
  JPanel daten = null;

  /** Der Graph, auf die Flaeche verkleinert. */
  JPanel zeichnung = new JPanel()
  {
    protected void paintComponent(Graphics g)
    {
      super.paintComponent(g);
      Rectangle r = Graph.umriss(graphDaten);
      Graph.einpassen((Graphics2D) g, r.getMaxX() + Graph.KNOTENGROESSE, r.getMaxY() + Graph.KNOTENGROESSE,
          getWidth(), getHeight());
      Graph.zeichneGraph(g, adlist, graphDaten);
    }
  };

  /**
	 * Baut die Ansicht auf.
	 * 
	 * @param liste
	 *          Adjazenzliste des Graphen
	 * @param knoten
	 *          Knoten des Graphen
	 * @param datenLayout
	 *          Anordnung der Tabellen
	 */
  AlgorithmusViewer(Adjazenzliste liste, GraphNodeList knoten, LayoutManager datenLayout)
  {
    super(JSplitPane.HORIZONTAL_SPLIT);
    adlist = liste;
    graphDaten = knoten;
    zeichnung.setBackground(Color.white);
    zeichnung.setPreferredSize(new Dimension(400, 400));
    JPanel eingabe = new JPanel();
    eingabe.add(new JLabel("Startknoten:"));
    eingabe.add(startknoten);
    eingabe.add(new JLabel("Zielknoten:"));
    eingabe.add(zielknoten);
    daten = new JPanel(datenLayout);
    JPanel rechts = new JPanel(new BorderLayout());
    rechts.add(eingabe, BorderLayout.NORTH);
    rechts.add(daten, BorderLayout.CENTER);
    setLeftComponent(zeichnung);
    setRightComponent(rechts);
    setResizeWeight(0.5);
  }

  /** Fuegt eine Tabelle mit Titel zu den Daten hinzu. */
  void tabelle(JComponent tabelle, String titel)
  {
    JScrollPane sp = new JScrollPane(tabelle);
    sp.setBorder(BorderFactory.createTitledBorder(titel));
    daten.add(sp);
  }

  /** Liefert die Ansicht selbst fuer die TAB Ansicht. */
  public JSplitPane getSplitPane()
  {
    return this;
  }

  /** Setzt die Adjazenzliste des Graphen. */
  public void setAdjazenzliste(Adjazenzliste liste)
  {
    adlist = liste;
  }

  /** Setzt die Knotenliste des Graphen. */
  public void setGraphNodeList(GraphNodeList knoten)
  {
    graphDaten = knoten;
  }

  /** Vergisst den Lauf; alle Knoten werden wieder weiss. */
  public void init()
  {
    start = -1;
    ziel = -1;
    faerben(null, null, -1);
  }

  /** Richtet einen Lauf ein, wenn Start- und Zielknoten gueltig sind. */
  boolean laufStarten()
  {
    init();
    boolean gueltig = leseStartZiel();
    if (gueltig)
    {
      einrichten();
      faerben(null, null, -1);
    }
    return gueltig;
  }

  /** Der ganze Lauf auf einmal. */
  void durchlaufen()
  {
    if (laufStarten())
      while (!laufBeendet())
        schritt();
  }

  /** Setzt die Daten fuer einen neuen Lauf von start aus. */
  abstract void einrichten();

  /** Fuehrt einen Schritt aus; nach dem letzten wird das Ergebnis gezeigt. */
  abstract void schritt();

  /** true, wenn kein Lauf im Gange ist. */
  abstract boolean laufBeendet();

  /**
	 * Liest Start- und Zielknoten aus den Eingabefeldern.
	 * 
	 * @return true, wenn beide Knoten des Graphen sind; sonst steht eine Bitte in der Statuszeile.
	 */
  boolean leseStartZiel()
  {
    boolean gueltig;
    try
    {
      start = Integer.parseInt(startknoten.getText().trim());
      ziel = Integer.parseInt(zielknoten.getText().trim());
      gueltig = start >= 0 && ziel >= 0 && adlist.contains(start) && adlist.contains(ziel);
    }
    catch (NumberFormatException e)
    {
      gueltig = false;
    }
    if (!gueltig)
    {
      start = -1;
      ziel = -1;
      YAV.status.setText("Bitte erst Start- und Zielknoten festlegen...");
    }
    return gueltig;
  }

  /**
	 * Faerbt die Knoten: weiss, die markierten in farbe, Start- und Zielknoten, zuletzt den aktuellen Knoten.
	 * 
	 * @param markiert
	 *          markierte Knoten (Index Knotennummer) oder null
	 * @param farbe
	 *          Farbe der markierten Knoten
	 * @param aktuell
	 *          aktueller Knoten oder -1
	 */
  void faerben(boolean[] markiert, Color farbe, int aktuell)
  {
    for (int i = 0; i < graphDaten.getLength(); i++)
    {
      GraphNode k = graphDaten.get(i);
      if (k != null)
      {
        k.setColor(Color.white);
        if (markiert != null && i < markiert.length && markiert[i])
          k.setColor(farbe);
        if (i == start)
          k.setColor(START);
        if (i == ziel)
          k.setColor(ZIEL);
        if (i == aktuell)
          k.setColor(AKTUELL);
      }
    }
    repaint();
  }

  /**
	 * Zeigt den kuerzesten Weg von start nach ziel im Graphen und in der Statuszeile.
	 * 
	 * @param vorgaenger
	 *          Vorgaenger jedes Knotens auf dem Weg von start aus, -1 fuer keinen
	 * @param kosten
	 *          Kosten des Weges, Integer.MAX_VALUE wenn ziel nicht erreichbar ist
	 */
  void zeigeWeg(int[] vorgaenger, int kosten)
  {
    boolean[] weg = new boolean[vorgaenger.length];
    if (kosten == Integer.MAX_VALUE)
    {
      YAV.status.setText("Knoten " + ziel + " ist von Knoten " + start + " aus nicht erreichbar.");
    }
    else
    {
      String text = "" + ziel;
      for (int k = ziel; k != start; k = vorgaenger[k])
      {
        weg[k] = true;
        text = vorgaenger[k] + " - " + text;
      }
      YAV.status.setText("Kürzester Weg von " + start + " nach " + ziel + ": " + text + ", Kosten " + kosten);
    }
    faerben(weg, WEG, -1);
  }

  /** Meldet einen negativen Zyklus in der Statuszeile. */
  void negativerZyklus()
  {
    YAV.status.setText("Negativer Zyklus im Graphen: kein kürzester Weg von " + start + " nach " + ziel + ".");
  }

  /**
	 * Summe zweier Kosten; Integer.MAX_VALUE steht fuer unendlich und bleibt es.
	 */
  static int summe(int a, int b)
  {
    if (a == Integer.MAX_VALUE || b == Integer.MAX_VALUE)
      return Integer.MAX_VALUE;
    return a + b;
  }

  /** Druckt die Ansicht, auf die Seite verkleinert. */
  public int print(Graphics g, PageFormat pageFormat, int pageIndex)
  {
    return Graph.drucke(this, g, pageFormat, pageIndex);
  }
}
