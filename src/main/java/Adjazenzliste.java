import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

/** Erzeugt eine (gerichtete) Adjazenzliste.
 * Die Listen sind hier als dynamische Felder, also als <b>Vector</b> realisiert.
*/
public class Adjazenzliste {

   /**
    * Slot i holds the edges whose tail is node i. A null slot means node i is absent; an empty
    * Vector means node i exists with no outgoing edges.
    */
   public Vector[] adlist = new Vector[1];

   /**
    * Starts as one null slot, so the list has no nodes and getMaxNodeNumber returns -1.
    */
   public Adjazenzliste() {
     adlist[0] = null;
   }
    
  /**
   * An edge matches if tail and head are equal. Cost is ignored, so (1,2,4) and (1,2,9) count as
   * the same edge.
   */
  public boolean contains( Edge e) {
    boolean ret= false;
    if ( ! contains(e.tail) ) return false;
    for ( Enumeration en = adlist[e.getTailValue()].elements(); en.hasMoreElements(); ) {
      Object o = en.nextElement();
      if ( (o.getClass().isInstance(new Edge())) && ( ((Edge) o).getTailValue() == e.getTailValue() ) && ( ((Edge) o).getHeadValue() == e.getHeadValue() ) ) ret= true;
    }
    return ret;
  }

  /**
   * Returns the last edge from a to b in slot a, or null if there is none or a is beyond the
   * array.
   */
  public Edge find ( int a, int b) {
    Edge    e=null;
    if ( ! contains(a) ) return e;
    for ( Enumeration en = adlist[a].elements(); en.hasMoreElements(); ) {
      Object o = en.nextElement();
      if ( (o.getClass().isInstance(new Edge())) && (((Edge) o).getTailValue() == a ) && ( ((Edge) o).getHeadValue() == b) ) e = (Edge) o;
    }
    return e;
  }

   public boolean contains( int i) {
     return  ( i < adlist.length && adlist[i] != null );  
   }

   /** Ermittelt Kosten der Kante innerhalb Adjazenzliste.
     @return Kosten der Kante oder  <b>0</b>, wenn Kante nicht enthalten.
   */
    public int getCost(Node node1, Node node2) {
      // A pair of -1 nodes has cost 0. So does a tail above the highest node or a removed one and a
      // missing edge, so a 0-cost edge cannot be told apart from no edge.
      if ( node1.getValue() == -1 && node2.getValue() == -1 ) return 0;
      if ( node1.getValue() > this.getMaxNodeNumber() || ! contains(node1) ) return 0;
      Enumeration en =adlist[node1.getValue()].elements();
      boolean gef=false;
      int c=0;
      while ( en.hasMoreElements() && gef != true ) {
	  Edge e = (Edge) en.nextElement();
	  if ( node1.getValue() == e.getTailValue() &&  node2.getValue() == e.getHeadValue() ) {
	      c=e.getCost();
	      gef = true;
      	  }
      }
     return c;
    }

   public boolean contains( Node n) {
     return contains(n.value);
   }


   public boolean contains( Object o, int i) {
     return ( i<adlist.length && adlist[i] != null && adlist[i].contains(o) );
   }

   /** Liste aller benachbarten Knotenpaare zu Knoten i.
       <ul>
         <li>Gewünschte Adjazenzliste existiert nicht ?
             <ul>
               <li><b>Ja</b>: Null-Wert zurückliefern
               <li><b>Nein</b>: <i>weitere Vergleiche</i>
             </ul>
         <li>Suche die Adjazenzliste in Feld aus Adjazenzlisten
   */
    public Vector getEdgesWithTail( int i) {
      // Null stands for "no such node": negative, beyond the array, or a removed slot.
      if (i< 0) return null;
      if (i>=adlist.length) return null;
      if (adlist[i] == null ) return null;
      // Returns a new Vector, so callers can add or remove entries without changing adlist. The
      // Edge objects themselves are shared.
      return new Vector(adlist[i]);
   }

    public Vector getEdgesWithTail( Node n) {
      return( getEdgesWithTail(n.value));
   }

   /**  Hinzufügen einer Kante zur Adjazenzliste.
     *  Ergänzt die <b>adlist</b> um die Kante von node1 nach node2 mit Kosten c
   */
   public void add( Node node1, Node node2, int c) {
     this.add( new Edge( node1, node2, c));
   }

   /**  Hinzufügen einer Kante zur Adjazenzliste.
     *  Ergänzt die <b>adlist</b> um die Kante e
   */
   public void add( Edge e) {
     // Fall 1: muss adlist vergrößert werden ?
    if (e.tail.value>adlist.length-1) {
      // Grows the array to exactly tail+1 slots; the copy keeps all existing slots. Example:
      // length 2, tail 5 gives length 6 with slots 2 to 4 null.
      Vector [] tmp_adlist= new Vector[e.tail.value+1];
      System.arraycopy(adlist, 0, tmp_adlist, 0, adlist.length);
      adlist= tmp_adlist;
      adlist[e.tail.value] = new Vector();
    } else 
       // Fall 2: muss adjaz.liste angelegt werden ?
       if ( adlist[e.tail.value] == null ) adlist[e.tail.value] = new Vector();
    // Fall 3: Hinzufügen ? 
    if ( ! contains(e) ) {
      adlist[e.tail.value].addElement(e);
      // The head is also registered as a node, so it shows in getNodeVector and getMaxNodeNumber
      // even without outgoing edges.
      if ( ! contains(e.head) ) add(e.head);
    }
  }

  /**
   * Adds node i with an empty edge list, growing the array if needed. An existing list is kept
   * unchanged.
   */
  public void add( int i) {
    // Fall 1: muss adlist vergrößert werden ?
     if (i>adlist.length-1) {
        Vector [] tmp_adlist= new Vector[i+1];
        System.arraycopy(adlist, 0, tmp_adlist, 0, adlist.length);
        adlist= tmp_adlist;
        adlist[i] = new Vector();
     } else 
       // Fall 2: muss adjaz.liste angelegt werden ?
        if (adlist[i] == null ) adlist[i] = new Vector();
   } 

  public void add( Node n) {
    add( n.value);
  } 

  /**
   * Removes every edge in the tail's list that equal() reports as matching e. Nothing happens if
   * the tail slot is missing.
   */
  public void remove( Edge e) {
    if ( e.getTailValue() >= adlist.length) return;  //Fehlerbehandlung
    if ( adlist[e.getTailValue()]==null) return;      //Fehlerbehandlung
    for ( Enumeration en = adlist[e.getTailValue()].elements(); en.hasMoreElements(); ) {
      Object o = en.nextElement();
      if ( (o.getClass().isInstance(new Edge())) && ((Edge) o).equal(e) ) adlist[e.getTailValue()].remove( ((Edge) o));
    }
  }

  public void remove( Node n) {
    remove( n.value);
  }

  public void remove( int a) {
    if (a < adlist.length ) {
       // The slot is cleared but the array is not shrunk. Edges from other nodes that point to a
       // are then removed by the scan below.
       adlist[a]=null;
       // Knoten nicht nur entfernen, sondern alle Kanten, die nach diesem Knoten zielen bzw. von diesem ausgehen, löschen
       for(int i=0; i<adlist.length;i++)
	 if ( adlist[i] != null ) for ( Enumeration en = adlist[i].elements(); en.hasMoreElements(); ) {
	    Object o = en.nextElement();
	    if ( (o.getClass().isInstance(new Edge())) && ((Edge) o).hasNode(a) ) remove( ((Edge) o));
	 }
    }
  }

  /** Höchste belegte Knotennummer oder -1, wenn keine vorhanden. */
  public int getMaxNodeNumber() {
    int i = adlist.length -1;
    int gef = -1;
    // Scans downward and stops at the first non-null slot. Example: slots [v, v, null, null] gives
    // 1.
    while ( ( i >=0) &  ( gef == -1) ) {
      if ( adlist[i] !=null ) gef =i;
      i--;
    }
    return  gef ;
  }
  
  /**
   * One new Node per non-null slot, in ascending node number.
   */
  public Vector getNodeVector() {
      Vector v = new Vector();
      for ( int i=0;i< adlist.length; i++)
	  if ( adlist[i] != null) v.add(new Node(i));
      return v;
      }

  /** Ausgabe als ASCII-Text
    */
  public String toString() {
    String ret="";
    // One line per present node, "i: [ heads/costs ]". An empty list gives the empty string.
    for ( int i=0; i< adlist.length; i++) {
      if ( adlist[i] != null) {
        String s = ret+i+": [ ";
        for ( Enumeration en = adlist[i].elements(); en.hasMoreElements(); ) {
          s = s + ((Edge) en.nextElement()).headCost2String() +" ";
        }
      ret= s+"]\n";
      }
    }
    return ret;
  }


  /**  Zählt die belegten Einträge der Adjazenzliste.
    @return Zahl der belegten Einträge.
  */
  public int ordnung() {
    int cc =0;
    for (int i=0; i< adlist.length;i++) 
      if ( adlist[i]  != null ) {
      cc++;
      System.out.println("Ordnung:"+cc);
      }
    return cc;
  }

  /** Ermittelt Summe alle die Kanten innerhalb der Adjazenzliste.
    @return Anzahl aller Kanten
  */
  public int size() {
    int cc=0; 
    for (int i=0; i < adlist.length;i++)
      if (adlist[i] != null) cc += adlist[i].size();
    return cc;
  }

   /** Ausgabe als html-formatierter String
    */
  public String toHtml() {
    Edge e;
    String ret="";
    for ( int i=0; i< adlist.length; i++) {
      if ( adlist[i] != null) {
        String s = ret+"<font color=\"#0000BF\">"+i+"</font>"+": [ ";
        for ( Enumeration en = adlist[i].elements(); en.hasMoreElements(); ) {
          s = s +"<font color=\"#005F00\">";
          e = (Edge) en.nextElement();
          s = s + e.headCost2String() +"</font> ";
        }
      ret= s+"]<br>";
      }
    }
    return ret;
  }


  /** Schreibt die Adjazenzliste in binärer Form auf die übergebene Datei.
  */
  public void writeTo(String filename) {
    ObjectOutputStream p;

    try (FileOutputStream ostream = new FileOutputStream(filename)) {
      //Konstruiere Fileoutputstream zum Schreiben auf Datei filename
      p = new ObjectOutputStream(ostream);
      // File layout: slot count, then for each slot either -1 (null) or the edge count followed by
      // that many Edge objects. Example: [[e01], null] writes 2, 1, e01, -1.
      int i = adlist.length;
      int j = -1;
      p.writeInt(i);
      for(int k=0;k < adlist.length;k++)
        if ((adlist[k] != null)) {
          j = (adlist[k]).size();
          p.writeInt(j);
          if (j > 0)
            for( Enumeration en = adlist[k].elements(); en.hasMoreElements(); )
              p.writeObject(en.nextElement());
        } else {
          j = -1;
          p.writeInt(j);
        }
      p.close();
    } catch(IOException e1) {
      // Only printed. A partly written file can remain.
      System.err.println(e1);
    }
  }
  
  /** Schreibt die Adjazenzliste als ASCII auf die übergebene Datei.
  */
  public void writeAsText( String filename) {
     // Errors are only printed, as in writeTo.
     try (FileOutputStream ostream = new FileOutputStream(filename)) {
      ostream.write(toString().getBytes());
      ostream.close();
    } catch(FileNotFoundException e1) {
      System.err.println(e1);
    } catch(IOException e2) {
      System.err.println(e2);
    }
  }

  /** Liest binäre Datei ein.
  */
  public void readFrom ( String dateiname ) {
    ObjectInputStream p; 
    try (FileInputStream datein = new FileInputStream(dateiname)) {
      // Deserialization accepts only classes passing isGraphClass and refuses every proxy class.
      p = new ObjectInputStream(datein) {
        protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
          if (!isGraphClass(desc.getName())) throw new InvalidClassException(desc.getName(), "Klasse nicht zulässig");
          return super.resolveClass(desc);
        }
        protected Class resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
          throw new InvalidClassException("Proxy", "Klasse nicht zulässig");
        }
      };
      int j = p.readInt();
      // The old adlist is replaced, not merged, so nodes added before reading are lost. After an
      // error it stays as it was.
      Vector[] gelesen = new Vector[j];
      for(int k=0;k< j; k++) {
        int l= p.readInt();
        // A negative count restores a null slot, matching the -1 written by writeTo.
        if (l >=0) {
          gelesen[k]=new Vector();
          for(int i1=0;i1 < l;i1++)
            (gelesen[k]).add((Edge)p.readObject());
        }
      }
      adlist = gelesen;
      p.close();
    } catch(IOException e1) { 
        // Read errors are shown in YAV.status instead of being thrown.
        YAV.status.setText(e1.getMessage()); 
    } catch(ClassNotFoundException er) {
        YAV.status.setText(er.getMessage()); 
    }
  }

  public Vector[] getAdlist() {return adlist;}

  /** Klassen des Programms sowie aus java.lang und java.util (auch als Feld). */
  private static boolean isGraphClass(String name) {
    // Strips array brackets first. Example: "[[Ljava.util.Vector;" checks "java.util.Vector". A
    // primitive array such as "[I" is accepted. Names without a package are accepted.
    int d = 0;
    while (d < name.length() && name.charAt(d) == '[') d++;
    if (d > 0) {
      if (d >= name.length()) return false;
      if (name.charAt(d) != 'L') return d == name.length() - 1;
      if (!name.endsWith(";")) return false;
      name = name.substring(d + 1, name.length() - 1);
    }
    int dot = name.lastIndexOf('.');
    if (dot < 0) return true;
    String pkg = name.substring(0, dot);
    return pkg.equals("java.lang") || pkg.equals("java.util");
  }


  /** Sortiert die Liste von Nachfolgern zu Knoten mit Nummer knotennr. */
  public void    sortEdgeList(int knotennr) {
    // Needs Edge to be Comparable for Collections.sort. knotennr must be below adlist.length.
    if (adlist[knotennr] != null) java.util.Collections.sort(adlist[knotennr]);
  }

  /** Sortiert die Liste von Nachfolgern zu Knoten. */
  public void sortEdgeList(Node n) {
    sortEdgeList(n.getValue());
  }

  /** Sortiert alle Listen von Nachfolgern der Adjazenzliste. */
  public void sortEdgeLists() {
    // Only slots up to the highest present node are sorted; null slots are skipped.
    int max = getMaxNodeNumber();
    for(int i=0; i<=max; i++) sortEdgeList(i);
  }
  
  /** Testfunktionen der Klasse. */
  static public void main(String [] arg) {

    System.out.println("Testen einer Adjazenzliste.\n");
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


    System.out.println("Schreibe in Datei c:/tmp/adlist.txt");
    al.writeTo("c:/tmp/adlist.txt");
    System.out.println("Lese aus Datei c:/tmp/adlist.txt");
    al.readFrom("c:/tmp/adlist.txt");
    System.out.println("Gelesene Adjazenzliste: \n" + al);

    System.out.println("Erzeugen einer Adjazenzliste ali.");
    Adjazenzliste ali = new Adjazenzliste();
    System.out.println("Adjazenzliste: "+ali.toString()+"\n");


    System.out.println("Schreibe in Datei c:/tmp/adli.txt");
    ali.writeTo("c:/tmp/adli.txt");
    System.out.println("Lese aus Datei c:/tmp/adli.txt");
    ali.readFrom("c:/tmp/adli.txt");
    System.out.println("Gelesene Adjazenzliste: \n"+ali);

    System.out.println("Erzeugen einer Adjazenzliste al.");
    al= new Adjazenzliste();
    System.out.println("Adjazenzliste: "+al.toString()+"\n");
    System.out.println("Hinzuf\u00fcgen der Knoten 1,4,5 \n");
    al.add(1);
    al.add(4);
    al.add(6);
    System.out.println("Lese aus Datei c:/tmp/adlist.txt");
    // Replaces nodes 1, 4 and 6 with the contents of the file.
    al.readFrom("c:/tmp/adlist.txt");
    System.out.println("Gelesene Adjazenzliste: \n" + al);

    al.add(10);
    al.remove(1);

    System.out.println("Adjazenzliste +  Knoten 10 - Knoten 1: \n" +al);
    System.out.println("Schreibe in Datei c:/tmp/adlist.txt");
    al.writeTo("c:/tmp/adlist.txt");
    System.out.println("Lese aus Datei c:/tmp/adlist.txt");
    al.readFrom("c:/tmp/adlist.txt");
    System.out.println("Gelesene Adjazenzliste: \n" + al);

  }
}
