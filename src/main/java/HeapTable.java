import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/** Tabelle f\u00fcr Heap-Datenstruktur. */
class HeapTable extends JTable
{
  /** Intialisierung einer Heap-Tabelle wenn ein {@link HeapTableModel} geliefert wird. */
  public HeapTable(AbstractTableModel model)
  {
    setModel(model);
    setPreferences();
  }

  /** Intialisierung einer Heap-Tabelle. */
  public HeapTable()
  {
    setModel(new HeapTableModel());
    setPreferences();
  }

  /**
	 * Setzt Einstellungen einer Tabelle, z.B. bevorzugte Gr\u00f6\u00dfe, keine Verschiebbarkeit der Spalten,...
	 */
  public void setPreferences()
  {
    setPreferredScrollableViewportSize(new Dimension(150, 150));
    getTableHeader().setReorderingAllowed(false);
    setShowGrid(true);
    // Single selection makes removeRow() act on exactly one row.
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }

  /** L\u00f6scht die aktuell ausgew\u00e4hlte Zeile. */
  public void removeRow()
  {
    removeRow(getSelectedRow());
  }

  /**
	 * L\u00f6scht eine Zeile.
   * 
	 * @param i
	 *          zu l\u00f6schende Zeile.
	 */
  public void removeRow(int i)
  {
    // getSelectedRow returns -1 when nothing is selected; a negative index removes nothing.
    if (i >= 0)
      ((EdgeTableModel) getModel()).removeRow(i);
    repaint();
  }
}
