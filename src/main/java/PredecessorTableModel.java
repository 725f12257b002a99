import javax.swing.table.AbstractTableModel;

/** Passendes Datenmodell zur Darstellung von Vorgängern in Tabellenform */
class PredecessorTableModel extends AbstractTableModel implements EdgeTableModel
{
  /** Spaltennamen. */
  final String[] columnNames =
  {
    "Knoten", "Vorgänger"
  };

  /** Datenarray. */
  int[] data = new int[0];

  /** Anzahl der Spalten. */
  public int getColumnCount()
  {
    return columnNames.length;
  }

  /** Anzahl der Zeilen. */
  public int getRowCount()
  {
    return data.length;
  }

  /** Spaltenname */
  public String getColumnName(int col)
  {
    return columnNames[col];
  }

  /**
	 * Stellt internen Werte in {@link Object} Form in einer Tabelle dar.
	 * 
	 * @param row
	 *          Zeile (Knoten).
	 * @param col
	 *          Column (Vorgängerinfo).
   * 
	 * @return {@link Object} Vorgänger
	 */
  public Object getValueAt(int row, int col)
  {
    switch (col)
    {
      case 0:
        // The row index is the node number.
        return new Integer(row);
      case 1:
        // -1 means no predecessor and is shown as "-".
        if (data[row] != -1)
          return new Integer(data[row]);
        else
          return new String("-");
      default:
        return null;
    }
  }

  /** Vorgänger Zeilenelemente löschen. */
  public void removeRows()
  {
    int length = data.length;
    data = new int[0];
    if (length > 0)
      fireTableRowsDeleted(0, length - 1);
  }

  /** Vorgänger Zeilenelement löschen. */
  public void removeRow(int index)
  {
    int[] rest = new int[data.length - 1];
    System.arraycopy(data, 0, rest, 0, index);
    System.arraycopy(data, index + 1, rest, index, rest.length - index);
    data = rest;
    fireTableRowsDeleted(index, index);
  }

  /** jede Zeile ist nicht editierbar. */
  public boolean isCellEditable(int row, int col)
  {
    return false;
  }

  /** Entfernt interne Zeilenelemente und fügt eine neue Liste von Vorgängerknoten ein. */
  public void setRows(int[] e)
  {
    removeRows();
    data = new int[e.length];
    // The array is copied, so later changes to the caller's array appear only after another
    // setRows.
    System.arraycopy(e, 0, data, 0, e.length);
    fireTableRowsInserted(0, data.length - 1);
  }
}
