/*
 * Builds a square cost matrix from an Adjazenzliste. setAdjazenzmatrix sizes the matrix to the
 * highest node number plus one and calls init, which passes Integer.MAX_VALUE to the inherited
 * init. It then writes each edge's cost at row tail and column head. main runs a small
 * demonstration.
 */
import java.util.Enumeration;
import java.util.Vector;

/**
  Implementiert eine Adjazenzmatrix.
*/
public class Adjazenzmatrix extends Matrix {

   public Adjazenzmatrix() {}

   public Adjazenzmatrix(Adjazenzliste list) {
     super();
     setAdjazenzmatrix(list);
   }

  /** Übernimmt die Kantenkosten der Adjazenzliste in die Matrix. */
  public void setAdjazenzmatrix(Adjazenzliste list) {
    int  maxnde = list.getMaxNodeNumber();
    // The size is the highest node number plus one, so indices 0 to max fit; nodes 0 to 3 give 4
    // by 4. An empty list returns -1, which gives 0 by 0, and the loop below then runs no times.
    this.setDimension(maxnde+1,maxnde+1);
    this.init();

    for (int i=0; i<maxnde+1;i++) {
     // getEdgesWithTail returns null for absent or removed nodes, which are skipped. It returns a
     // copy of the edge list, so this loop does not change the list.
     Vector v = list.getEdgesWithTail(i);
     if ( v != null)
       for (Enumeration en = v.elements() ; en.hasMoreElements() ; ) {
        Edge e =(Edge)en.nextElement();
        this.setValue(e.getTailValue(),e.getHeadValue(), e.getCost());
      }
    }
  }

  /**
   * Integer.MAX_VALUE is the start value of every init here, and edge costs are written over it.
   */
  public void init(){init(Integer.MAX_VALUE);}


//------------------------------------------------------------------------------
//				MAIN
//------------------------------------------------------------------------------    
    static public void main(String[] arg) {

	System.out.println("Testfunktionen der Klasse Adjazenzmatrix");

    	// Erzeuge Matrix von Adjazenzen mit Kosten
        Adjazenzmatrix m = new Adjazenzmatrix();
        m.setDimension(3,3);
        m.init();
	
	m.setValue(2,2,7);
        m.setValue(0,1,2);
	System.out.println("m.toString()\n"+m);

      System.out.println("Erzeugen einer Adjazenzliste.");
      Adjazenzliste al = new Adjazenzliste();
      System.out.println("Adjazenzliste: "+al.toString()+"\n");
     
      System.out.println("Erzeugen der Kanten 0,1 und 1,2 \n");
      Edge  eins = new Edge (0,1,3);
      Edge  zwei= new Edge(1,2,4);
      Edge	drei= new Edge(1,3,5);
      System.out.println("eins.toString() "+eins.toString());
      System.out.println("zwei.toString() "+zwei.toString()+"\n");
     
      System.out.println("Hinzuf\u00fcgen der Kante 0,1");
      al.add(eins);
      System.out.println("Adjazenzliste: \n"+al.toString()+"\n");
     
      System.out.println("Hinzuf\u00fcgen der Kante 1,2");
      al.add(zwei);
      System.out.println("Adjazenzliste: \n"+al.toString()+"\n");
     

      System.out.println("Hinzuf\u00fcgen der Kante 1,3");
      al.add(drei);
      System.out.println("Adjazenzliste: \n"+al.toString()+"\n");

    // The matrix is resized from the earlier 3 by 3 to 4 by 4, with cost 3 at (0,1), 4 at (1,2)
    // and 5 at (1,3).
    m.setAdjazenzmatrix(al);
    System.out.println("Matrix:"+m);
    }
}
