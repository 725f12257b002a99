import java.io.File;

import javax.swing.filechooser.FileFilter;

/** Dateifilter für den File Chooser: zeigt Verzeichnisse und Dateien mit einer Endung (in beliebiger
 * Groß-/Kleinschreibung). */
public class ExampleFileFilter extends FileFilter
{
  /** Endung ohne Punkt, in Kleinbuchstaben. */
  String extension;

  /** Beschreibung des Filters. */
  String description;

  /** true, wenn die Endung in der Beschreibung aufgeführt wird. */
  boolean useExtensionsInDescription = false;

  /**
	 * @param extension
	 *          Endung ohne Punkt, z.B. "yav"
	 * @param description
	 *          Beschreibung, z.B. "YAV Projektfile"
	 */
  public ExampleFileFilter(String extension, String description)
  {
    this.extension = extension.toLowerCase();
    this.description = description;
  }

  /** Nimmt Verzeichnisse und Dateien mit der Endung an. */
  public boolean accept(File f)
  {
    return f.isDirectory() || f.getName().toLowerCase().endsWith("." + extension);
  }

  /** Beschreibung, auf Wunsch mit der Endung, z.B. "YAV Projektfile (.yav)". */
  public String getDescription()
  {
    if (useExtensionsInDescription)
      return description + " (." + extension + ")";
    return description;
  }

  /**
	 * @param b
	 *          true, wenn die Endung in der Beschreibung aufgeführt wird.
	 */
  public void setExtensionListInDescription(boolean b)
  {
    useExtensionsInDescription = b;
  }
}
