import java.awt.GridLayout;
import java.util.Enumeration;
import java.util.Vector;

/**
 * TAB Ansicht fuer den Algorithmus von Floyd-Warshall: kuerzeste Wege zwischen allen Knotenpaaren.<br>
 * Gezeigt werden die Distanzmatrix und die Vorgaengermatrix; eine Runde k prueft fuer jedes Knotenpaar
 * den Weg ueber den Knoten k.
 */
public class FloydWarshallViewer extends AlgorithmusViewer
{
  /** Distanzmatrix, Integer.MAX_VALUE fuer keinen Weg. */
  Adjazenzmatrix distanz = new Adjazenzmatrix();

  /** Vorgaengermatrix: Zeile i enthaelt die Vorgaenger auf den Wegen von i aus, -1 fuer keinen. */
  Matrix vorgaenger = new Matrix();

  /** Datenmodell der Distanzmatrix. */
  AdjazenzmatrixTableModel distanzModel = new AdjazenzmatrixTableModel();

  /** Datenmodell der Vorgaengermatrix. */
  AdjazenzmatrixTableModel vorgaengerModel = new AdjazenzmatrixTableModel();

  /** Die naechste Runde des Laufs. */
  int runde = 0;

  /** true, solange ein Lauf im Gange ist. */
  boolean lauf = false;

  /** Erzeugt die Ansicht fuer den Graphen aus liste und knoten. */
  public FloydWarshallViewer(Adjazenzliste liste, GraphNodeList knoten)
  {
    super(liste, knoten, new GridLayout(2, 1));
    tabelle(new AdjazenzmatrixTable(distanzModel), "Distanzmatrix");
    tabelle(new AdjazenzmatrixTable(vorgaengerModel), "Vorgängermatrix");
    setAdjazenzliste(liste);
    setAdjazenzPredecessorMatrix(liste);
  }

  /** Vergisst einen schrittweisen Lauf. */
  public void init()
  {
    lauf = false;
    super.init();
  }

  /** Setzt die Distanzmatrix aus der Adjazenzliste, mit 0 auf der Diagonale. */
  public void setAdjazenzliste(Adjazenzliste liste)
  {
    super.setAdjazenzliste(liste);
    distanz = new Adjazenzmatrix(liste);
    for (int i = 0; i < distanz.getRows(); i++)
      distanz.setValue(i, i, 0);
    distanzModel.setMatrix(distanz, liste.getNodeVector(), Integer.MAX_VALUE, "~");
  }

  /** Setzt die Vorgaengermatrix aus der Adjazenzliste: i fuer eine Kante von i nach j. */
  public void setAdjazenzPredecessorMatrix(Adjazenzliste liste)
  {
    int n = liste.getMaxNodeNumber() + 1;
    vorgaenger = new Matrix(n, n);
    vorgaenger.init(-1);
    for (int i = 0; i < n; i++)
    {
      Vector v = liste.getEdgesWithTail(i);
      if (v != null)
        for (Enumeration en = v.elements(); en.hasMoreElements();)
          vorgaenger.setValue(i, ((Edge) en.nextElement()).getHeadValue(), i);
    }
    vorgaengerModel.setMatrix(vorgaenger, liste.getNodeVector(), -1, "-");
  }

  /** true, wenn kein schrittweiser Lauf im Gange ist oder seine letzte Runde getan ist. */
  public boolean reachedEnd()
  {
    return !lauf;
  }

  /** Berechnet alle Runden auf einmal. */
  public void startFloydWarshall()
  {
    durchlaufen();
  }

  /** Richtet einen schrittweisen Lauf ein (Runde 0). */
  public void startFloydWarshallStepMode()
  {
    laufStarten();
  }

  /** Fuehrt die naechste Runde aus. */
  public void nextFloydWarshallStep()
  {
    schritt();
  }

  boolean laufBeendet()
  {
    return reachedEnd();
  }

  void einrichten()
  {
    setAdjazenzliste(adlist);
    setAdjazenzPredecessorMatrix(adlist);
    runde = 0;
    lauf = true;
  }

  /** Runde k: jeder Weg von i nach j wird ueber k verkuerzt, wenn das billiger ist. */
  void schritt()
  {
    int k = runde;
    int n = distanz.getRows();
    for (int i = 0; i < n; i++)
      for (int j = 0; j < n; j++)
      {
        int kosten = summe(distanz.getValue(i, k), distanz.getValue(k, j));
        if (kosten < distanz.getValue(i, j))
        {
          distanz.setValue(i, j, kosten);
          vorgaenger.setValue(i, j, vorgaenger.getValue(k, j));
        }
      }
    runde++;
    lauf = runde < n;
    Vector knoten = adlist.getNodeVector();
    distanzModel.setMatrix(distanz, knoten, Integer.MAX_VALUE, "~");
    vorgaengerModel.setMatrix(vorgaenger, knoten, -1, "-");
    faerben(null, null, k);
    if (lauf)
      YAV.status.setText("Runde " + k + ": alle Wege über Knoten " + k + " wurden geprüft.");
    else
      ergebnis();
  }

  /** Zeigt nach der letzten Runde den Weg von start nach ziel oder meldet einen negativen Zyklus. */
  void ergebnis()
  {
    int n = distanz.getRows();
    boolean zyklus = false;
    int[] zeile = new int[n];
    for (int j = 0; j < n; j++)
    {
      zyklus = zyklus || distanz.getValue(j, j) < 0;
      zeile[j] = vorgaenger.getValue(start, j);
    }
    if (zyklus)
      negativerZyklus();
    else
      zeigeWeg(zeile, distanz.getValue(start, ziel));
  }
}
