/** Diese Klasse implementiert eine Matrix mit ganzzahligen Werten.<br>
 * Es handelt sich um eine dynamische Matrix, d.h. Spalten- und Zeilenanzahl koennen dynamisch geaendert
 * werden. */
public class Matrix
{
  /** Matrix. */
  Object[][] matrix;

  /** Spaltenanzahl. */
  int columns = 0;

  /** Zeilenanzahl. */
  int rows = 0;

  /** Leere Matrix mit 0 Zeilen und 0 Spalten. */
  public Matrix()
  {
    // Cells hold Integer objects; a cell that has never been set holds null.
    columns = 0;
    rows = 0;
    matrix = new Object[rows][columns];
  }

  /**
	 * Konstruktor einer Matrix mit bestimmter Anzahl von Zeilen und Spalten.
	 * 
	 * @param zeile
	 *          Anzahl der Zeilen.
	 * @param spalte
	 *          Anzahl der Spalten.
	 */
  public Matrix(int zeile, int spalte)
  {
    matrix = new Object[zeile][spalte];
    columns = spalte;
    rows = zeile;
  }

  /**
	 * Initialisierung der Matrix mit ganzzahligem Wert.
	 * 
	 * @param wert
	 *          ganzzahliger Wert wird in alle Knoten eingetragen
	 */
  public void init(int wert)
  {
    for (int i = 0; i < getRows(); i++)
    {
      for (int j = 0; j < getColumns(); j++)
      {
        setValue(i, j, wert);
      }
    }

  }

  /**
	 * Setzt den Wert in einem bestimmten Feld der Matrix.
	 * 
	 * @param Zeile
	 *          Zeile der Zielzelle.
	 * @param Spalte
	 *          Spalte der Zielzelle.
	 * @param wert
	 *          Ganzzahliger Wert, der in die Zelle (Zeile,Spalte) eingetragen wird.
	 * 
	 * @return false wenn die Zelle mit Indexvektor (Zeile,Spalte) nicht existiert, wahr wenn zugewiesen wurde.
	 */
  public boolean setValue(int Zeile, int Spalte, int wert)
  {
    boolean gesetzt = false;
    // Only the upper bounds are checked; a negative index throws ArrayIndexOutOfBoundsException.
    if (Zeile < rows && Spalte < columns)
    {
      matrix[Zeile][Spalte] = new Integer(wert);
      gesetzt = true;
    }
    return gesetzt;
  }

  /**
	 * Gibt einen Wert einer Matrix zurueck.
	 * 
	 * @param Zeile
	 *          Zeile der zu lesenden Zelle
	 * @param Spalte
	 *          Spalte der zu lesenden Zelle
	 * 
	 * @return Wert falls Zelle existiert, ansonsten MAX_INTEGER
	 */
  public int getValue(int Zeile, int Spalte)
  {
    int wert = Integer.MAX_VALUE;
    // Out-of-range indices return Integer.MAX_VALUE. A cell in range that has never been set is
    // null, and unboxing it throws NullPointerException.
    if (Zeile < rows && Zeile >= 0 && Spalte >= 0 && Spalte < matrix[Zeile].length)
    {
      wert = ((Integer) matrix[Zeile][Spalte]).intValue();
    }
    return wert;
  }

  /**
	 * Setzt Matrix-Dimension.
	 * 
	 * @param Zeile
	 *          Zeilenanzahl
	 * @param Spalte
	 *          Spaltenanzahl
	 */
  public void setDimension(int Zeile, int Spalte)
  {
    // The overlapping top-left block is kept. Growing 2x2 to 3x3 keeps 4 cells and leaves 5 null;
    // shrinking drops the cells outside.
    Object[][] helpMatrix = new Object[Zeile][Spalte];
    for (int i = 0; i < Math.min(Zeile, getRows()); i++)
    {
      for (int j = 0; j < Math.min(Spalte, getColumns()); j++)
      {
        helpMatrix[i][j] = matrix[i][j];
      }
    }
    matrix = helpMatrix;
    columns = Spalte;
    rows = Zeile;
  }

  /**
	 * String-Repraesentation einer Matrix
	 * 
	 * @return Matrix-String-Repraesentation
	 */
  public String toString()
  {
    String s = "";
    for (int i = 0; i < rows; i++)
    {
      s = s + toString(i);
    }
    return s;
  }

  /**
	 * String-Repraesentation einer Zeile der Matrix
	 * 
	 * @param Zeile
	 *          Zeile, die ins String-Format gebracht wird.
	 * 
	 * @return Zeile in String-Format.
	 */
  public String toString(int Zeile)
  {
    String s = "[ ";
    for (int i = 0; i < columns; i++)
    {
      s = s + matrix[Zeile][i];
      // No comma after the last cell: a row of 1, 2, 3 prints "[ 1, 2, 3 ]". Cells never set print
      // as null.
      if (i < matrix[Zeile].length - 1)
      {
        s = s + ",";
      }
      s = s + " ";
    }
    s = s + "]\n";
    return s;
  }

  /**
	 * Gibt Anzahl der Zeilen zurueck.
	 * 
	 * @return Anzahl der Zeilen
	 */
  public int getRows()
  {
    return rows;
  }

  /**
	 * Gibt Anzahl der Spalten zurueck.
	 * 
	 * @return Anzahl der Spalten
	 */
  public int getColumns()
  {
    return columns;
  }

  /**
	 * Gibt die Referenz auf die eigentliche Matrix zurueck.
	 * 
	 * @return Referenz auf Matrix
	 */
  public Object[][] getMatrix()
  {
    return matrix;
  }

  /** Testprozedur, um die Dimension-Veraenderung zu testen. */
  public static void main(String[] args)
  {
    System.out.println("Testfunktionen der Klasse Matrix");
    Matrix m = new Matrix();
    // Of the nine cells only (2,2) and (0,1) are set below; the others print as null.
    m.setDimension(3, 3);
    m.setValue(2, 2, 7);
    m.setValue(0, 1, 2);
    System.out.println("m.toString()\n" + m);
  }

}
