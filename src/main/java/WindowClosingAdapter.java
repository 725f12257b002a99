import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Schließt ein Fenster beim Klick auf das Schließfeld und beendet auf Wunsch das Programm. */
public class WindowClosingAdapter extends WindowAdapter
{
  /** true, wenn mit dem Fenster das Programm beendet wird. */
  boolean exitSystem;

  /**
	 * @param exitSystem
	 *          true, wenn beim Schließen des Fensters das Programm beendet wird.
	 */
  public WindowClosingAdapter(boolean exitSystem)
  {
    this.exitSystem = exitSystem;
  }

  /** Gibt das Fenster frei und beendet gegebenenfalls das Programm. */
  public void windowClosing(WindowEvent event)
  {
    event.getWindow().setVisible(false);
    event.getWindow().dispose();
    if (exitSystem)
      System.exit(0);
  }
}
