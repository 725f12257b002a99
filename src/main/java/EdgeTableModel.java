/** Tabellenmodell, aus dem einzelne Zeilen gelöscht werden können (siehe {@link HeapTable#removeRow(int)}). */
interface EdgeTableModel
{
  /** Löscht Zeile index. */
  public void removeRow(int index);
}
