import javax.swing.table.DefaultTableModel;

/** Implementiert eine JTableModel für eine Adjazenzmatrix.
*/

class AdjazenzmatrixTableModel extends DefaultTableModel {

   /**
    * Every cell is read-only, so the table only displays the matrix.
    */
   public boolean isCellEditable( int row, int col){
     return false;
   }
}
