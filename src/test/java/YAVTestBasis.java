import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Baut das Fenster wie YAV.main und bedient es wie ein Benutzer (auf dem Event-Thread). */
abstract class YAVTestBasis
{
  YAV yav;

  @BeforeEach
  void fensterAufbauen() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      yav = new YAV();
      yav.setLocation(50, 50);
      yav.setSize(790, 590);
      yav.setVisible(true);
    });
  }

  /** Datei > Neu leert den (statischen) Graphen fuer den naechsten Test. */
  @AfterEach
  void fensterSchliessen() throws Exception
  {
    klick(yav.mi_neu);
    SwingUtilities.invokeAndWait(() -> yav.dispose());
  }

  /** Ein Menuepunkt oder eine Schaltflaeche wird gewaehlt. */
  void klick(Object quelle) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> yav.actionPerformed(new ActionEvent(quelle, ActionEvent.ACTION_PERFORMED, "")));
  }

  /** Ein Mausereignis auf der Zeichenflaeche des Graph-Editors. */
  void maus(int art, int x, int y) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> YAV.graph.dispatchEvent(
        new MouseEvent(YAV.graph, art, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1)));
  }

  /** Im Zeichenmodus fuer Knoten wird an (x, y) geklickt. */
  void knoten(int x, int y) throws Exception
  {
    klick(yav.toolbarButton[0]);
    maus(MouseEvent.MOUSE_PRESSED, x, y);
    maus(MouseEvent.MOUSE_RELEASED, x, y);
  }

  /** Im Zeichenmodus fuer Kanten: Maus auf Knoten a gedrueckt; die Eingabe kosten geht wie beim Loslassen auf b an kanteZeichnen. */
  void kante(int a, int b, String kosten) throws Exception
  {
    klick(yav.toolbarButton[2]);
    java.awt.Point p = YAV.graph.graphDaten.getMidpoint(a);
    maus(MouseEvent.MOUSE_PRESSED, p.x, p.y);
    SwingUtilities.invokeAndWait(() -> YAV.graph.kanteZeichnen(YAV.graph.anfangsknoten, YAV.graph.graphDaten.get(b), kosten));
  }

  /** Der Graph 0..4 als Quadrat mit Knoten 4 rechts; Kanten als Tripel (von, nach, Kosten). */
  void graph(int[][] kanten) throws Exception
  {
    int[][] lage = { { 60, 60 }, { 240, 60 }, { 240, 240 }, { 60, 240 }, { 400, 150 } };
    for (int[] p : lage)
      knoten(p[0], p[1]);
    for (int[] k : kanten)
      kante(k[0], k[1], "" + k[2]);
  }

  /** Wechselt zur TAB Ansicht. */
  void tab(java.awt.Component c) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> yav.tabbedPane.setSelectedComponent(c));
  }

  /** Traegt Start und Ziel in die Felder der Ansicht ein. */
  void startZiel(AlgorithmusViewer v, String start, String ziel) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      v.startknoten.setText(start);
      v.zielknoten.setText(ziel);
    });
  }

  String status()
  {
    return YAV.status.getText();
  }
}
