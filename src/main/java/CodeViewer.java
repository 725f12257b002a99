/** Hebt eine Zeile Java-Quelltext als HTML hervor: Schlüsselwörter, Zeichenketten und // Kommentare werden
 * eingefärbt, die Zeichen &lt;, &gt; und &amp; maskiert. */
public class CodeViewer
{
  /** Die Java Schlüsselwörter. */
  static final String[] keywords = {
    "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const",
    "continue", "default", "do", "double", "else", "enum", "extends", "final", "finally", "float",
    "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long", "native",
    "new", "package", "private", "protected", "public", "return", "short", "static", "strictfp",
    "super", "switch", "synchronized", "this", "throw", "throws", "transient", "try", "void",
    "volatile", "while", "true", "false", "null"
  };

  /** Farbe der Schlüsselwörter. */
  static final String keywordColor = "#7F0055";

  /** Farbe der Zeichenketten. */
  static final String stringColor = "#2A00FF";

  /** Farbe der Kommentare. */
  static final String commentColor = "#3F7F5F";

  /**
	 * Liefert eine Quelltextzeile als HTML.
	 * 
	 * @param line
	 *          Quelltextzeile
	 * 
	 * @return HTML-Text der Zeile
	 */
  public String syntaxHighlight(String line)
  {
    StringBuffer html = new StringBuffer();
    int i = 0;
    while (i < line.length())
    {
      char c = line.charAt(i);
      int ende = i + 1;
      if (line.startsWith("//", i))
      {
        ende = line.length();
        html.append(faerbe(line.substring(i, ende), commentColor));
      }
      else if (c == '"')
      {
        // Bis zum schließenden, nicht maskierten Anführungszeichen (oder Zeilenende).
        while (ende < line.length() && line.charAt(ende) != '"')
          ende += (line.charAt(ende) == '\\') ? 2 : 1;
        ende = Math.min(ende + 1, line.length());
        html.append(faerbe(line.substring(i, ende), stringColor));
      }
      else if (Character.isJavaIdentifierStart(c))
      {
        while (ende < line.length() && Character.isJavaIdentifierPart(line.charAt(ende)))
          ende++;
        String wort = line.substring(i, ende);
        html.append(isKeyword(wort) ? "<b>" + faerbe(wort, keywordColor) + "</b>" : wort);
      }
      else
      {
        html.append(maskiere(String.valueOf(c)));
      }
      i = ende;
    }
    return html.toString();
  }

  /** true, wenn wort ein Java Schlüsselwort ist. */
  boolean isKeyword(String wort)
  {
    for (int i = 0; i < keywords.length; i++)
      if (keywords[i].equals(wort))
        return true;
    return false;
  }

  /** Maskiert den Text und setzt ihn in die Farbe farbe. */
  String faerbe(String text, String farbe)
  {
    return "<font color=\"" + farbe + "\">" + maskiere(text) + "</font>";
  }

  /** Maskiert &amp;, &lt; und &gt; für HTML. */
  String maskiere(String text)
  {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
