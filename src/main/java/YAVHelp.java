import java.awt.Cursor;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Document;

/** Hilfeanzeige von YAV; zeigt die Seite help/index.html an und folgt darin enthaltenen Links. */
public class YAVHelp extends JScrollPane implements HyperlinkListener
{
  /** Ein <code>{@link JEditorPane}</code> Objekt, das der html-Sprache entsprechend formatiert wird. */
  JEditorPane html;

  /** Konstruktor des Hilfefensters, wird mit Infoseite initialisiert. */
  public YAVHelp()
  {
    try
    {
      // The path is resolved against the working directory, so help/index.html must lie below the
      // directory the program is started from.
      String absPath = new File("help/index.html").getAbsolutePath();
      String url = "file:" + absPath;
      html = new JEditorPane(url);
      html.setEditable(false);
      html.addHyperlinkListener(this);
      getViewport().add(html);
    }
    catch (MalformedURLException e)
    {
      // On failure only a console message is printed; html stays null and the pane stays empty.
      System.out.println("Malformed URL: " + e);
    }
    catch (IOException e)
    {
      System.out.println("IOException: " + e);
    }
  }

  /**
	 * Reaktion bei einem Link eines {@link JEditorPane} bei welchem eine Reaktion vorgeschrieben ist.
	 * 
	 * @param e
	 *          <code>{@link HyperlinkEvent}</code>
	 */
  public void hyperlinkUpdate(HyperlinkEvent e)
  {
    if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
    {
      linkActivated(e.getURL());
    }
  }

  /**
	 * Event-Handler bei aktiver <code>{@link URL}</code> Seite.
   * 
	 * @param u
	 *          <code>{@link URL}</code> URL-Seite.
	 */
  protected void linkActivated(URL u)
  {
    Cursor c = html.getCursor();
    Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    html.setCursor(waitCursor);
    // Loading is queued on the event thread so that the wait cursor is shown before setPage runs.
    SwingUtilities.invokeLater(new PageLoader(u, c));
  }

  /** Intern: Laedt Seite. */
  class PageLoader implements Runnable
  {
    /** aktuelle <code>{@link URL}</code> URL-Adresse. */
    URL url;

    /** aktueller Mauszeiger. */
    Cursor cursor;

    /**
		 * Konstruktor um den Event-Handler fuer bestimmte URL und Cursor bereitzustellen.
     * 
		 * @param url
		 *          <code>{@link URL}</code>
		 * @param cursor
		 *          <code>{@link Cursor}</code>
		 */
    PageLoader(URL url, Cursor cursor)
    {
      this.url = url;
      this.cursor = cursor;
    }

    /** Laedt die Seite bzw. stellt danach den urspruenglichen Mauszeiger wieder her. */
    public void run()
    {
      // One PageLoader runs twice: first with a URL to load, then with url null to restore the
      // saved cursor.
      if (url == null)
      {
        // restore the original cursor
        html.setCursor(cursor);
        html.getParent().repaint();
      }
      else
      {
        Document doc = html.getDocument();
        try
        {
          html.setPage(url);
        }
        catch (IOException ioe)
        {
          // If loading fails, the previous document is shown again and a beep signals the error.
          html.setDocument(doc);
          getToolkit().beep();
        }
        finally
        {
          // schedule the cursor to revert after
          // the paint has happended.
          url = null;
          // Because url was cleared, the re-queued run takes the restore branch after pending
          // paint events.
          SwingUtilities.invokeLater(this);
        }

      }
    }
  }

}
