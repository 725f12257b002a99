/*
 * Shows HTML text read-only in a scrolling JEditorPane and prints it as one page, scaled to fit
 * the printable area. The constructors build the pane and place it in the viewport, and setText
 * replaces its content.
 */
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

class AdjazenzlistenViewer extends JScrollPane implements Printable {
 JEditorPane adlistPane = null;

    /** Generiert einen leeren Adjazenzlistenviewer.
    */
    public AdjazenzlistenViewer(){
	adlistPane = new JEditorPane("text/html", "");
        adlistPane.setEditable(false);
        (this.getViewport()).add(adlistPane);
    }

    public AdjazenzlistenViewer(String s){
        adlistPane = new JEditorPane("text/html", s);
        adlistPane.setEditable(false);
        (this.getViewport()).add(adlistPane);
    }

    public void setText(String s){
	adlistPane.setText(s);
    }

    public int print( Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException
    {
      // Only page index 0 exists, so any later index ends the print job.
      if ( pageIndex >= 1  ) return NO_SUCH_PAGE;
	 Graphics2D g2 = (Graphics2D)g;
         g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	   // Scale is the smaller of the two ratios, printable width over viewer width and printable
	   // height over viewer height, capped at 1.0, so output shrinks but never grows. For example,
	   // a printable width of 450 and a viewer width of 900 give 0.5.
	   double scale = Math.min(1.0, Math.min ( (pageFormat.getImageableWidth()/this.getWidth()), (pageFormat.getImageableHeight()/this.getHeight())));
         g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
         g2.scale( scale, scale );
         adlistPane.print(g2);
         return PAGE_EXISTS;
    }

}
