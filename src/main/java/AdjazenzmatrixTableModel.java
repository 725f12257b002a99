import java.util.Enumeration;
import java.util.Vector;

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

   /**
    * Uebernimmt die Werte der Matrix m fuer die uebergebenen Knoten. Die erste Spalte und die
    * Spaltenkoepfe tragen die Knotennummern; der Wert ohne wird als zeichen angezeigt.
    */
   public void setMatrix( Matrix m, Vector knoten, int ohne, String zeichen){
     Vector spalten = new Vector();
     spalten.add("");
     spalten.addAll(knoten);
     Vector zeilen = new Vector();
     for (Enumeration en = knoten.elements(); en.hasMoreElements(); ) {
       int i = ((Node) en.nextElement()).getValue();
       Vector zeile = new Vector();
       zeile.add(new Integer(i));
       for (Enumeration en2 = knoten.elements(); en2.hasMoreElements(); ) {
         int wert = m.getValue(i, ((Node) en2.nextElement()).getValue());
         if (wert == ohne) zeile.add(zeichen);
         else zeile.add(new Integer(wert));
       }
       zeilen.add(zeile);
     }
     setDataVector(zeilen, spalten);
   }
}
