import java.util.Enumeration;

import javax.swing.table.AbstractTableModel;

/** Tabellenmodell f\u00fcr Heap-Strukturen. */
class HeapTableModel extends AbstractTableModel implements EdgeTableModel
{
  /** Spalten-Namen. */
  final String[] columnNames =
  {
    "Knoten", "Wert"
  };

  /** Daten. */
  Heap data = new Heap();

  /** liefert die Anzahl an Columns. */
  public int getColumnCount()
  {
    return columnNames.length;
  }

  /** liefert die Anzahl an Rows. */
  public int getRowCount()
  {
    return data.size();
  }

  /** Gibt den Namen der Column. */
  public String getColumnName(int col)
  {
    return columnNames[col];
  }

  /**
	 * Gibt Wert an einer bestimmten Zelle zurueck
	 * 
	 * @param row
	 *          Zeile
	 * @param col
	 *          Spalte
   * 
	 * @return Zelleninhalt
	 */
  public Object getValueAt(int row, int col)
  {
    HeapElement e = (HeapElement) data.elementAt(row);
    switch (col)
    {
      case 0:
        return new Integer(e.getNodeValue());
      case 1:
        // Integer.MAX_VALUE marks infinite cost and is shown as "~".
        if (e.getKey() != Integer.MAX_VALUE)
          return new Integer(e.getKey());
        else
          return new String("~"); // unendlich
      default:
        return null;
    }
  }

  /** F\u00fcgt eine Zeile hinzu */
  public void addRow(HeapElement e)
  {
    // contains uses equals, which HeapElement leaves as identity, so a different object with the
    // same node and key is still added.
    if (!data.contains(e))
    {
      data.add(e);
    }
    // The event covers every row from 0 to size - 1, so the view refreshes all rows, not only the
    // new one.
    fireTableRowsInserted(0, data.size() - 1);
  }

  /** L\u00f6scht alle Zeilen */
  public void removeRows()
  {
    int length = data.size();
    data.removeAllElements();
    if (length > 0)
      fireTableRowsDeleted(0, length - 1);
  }

  /** L\u00f6scht Zeile */
  public void removeRow(int index)
  {
    data.remove(index);
    fireTableRowsDeleted(index, index);
  }

  /** liefert true,wenn Zelle editierbar */
  public boolean isCellEditable(int row, int col)
  {
    return false;
  }

  /** F\u00fcgt Heap-Elemente als Zellen hinzu */
  public void addRows(Heap heap)
  {
    HeapElement e = null;
    for (Enumeration en = heap.elements(); en.hasMoreElements();)
    {
      e = (HeapElement) en.nextElement();
      // Unlike addRow, no duplicate check is made here.
      data.add(e);
    }
    fireTableRowsInserted(0, data.size() - 1);
  }

  /** Setzt die internen Zeilen der Heap-Datenstruktur neu. */
  public void setRows(Heap e)
  {
    // The rows are cleared first, so the table shows only the elements of e afterwards.
    removeRows();
    addRows(e);
  }

}
