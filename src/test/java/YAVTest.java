/*
 * Checks the main window as main builds it, with five tabs, four menus and the opening status, the
 * HTML rendering of a source text resource, and the filter that lets the file dialog show only
 * .yav files.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Das Fenster, die Quelltextanzeige und der Dateifilter. */
class YAVTest extends YAVTestBasis
{
  @Test
  void fensterWieMainEsBaut()
  {
    String[] tabs = { "Graphische Ansicht", "Daten Ansicht", "Dijkstra", "Bellman-Ford-Moore", "Floyd-Warshall" };
    assertEquals(tabs.length, yav.tabbedPane.getTabCount());
    for (int i = 0; i < tabs.length; i++)
      assertEquals(tabs[i], yav.tabbedPane.getTitleAt(i));
    assertTrue(YAV.graph.isShowing());
    assertEquals(4, yav.mb.getMenuCount());
    assertEquals("Zeichenmodus für Knoten", status());
  }

  @Test
  void quelltextAlsHtml()
  {
    // Less-than, greater-than and ampersand are escaped, and keywords, strings and comments each
    // get their own colour.
    String html = yav.loadSourceCode("/quelltext.txt");
    assertTrue(html.startsWith("<html>"), html);
    assertTrue(html.contains("a &lt; b &amp;&amp; s"), html);
    assertTrue(html.contains("<font color=\"#7F0055\">if</font>"), html);
    assertTrue(html.contains("<font color=\"#2A00FF\">\"x&gt;y\"</font>"), html);
    assertTrue(html.contains("<font color=\"#3F7F5F\">// Kommentar</font>"), html);
    // A missing resource yields an error text instead of HTML.
    assertEquals("Could not load file: /fehlt.txt", yav.loadSourceCode("/fehlt.txt"));
  }

  @Test
  void yavFilterNimmtNurYavDateien(@TempDir File ordner)
  {
    // The extension check ignores case and needs the dot, and folders pass too.
    assertTrue(yav.yavfilefilter.accept(new File(ordner, "netz.yav")));
    assertTrue(yav.yavfilefilter.accept(new File(ordner, "NETZ.Yav")));
    assertTrue(yav.yavfilefilter.accept(ordner));
    assertFalse(yav.yavfilefilter.accept(new File(ordner, "netz.txt")));
    assertFalse(yav.yavfilefilter.accept(new File(ordner, "netzyav")));
    assertEquals("YAV Projektfile (.yav)", yav.yavfilefilter.getDescription());
  }
}
