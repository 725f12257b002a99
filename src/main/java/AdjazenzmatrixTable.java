/*
 * Shows a table model in a JTable, optionally with a given column model. It is set up as a viewer
 * with a 150 by 200 preferred viewport, fixed column order, a visible grid, single selection and
 * automatic column resizing turned off.
 */
import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;

/** Implementiert eine JTable als Viewer für eine Adjazenzmatrix.
*/

class AdjazenzmatrixTable extends JTable {

  public AdjazenzmatrixTable(AbstractTableModel model) {
    setModel(model);
    setPreferences();
  }

  public AdjazenzmatrixTable(AbstractTableModel model, DefaultTableColumnModel columnModel) {
    setModel(model);
    setColumnModel(columnModel);
    setPreferences();
  }

  public AdjazenzmatrixTable() {
    // Without a given model, the table starts from an empty AdjazenzmatrixTableModel, whose cells
    // are never editable.
    setModel(new AdjazenzmatrixTableModel());
    setPreferences();
  }

    public void setPreferences() {
       this.setPreferredScrollableViewportSize(new Dimension(150, 200));
       this.getTableHeader().setReorderingAllowed(false);
       this.setShowGrid(true);
       this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION );
       this.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    }
}
