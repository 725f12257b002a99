import java.awt.Dimension;
import java.awt.event.KeyEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/** Tabelle, die die Datenstruktur {@link PredecessorTableModel} besitzt. */
class PredecessorTable extends JTable
{

  /** Erzeugt eine Tabelle, der als {@link PredecessorTableModel} Datenmodell uebergeben wird. */
  public PredecessorTable(AbstractTableModel model)
  {
    // Column 0 shows model column 0 at width 50, and column 1 shows model column 1 at width 75.
    DefaultTableColumnModel dtcm = new DefaultTableColumnModel();
    TableColumn column = new TableColumn(0, 50);
    column.setHeaderValue("Knoten");
    dtcm.addColumn(column);
    column = new TableColumn(1, 75);
    column.setHeaderValue("Vorgänger");
    dtcm.addColumn(column);
    setModel(model);
    // Set after setModel, because setModel rebuilds the columns from the model and would replace
    // these widths if called later.
    setColumnModel(dtcm);
    setPreferences();
  }

  /** Erzeugt eine Tabelle, wobei ein {@link PredecessorTableModel} Datenmodell intern benutzt wird. */
  public PredecessorTable()
  {
    // Without its own column model, the columns and default widths come from
    // PredecessorTableModel.
    setModel(new PredecessorTableModel());
    setPreferences();
  }

  /**
	 * Setzt Einstellungen einer Tabelle, z.B. bevorzugte Größe, keine Spaltenverschiebbarkeit,...
	 */
  public void setPreferences()
  {
    setPreferredScrollableViewportSize(new Dimension(150, 150));
    getTableHeader().setReorderingAllowed(false); // fuer Knoten und Vorgaenger
    setShowGrid(true);
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }

  /** Wird aufgerufen wenn eine Taste herabgedrueckt wird. */
  public void keyPressed(KeyEvent ke)
  {
    repaint();
  }

  /** Wird aufgerufen wenn eine Taste losgelassen wird. */
  public void keyReleased(KeyEvent ke)
  {
    repaint();
  }

  /** Löscht die Zeile, die ausgewählt ist. */
  public void removeRow()
  {
    removeRow(getSelectedRow());
  }

  /**
	 * Entfernt Zeile aus der Tabelle.
   * 
	 * @param i
	 *          Index d. zu löschenden Zeile.
	 */
  public void removeRow(int i)
  {
    // getSelectedRow returns -1 when nothing is selected; a negative index removes nothing.
    if (i >= 0)
      ((EdgeTableModel) getModel()).removeRow(i);
    repaint();
  }

}
