import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/** Daten Ansicht: zeigt die Adjazenzliste und die Adjazenzmatrix des Graphen.
*/
public class Daten extends JSplitPane {

  /** Die Adjazenzliste. */
  AdjazenzlistenViewer adjazenzliste = null;

  /** Die Adjazenzmatrix. */
  AdjazenzmatrixTable adjazenzmatrix = null;

  /** Das TableModel der Adjazenzmatrix. */
  AdjazenzmatrixTableModel adjazenzmatrix_tm = null;

  public Daten(Adjazenzliste list) {
    super(JSplitPane.HORIZONTAL_SPLIT);
    adjazenzliste = new AdjazenzlistenViewer(list.toHtml());
    adjazenzliste.setBorder(BorderFactory.createTitledBorder("Adjazenzliste"));
    adjazenzmatrix_tm = new AdjazenzmatrixTableModel();
    adjazenzmatrix = new AdjazenzmatrixTable(adjazenzmatrix_tm);
    setAdjazenzmatrix(list);
    JScrollPane matrix = new JScrollPane(adjazenzmatrix);
    matrix.setBorder(BorderFactory.createTitledBorder("Adjazenzmatrix"));
    setLeftComponent(adjazenzliste);
    setRightComponent(matrix);
    setResizeWeight(0.3);
  }

  /** Zeigt den (html-)Text der Adjazenzliste an. */
  public void setAdjazenzlistenText(String s) {
    adjazenzliste.setText(s);
  }

  /** Zeigt die Adjazenzmatrix der Liste an; keine Kante (Integer.MAX_VALUE) als "~". */
  public void setAdjazenzmatrix(Adjazenzliste list) {
    adjazenzmatrix_tm.setMatrix(new Adjazenzmatrix(list), list.getNodeVector(), Integer.MAX_VALUE, "~");
  }
}
