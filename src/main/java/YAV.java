import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUI;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaSizeName;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Yet another Visualisier
 * <br><br>
 *
 * Visualisierung der Algorithmen von Dijkstra, Bellman-Ford-Moore und Floyd-Warshall
 * zur kuerzeste Wege Bestimmung in Graphen.<br>
 * Die Algorithmen koennen auch Schritt fuer Schritt durchlaufen werden.<br>
 * Weiterhin gibt es einen Graphen Editor in dem Graphen editiert
 * werden koennen. Graphen koennen als *.yav Projektfile gespeichert und geladen werden.
 */

public class YAV extends JFrame implements ActionListener, ChangeListener {

    /**
     * Versionsnummer der YAV Projektdateien
     */
    String version = "1.00";

    /**
     * TAB Panel auf dem die einzelnen Ansichten der Applikation liegen.
     */
    JTabbedPane tabbedPane = null;

    /**
     * Die Toolbar als Auswahlleiste fuer die verschiedenen Algorithmen eigenltlich eindimensional.
     */
    JToolBar toolbar = null;

    /**
     * Die Pfade der einzelnen Symbole auf der Toolbar.
     */
    String[] toolImages = {
            "/resources/node.gif",
            "/resources/nonode.gif",
            "/resources/line.gif",
            "/resources/noline.gif",
            "/resources/start.gif",
            "/resources/step.gif",
            "/resources/printer.gif",
            "/resources/help.gif"
    };

    /**
     * Die Eintraege auf der Toolbar entspechend den Pfaden in der toolImage
     * Schaltflaechen.
     */
    JButton[] toolbarButton = new JButton[toolImages.length];

    /**
     * Die ToolTip Texte der einzelnen Schaltflaechen.
     */
    String[] toolTipText = {
            "Zeichenmodus für Knoten (nur in der Graphischen Ansicht)",
            "Löschmodus für Knoten (nur in der Graphischen Ansicht)",
            "Zeichenmodus für Kanten (nur in der Graphischen Ansicht)",
            "Löschmodus für Kanten (nur in der Graphischen Ansicht)",
            "Berechnung kürzester Wege mit Hilfe des ausgewählten Algorithmus starten",
            "<html>Berechnung kürzester Wege mit Hilfe des ausgewählten Algorithmus starten. <BR>" +
                "Dabei wird der Algorithmus schrittweise durchlaufen. Um einen neuen<br>" +
                "Schritt durchzuführen noch mal auf diese Schaltfläche klicken.</html>",
            "Ausgabe des Graphen auf dem Drucker",
            "Aufruf der YAV Hilfe"
    };

    /**
     * Die Datenansicht in der die Adjazenzmatrix und die Adjazenzliste aufgelistet sind.
     * Dort sind die Daten des Graphen nochmal Zeilenweise in tabellarischer Form aufgelistet.
     */
    Daten datenansicht = null;

    /**
     * Die Adjazenzliste.
     */
    AdjazenzlistenViewer adjazenzliste = null;

     /**
     * Die Adjazenzmatrix.
     */
    AdjazenzmatrixTable adjazenzmatrix = null;

     /**
     * Das TableModel der Adjazenzmatrix.
     */
    AdjazenzmatrixTableModel adjazenzmatrix_tm = null;

    /**
     * TAB Ansicht fuer Dijkstra. <br>
     * Innerhalb dieser Ansicht werden tab-weise die Daten des Algorithmus dargestellt<br>
     * sowie eine Visualisierung des Graphen.
     * @see DijkstraViewer
     */
    DijkstraViewer dijkstra = null;

    /**
     * TAB Ansicht fuer Bellman-Ford-Moore. <br>
     * Innerhalb dieser Ansicht werden tab-weise die Daten des Algorithmus dargestellt<br>
     * sowie eine Visualisierung des Graphen.
     * @see BellmanFordMooreViewer
     */
    BellmanFordMooreViewer bellman_ford_moore = null;

    /**
     * TAB Ansicht fuer Floyd-Warshall. <br>
     * Innerhalb dieser Ansicht wird die Adjazenzmatrix und der Graph dargestellt.
     * @see FloydWarshallViewer
     */
    FloydWarshallViewer floyd_warshall = null;

    /**
     * Die Konstanten f&uuml;r das Java L&F.
     */
    static String metal = "javax.swing.plaf.metal.MetalLookAndFeel";

    /**
     * Die Konstanten f&uuml;r das Windows L&F.
     */
    static String windows = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";

    /**
     * Die Konstanten f&uuml;r das Motif L&F.
     */
    static String motif = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";

    /**
     * Die Konstanten f&uuml;r das Mac L&F.
     */
    static String mac = "javax.swing.plaf.mac.MacLookAndFeel";

    /**
     * Das Hauptmenue von YAV.
     */
    JMenuBar mb = null;

    /**
     * Erster Eintrag in dem Hauptmenue: Datei.
     */
    JMenu m_datei = null;

    /**
     * Hilfe Eintrag im Hauptmenue.
     */
    JMenu m_hilfe = null;

    /**
     * Der Menuepunkt um das Look&Feel umzuschalten.
     */
    JMenu m_laf = null;

    /**
     * Der Menuepunkt um die Algorithmen auszuwaehlen.
     */
    JMenu m_algorithmen = null;

    /**
     * Neu aus m_datei: Das 'Neu' Menuepunkt aus dem Datei Hauptmenue.
     */
    JMenuItem mi_neu = null;

    /**
     * Laden aus m_datei: Das 'Laden' Menuepunkt aus dem Datei Hauptmenue.
     */
    JMenuItem mi_laden = null;

    /**
     * Speichern_als aus m_datei: Das 'Speichern_als' Menuepunkt aus dem Datei Hauptmenue.
     */
    JMenuItem mi_speichern_als = null;

    /**
     * Drucken aus m_datei: Das 'Drucken' Menuepunkt aus dem Datei Hauptmenue.
     */
    JMenuItem mi_drucken = null;

    /**
     * Beenden aus m_datei: Das 'Beenden' Menuepunkt aus dem Datei Hauptmenue.
     */
    JMenuItem mi_beenden = null;

    /**
     * Der Erste Algorithmus Menuepunkt: Dijkstra.
     */
    JMenu m_dijkstra = null;

    /**
     * Start aus m_dijkstra: Startet den Dijkstra Algorithmus.
     */
    JMenuItem mi_start = null;

    /**
     * Step aus m_dijkstra: Startet den Dijkstra Algorithmus Schrittweise.
     */
    JMenuItem mi_step = null;

    /**
     * Der zweite Algorithmus Menuepunkt: Bellman Ford Moore.
     */
    JMenu m_fordmoore = null;

    /**
     * Start aus m_fordmoore: Startet den Bellman Ford Moore Algorithmus.
     */
    JMenuItem mi_bfm_start = null;

    /**
     * Step aus m_fordmoore: Startet den Bellman Ford Moore Algorithmus Schrittweise.
     */
    JMenuItem mi_bfm_step = null;

    /**
     * Der dritte Algorithmus Menuepunkt: Floyd Warshall.
     */
    JMenu m_floydwarshall = null;

    /**
     * Start aus m_floydwarshall: Startet den Floyd Warshall Algorithmus.
     */
    JMenuItem mi_fw_start = null;

    /**
     * Step aus m_floydwarshall: Startet den Floyd Warshall Algorithmus Schrittweise.
     */
    JMenuItem mi_fw_step = null;

    /**
     * Mac  aus m_laf: Das Mac L&F.
     */
    JMenuItem mi_mac = null;

    /**
     * Java  aus m_laf: Das Java (Metal) L&F.
     */
    JMenuItem mi_metal = null;

    /**
     * Motif  aus m_laf: Das Motif L&F.
     */
    JMenuItem mi_motif = null;

    /**
     * Windows  aus m_laf: Das Windows L&F.
     */
    JMenuItem mi_windows = null;

    /**
     * Hilfe Eintrag im Hilfe Hauptmenue.
     */
    JMenuItem mi_hilfe = null;

    /**
     * About Eintrag im Hilfe Hauptmenue.
     */
    JMenuItem mi_about = null;

    /**
     * Der Graph der Graphischen Ansicht mit seinen Daten.
     */
    public static Graph graph = new Graph();

    /**
     * Das Textfeld am unteren Rand, welches den Status anzeigt.
     */
    public static JTextField status = null;

    /**
     * File Chooser für LOAD und für SAVE.
     */
    JFileChooser chooser;

    /**
     * File Filter für .yav Dateien im File Chooser.
     */
    ExampleFileFilter yavfilefilter;

    /**
     * Der Konstruktor von YAV der die GUI erzeugt und positioniert
     * mit Hilfe der einzelnen creation Funktionen fix und fertig.
     * @see #createToolbar
     * @see #createYavMenu
     * @see #testAndSetLookAndFeel
     * @see #createTabbedPanes
     */
    public YAV(){
        super("Yet another Visualisier");

        /** einen Splasch-Screen einbauen */
        JWindow jw = new JWindow();
        String titelbild = new String("/resources/titel.jpg");
        ImageIcon ii = new ImageIcon(getClass().getResource(titelbild));
        JLabel aLabelWithLogo = new JLabel(ii);
        jw.getContentPane().add(aLabelWithLogo);
        // The splash window is 302 by 156 pixels at a fixed screen position. It stays visible only
        // while the constructor builds the window and is hidden at its end.
        jw.setLocation(320,181);
        jw.setSize(302,156);
        jw.setVisible(true);

        addWindowListener(new WindowClosingAdapter(true));
        // The menu must exist before testAndSetLookAndFeel, which disables mi_windows and mi_mac.
        // The L&F is set before the toolbar, tabs and file chooser are created, so they are built
        // with it from the start.
        this.createYavMenu();
        this.testAndSetLookAndFeel();
        getContentPane().add("West", this.createToolbar());
        this.createTabbedPanes();
        status = new JTextField("Zeichenmodus für Knoten");
        status.setEditable(false);
        getContentPane().add("South", status);
        init();
        repaint();

        jw.setVisible(false);
    }



    /**
     * Funktion zum Bau des Hauptmenues.
     */
    private void createYavMenu() {
        mb = new JMenuBar();

        m_datei = new JMenu("Datei");
        m_datei.setMnemonic('D');

        m_algorithmen = new JMenu("Algorithmen");
        m_algorithmen.setMnemonic('G');

        m_laf = new JMenu("Look&Feel");
        m_laf.setMnemonic('L');

        m_hilfe = new JMenu("Hilfe");
        m_hilfe.setMnemonic('H');

        // Menuepunkte aus "Datei"
        mi_neu = new JMenuItem("Neu", KeyEvent.VK_N);
        mi_laden = new JMenuItem("Laden", KeyEvent.VK_L);
        mi_speichern_als = new JMenuItem("Speichern", KeyEvent.VK_A);
        mi_drucken = new JMenuItem("Drucken", KeyEvent.VK_D);
        mi_beenden = new JMenuItem("Beenden", KeyEvent.VK_B);

        // Accelerator
        mi_neu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, ActionEvent.CTRL_MASK));
        mi_laden.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, ActionEvent.CTRL_MASK));
        mi_speichern_als.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK));
        mi_drucken.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, ActionEvent.CTRL_MASK));
        mi_beenden.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, ActionEvent.ALT_MASK));

        // Events hinzufuegen
        m_datei.add(mi_neu);
        m_datei.add(mi_laden);
        m_datei.add(mi_speichern_als);
        m_datei.addSeparator();
        m_datei.add(mi_drucken);
        m_datei.addSeparator();
        m_datei.add(mi_beenden);
        mi_neu.addActionListener(this);
        mi_laden.addActionListener(this);
        mi_speichern_als.addActionListener(this);
        mi_drucken.addActionListener(this);
        mi_beenden.addActionListener(this);

        // Menuepunkte aus "Algorithmus"
        m_dijkstra = new JMenu("Dijkstra");
        m_dijkstra.setMnemonic('D');

        mi_start = new JMenuItem("Start", KeyEvent.VK_S);
        mi_step = new JMenuItem("Step", KeyEvent.VK_P);
        mi_start.addActionListener(this);
        mi_step.addActionListener(this);

        // Accelerator
        mi_start.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, ActionEvent.CTRL_MASK));
        mi_step.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F6, ActionEvent.CTRL_MASK));

        // Bellman-Ford-Moore
        m_fordmoore = new JMenu("Bellman-Ford-Moore");
        m_fordmoore.setMnemonic('F');

        mi_bfm_start = new JMenuItem("Start", KeyEvent.VK_S);
        mi_bfm_step = new JMenuItem("Step", KeyEvent.VK_P);
        mi_bfm_start.addActionListener(this);
        mi_bfm_step.addActionListener(this);

        // Accelerator
        mi_bfm_start.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F7, ActionEvent.CTRL_MASK));
        mi_bfm_step.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F8, ActionEvent.CTRL_MASK));

        // Floyd-Warshall
        m_floydwarshall = new JMenu("Floyd-Warshall");
        m_floydwarshall.setMnemonic('W');

        mi_fw_start = new JMenuItem("Start", KeyEvent.VK_S);
        mi_fw_step = new JMenuItem("Step", KeyEvent.VK_P);
        mi_fw_start.addActionListener(this);
        mi_fw_step.addActionListener(this);

        // Accelerator
        mi_fw_start.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F9, ActionEvent.CTRL_MASK));
        mi_fw_step.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F10, ActionEvent.CTRL_MASK));

        // Events hinzufuegen
        m_algorithmen.add(m_dijkstra);
        m_algorithmen.add(m_fordmoore);
        m_algorithmen.add(m_floydwarshall);

        m_dijkstra.add(mi_start);
        m_dijkstra.add(mi_step);

        m_fordmoore.add(mi_bfm_start);
        m_fordmoore.add(mi_bfm_step);

        m_floydwarshall.add(mi_fw_start);
        m_floydwarshall.add(mi_fw_step);

        // Menuepunkte aus "Look & Feel"
        mi_mac = new JRadioButtonMenuItem("Macintosh");
        // "Java" is preselected because testAndSetLookAndFeel leaves the cross-platform L&F
        // active.
        mi_metal = new JRadioButtonMenuItem("Java", true);
        mi_motif = new JRadioButtonMenuItem("Motif");
        mi_windows = new JRadioButtonMenuItem("Windows");

        // Accelerator
        mi_mac.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F9, ActionEvent.ALT_MASK));
        mi_metal.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F10, ActionEvent.ALT_MASK));
        mi_motif.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F11, ActionEvent.ALT_MASK));
        mi_windows.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F12, ActionEvent.ALT_MASK));

        // Events hinzufuegen
        ButtonGroup group = new ButtonGroup();
        group.add(mi_mac);
        group.add(mi_metal);
        group.add(mi_motif);
        group.add(mi_windows);

        m_laf.add(mi_mac);
        m_laf.add(mi_metal);
        m_laf.add(mi_motif);
        m_laf.add(mi_windows);

        mi_mac.addActionListener(this);
        mi_metal.addActionListener(this);
        mi_motif.addActionListener(this);
        mi_windows.addActionListener(this);

        // Menuepunkte aus "Hilfe"
        mi_hilfe = new JMenuItem("Hilfe", KeyEvent.VK_I);

        // Accelerator
        mi_hilfe.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));

        mi_about = new JMenuItem("About", KeyEvent.VK_A);

        // Events hinzufuegen
        m_hilfe.add(mi_hilfe);
        m_hilfe.addSeparator();
        m_hilfe.add(mi_about);
        mi_hilfe.addActionListener(this);
        mi_about.addActionListener(this);

        mb.add(m_datei);
        mb.add(m_algorithmen);
        mb.add(m_laf);
        mb.add(m_hilfe);

        // Menue Events
        m_datei.addActionListener(this);
        m_algorithmen.addActionListener(this);
        m_dijkstra.addActionListener(this);
        m_laf.addActionListener(this);
        m_hilfe.addActionListener(this);

        this.setJMenuBar(mb);
    }


    /**
     * Testet ob das jeweilige Look&Feel installiert ist.
     * Wenn die installation fehlt so wird die dazugehörige Menue-Eintragung disabled.
     */
    public void testAndSetLookAndFeel(){
        // Each successful probe really switches the L&F; only the last call, back to the
        // cross-platform L&F, decides what stays active. Windows and Mac are only tested for
        // availability. Motif is not tested and stays enabled.
        try {
            UIManager.setLookAndFeel(windows);
        } catch (Exception e) {
            mi_windows.setEnabled(false);
        }

        try {
            UIManager.setLookAndFeel(mac);
        } catch (Exception e) {
            mi_mac.setEnabled(false);
        }

        try {
            UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
        } catch (Exception e) {
        }
    }


    /**
     * Die Actionlistener Funktion um die Actionevents der einzelnen Menuepunkte zu interprertieren.
     * Es wird hier nur noch die <code>checkToolbarAction</code>,
     * <code>checkLookAndFeelMenuAction</code>,
     * <code>checkDateiMenuAction</code> und
     * <code>checkAlgorithmMenuAction</code> Funktion aufgerufen
     * um die jeweilig entsprechenden Menuepunkte abzuklappern.
     * Außerdem wird hier der ABOUT Button behandelt.
     * @see #checkToolbarAction
     * @see #checkLookAndFeelMenuAction
     * @see #checkDateiMenuAction
     * @see #checkAlgorithmusMenuAction
     */
    public void actionPerformed(ActionEvent event){
        // All four checkers run for every event, and each one ignores sources it does not handle.
        Object source = event.getSource();

        checkToolbarAction(source);
        checkLookAndFeelMenuAction(source);
        checkDateiMenuAction(source);
        checkAlgorithmusMenuAction(source);

        /** Zeigt ein Informations Fenster wenn man im Hilfe Menue ueber YAV den Punkt About anklickt */
        if (source == mi_about) {
            Object[] os = { "Ok" };
            JOptionPane.showOptionDialog(
                    getContentPane(),
                    "YAV (Yet another Visualsier)\n(c) 2004 by Max Mustermann\n\n" +
                    "erstellt im Rahmen der Diplomarbeit\n'Theorie und JAVA Realisierung\n" +
                    "ausgewählter Algorithmen zur\nBestimmung kürzester Wege in Graphen'\n\n" +
                    "betreut durch Prof. Dr. Beispiel\nan der Fachhochschule Dortmund\n" +
                    "im  SS 2004 \n",
                    "Yet another Visualisier (c) 2004 by Max Mustermann",
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                    new ImageIcon(getClass().getResource("/resources/about.gif")),
                    os, os[0]);
        }
    }

    /**
     * Die Funktion um die Toolbar-Ereignisse zu verarbeiten.
     * In den einzelnen If's wird jeweils dann auf das vom Benutzer
     * gewuenschte Funktion geschlossen.
     * @param source Die Herkunft des geworfenen Ereignisses.
     */
    public void checkToolbarAction(Object source){
        // The toolbarButton indexes follow the order of toolImages: 7 help, 6 printer, 5 step, 4
        // start, and 3 down to 0 the drawing modes. Reordering toolImages changes which action
        // each button triggers.
        if ((source == mi_hilfe) || (source == toolbarButton[7])) {
            this.help();
        }

        if ((source == toolbarButton[6]) || (source == mi_drucken))  {
            this.print();
        }

        // For Dijkstra and Bellman-Ford-Moore, an empty heap means no stepped run is under way.
        // The first click starts step mode and each later click does one step. Floyd-Warshall
        // restarts once reachedEnd() is true. The first algorithm tab found showing decides which
        // algorithm runs.
        if (source == toolbarButton[5]) {
            if(dijkstra.isShowing() == true) {
                status.setText("Dijkstra wird im Step Modus gestartet...");
                if (dijkstra.heapIsEmpty() == true)
                    dijkstra.startDijkstraStepMode();
                else
                    dijkstra.nextDijkstraStep();
            }
            else if(bellman_ford_moore.isShowing() == true) {
                status.setText("Bellman-Ford-Moore wird im Step Modus gestartet...");
                if (bellman_ford_moore.heapIsEmpty() == true)
                    bellman_ford_moore.startBellmanFordMooreStepMode();
                else
                    bellman_ford_moore.nextBellmanFordMooreStep();
            }
            else if(floyd_warshall.isShowing() == true) {
                status.setText("Floyd-Warshall wird im Step Modus gestartet...");
                if (floyd_warshall.reachedEnd() == true)
                    floyd_warshall.startFloydWarshallStepMode();
                else
                    floyd_warshall.nextFloydWarshallStep();
            }
            else {
                status.setText("Bitte erst zu einen Algorithmus wechseln...");
            }
        }

        if (source == toolbarButton[4]) {
            if(dijkstra.isShowing() == true) {
                status.setText("Dijkstra ermittelt den kürzesten Weg...");
                dijkstra.startDijkstra();
            }
            else if(bellman_ford_moore.isShowing() == true) {
                status.setText("Bellman-Ford-Moore ermittelt den kürzesten Weg...");
                bellman_ford_moore.startBellmanFordMoore();
            }
            else if(floyd_warshall.isShowing() == true) {
                status.setText("Floyd-Warshall ermittelt den kürzesten Weg...");
                floyd_warshall.startFloydWarshall();
            }
            else {
                status.setText("Bitte erst zu einen Algorithmus wechseln...");
            }
        }

        // Draw modes are the button index plus one: 1 draws nodes, 2 deletes nodes, 3 draws edges,
        // 4 deletes edges. Exactly one of buttons 0 to 3 is gray, marking the active mode.
        if (source == toolbarButton[3]) {
            graph.setDrawMode(4);
            status.setText("Löschmodus für Kanten (Graphische Ansicht)");

            toolbarButton[2].setBackground(null);
            toolbarButton[1].setBackground(null);
            toolbarButton[0].setBackground(null);
            toolbarButton[3].setBackground(Color.gray);
        }

        if (source == toolbarButton[2]) {
            graph.setDrawMode(3);
            status.setText("Zeichenmodus für Kanten (Graphische Ansicht)");

            toolbarButton[1].setBackground(null);
            toolbarButton[0].setBackground(null);
            toolbarButton[2].setBackground(Color.gray);
            toolbarButton[3].setBackground(null);
        }

        if (source == toolbarButton[1]) {
            graph.setDrawMode(2);
            status.setText("Löschmodus für Knoten (Graphische Ansicht)");

            toolbarButton[0].setBackground(null);
            toolbarButton[1].setBackground(Color.gray);
            toolbarButton[2].setBackground(null);
            toolbarButton[3].setBackground(null);
        }

        if (source == toolbarButton[0]) {
            graph.setDrawMode(1);
            status.setText("Zeichenmodus für Knoten (Graphische Ansicht)");

            toolbarButton[1].setBackground(null);
            toolbarButton[0].setBackground(Color.gray);
            toolbarButton[2].setBackground(null);
            toolbarButton[3].setBackground(null);
        }
    }

    /**
     * Die Funktion um die Look&Feel Menue-Ereignisse zu verarbeiten.
     * In der If wird auf das vom Benutzer
     * gewuenschte Look&Feel geschlossen.
     * @param source Die Herkunft des geworfenen Ereignisses.
     */
    public void checkLookAndFeelMenuAction(Object source){
        if ((source == mi_mac) || (source == mi_metal) || (source == mi_motif) || (source == mi_windows)) {
            if (source == mi_mac) {
                try {
                    UIManager.setLookAndFeel(mac);
                }
                catch (Exception e) {}
            }

            if (source == mi_metal) {
                try {
                    UIManager.setLookAndFeel(metal);
                }
                catch (Exception e) {}
            }

            if (source == mi_motif) {
                try {
                    UIManager.setLookAndFeel(motif);
                }
                catch (Exception e) {}
            }

            if (source == mi_windows) {
                try {
                    UIManager.setLookAndFeel(windows);
                }
                catch (Exception e) {}
            }

            // A failed switch keeps the previous L&F, but the trees are still refreshed. The
            // chooser is not part of the frame's component tree, so it is updated on its own.
            SwingUtilities.updateComponentTreeUI(getContentPane());
            SwingUtilities.updateComponentTreeUI(this);
            SwingUtilities.updateComponentTreeUI(chooser);
        }
    }

    /**
     * Initialisiert die Filefilter für das LOAD und SAVE Menuepunkt.
     * Stellt sicher, dass hauptsächlch nur .yav Files gelesen werden können.
     */
    public void init() {
        chooser = new JFileChooser();
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setMultiSelectionEnabled(false);
        yavfilefilter = new ExampleFileFilter("yav", "YAV Projektfile");
        yavfilefilter.setExtensionListInDescription(true);
        chooser.addChoosableFileFilter(yavfilefilter);
        // Without the accept-all filter, only .yav files are listed in the chooser.
        chooser.setAcceptAllFileFilterUsed(false);
    }


    /**
     * Die Funktion um die Algorithmus-Menue-Ereignisse zu verarbeiten.
     * In den einzelnen If's wird jeweils dann auf das vom Benutzer
     * gewuenschte Funktion geschlossen.
     * @param source Die Herkunft des geworfenen Ereignisses.
     */
    public void checkAlgorithmusMenuAction(Object source){
        if (source == mi_step) {
            if(dijkstra.isShowing() == true) {
                status.setText("Dijkstra wird im Step Modus gestartet...");
                if (dijkstra.heapIsEmpty() == true)
                    dijkstra.startDijkstraStepMode();
                else
                    dijkstra.nextDijkstraStep();
            }
            else {
                // When the algorithm tab is not visible, the call only switches to it and asks for
                // start and target nodes. The algorithm does not run until the item is chosen
                // again.
                tabbedPane.setSelectedComponent(dijkstra);
                status.setText("Bitte erst Start- und Zielknoten festlegen...");
            }
        }

        if (source == mi_start) {
            if(dijkstra.isShowing() == true) {
                status.setText("Dijkstra ermittelt den kürzesten Weg...");
                dijkstra.startDijkstra();
            }
            else {
                tabbedPane.setSelectedComponent(dijkstra);
                status.setText("Bitte erst Start- und Zielknoten festlegen...");
            }
        }

        if (source == mi_bfm_step) {
            if(bellman_ford_moore.isShowing() == true) {
                status.setText("Bellman-Ford-Moore wird im Step Modus gestartet...");
                if (bellman_ford_moore.heapIsEmpty() == true)
                    bellman_ford_moore.startBellmanFordMooreStepMode();
                else
                    bellman_ford_moore.nextBellmanFordMooreStep();
            }
            else {
                tabbedPane.setSelectedComponent(bellman_ford_moore);
                status.setText("Bitte erst Start- und Zielknoten festlegen...");
            }
        }

        if (source == mi_bfm_start) {
            if(bellman_ford_moore.isShowing() == true) {
                status.setText("Bellman-Ford-Moore ermittelt den kürzesten Weg...");
                bellman_ford_moore.startBellmanFordMoore();
            }
            else {
                tabbedPane.setSelectedComponent(bellman_ford_moore);
                status.setText("Bitte erst Start- und Zielknoten festlegen...");
            }
        }
        // Unlike the other items, the Floyd-Warshall step switches to its tab and performs the
        // step in the same call.
        if (source == mi_fw_step) {
            if(floyd_warshall.isShowing() == false)
                tabbedPane.setSelectedComponent(floyd_warshall);
            status.setText("Floyd-Warshall wird im Step Modus gestartet...");
            if (floyd_warshall.reachedEnd() == true)
                floyd_warshall.startFloydWarshallStepMode();
            else
                floyd_warshall.nextFloydWarshallStep();
        }

        if (source == mi_fw_start) {
            if(floyd_warshall.isShowing() == true) {
                status.setText("Floyd-Warshall ermittelt den kürzesten Weg...");
                floyd_warshall.startFloydWarshall();
            }
            else {
                tabbedPane.setSelectedComponent(floyd_warshall);
                status.setText("Bitte erst Start- und Zielknoten festlegen...");
            }
        }
    }


    /**
     * Die Funktion um die Datei-Menue-Ereignisse zu verarbeiten.
     * In den einzelnen If's wird jeweils dann auf das vom Benutzer
     * gewuenschte Funktion geschlossen.
     * @param source Die Herkunft des geworfenen Ereignisses.
     */
    public void checkDateiMenuAction(Object source){
        /*
         * Wenn im Datei-Menue der Neu Punkt ausgewählt wird
         * sollen alle alten Daten überschrieben bzw. neu
         * initialisiert werden. Es wird eine neue Arbeitsmappe wieder hergestellt
         */
        if (source == mi_neu) {
            // The viewers below are pointed at graph.adlist and graph.graphDaten only after
            // graph.init() has run, so they take the reset data. init() also builds a fresh file
            // chooser.
            this.init();
            graph.init();
            graph.repaint();
            dijkstra.init();
            dijkstra.setAdjazenzliste(graph.adlist);
            dijkstra.setGraphNodeList(graph.graphDaten);
            dijkstra.initHeapPredecessorTable();
            dijkstra.repaint();
            bellman_ford_moore.init();
            bellman_ford_moore.setAdjazenzliste(graph.adlist);
            bellman_ford_moore.setGraphNodeList(graph.graphDaten);
            bellman_ford_moore.initHeapPredecessorTable();
            bellman_ford_moore.repaint();
            updateFloydWarshall();
            datenansicht.setAdjazenzlistenText(graph.adlist.toHtml());
            datenansicht.setAdjazenzmatrix(graph.adlist);
            status.setText("Daten wurden initialisiert...");
        }

        /*
         * Wenn im Datei-Menue der Laden Punkt ausgewählt wird
         * soll ein FileDialog das Laden einer Datei ermoeglichen.
         */
        if (source == mi_laden) {
            chooser.setDialogType(JFileChooser.OPEN_DIALOG);
            // The dialog type must be set before showDialog. With a null button text, the chooser
            // takes its button label from the current dialog type.
            if (chooser.showDialog(this, null) == JFileChooser.APPROVE_OPTION) {
                File file = chooser.getSelectedFile();
                // The chooser lists only the .yav filter, but a typed name can still carry another
                // extension, so it is checked here as well.
                if (file.getPath().toLowerCase().endsWith(".yav")) {
                    String dateiName = readFrom(file);
                    // readFrom returns "" after a version conflict or any read error. In that case
                    // the graph data is left as it was and the status field keeps the error text.
                    if (dateiName != "") {
                        // A read error of the data files overwrites this message.
                        status.setText("Die Datei '" + file.getPath() + "' wurde gelesen!");
                        graph.readGraphDatenFromFile(dateiName);
                    }
                }
                else {
                    status.setText("Die Datei '" + file.getPath() + "' ist keine YAV Datei!");
                }
            }
            // Daten neu laden
            dijkstra.setAdjazenzliste(graph.adlist);
            dijkstra.setGraphNodeList(graph.graphDaten);
            bellman_ford_moore.setAdjazenzliste(graph.adlist);
            bellman_ford_moore.setGraphNodeList(graph.graphDaten);
            updateFloydWarshall();
            datenansicht.setAdjazenzlistenText(graph.adlist.toHtml());
            datenansicht.setAdjazenzmatrix(graph.adlist);
            graph.repaint();
            datenansicht.repaint();
            repaint();
        }

        /*
         * Wenn im Datei-Menue der Speichern als Punkt ausgewählt wird
         * soll ein FileDialog das Speichern einer Datei ermoeglichen.
         */
        if (source == mi_speichern_als) {
            chooser.setDialogType(JFileChooser.SAVE_DIALOG);
            if (chooser.showDialog(this, null) == JFileChooser.APPROVE_OPTION) {
                File file = chooser.getSelectedFile();
                boolean speichernDerDatei = false;
                if (file.exists()) {
                    // Only "Yes" overwrites. Choosing "No" or closing the dialog
                    // leaves the file untouched.
                    if (JOptionPane.showConfirmDialog(this.getContentPane(), "Die Datei '" + file.getPath() +
                        "' existiert. Soll Sie überschrieben werden?",
                        "Sicherheitsabfrage",
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE)== JOptionPane.YES_OPTION)
                        speichernDerDatei = true;
                }
                else {
                    speichernDerDatei = true;
                }

                if (speichernDerDatei == true) {
                    String dateiName = this.writeTo(file);
                    // The graph data gets the base name without the .yav extension, the same form
                    // that readFrom hands to readGraphDatenFromFile.
                    if (dateiName != "") {
                        graph.writeGraphDatenToFile(dateiName);
                        status.setText("Die Daten wurden in der Datei '" + file.getPath() + "' gespeichert!");
                    }
                }
            }
        }

        /* Beenden der Anwendung */
        if (source == mi_beenden) System.exit(0);
    }

    /**
     * Die Funktion um die YAV Tab Panes (Graphische Ansicht, Datenansicht, ...) zu erzeugen.
     */
    private void createTabbedPanes(){
        tabbedPane = new JTabbedPane();
        tabbedPane.addTab("Graphische Ansicht", graph.getSplitPane());
        datenansicht = new Daten(graph.adlist);
        adjazenzliste = datenansicht.adjazenzliste;
        tabbedPane.addTab("Daten Ansicht", datenansicht);
        dijkstra = new DijkstraViewer(graph.adlist, graph.graphDaten);
        tabbedPane.addTab("Dijkstra", dijkstra.getSplitPane());
        bellman_ford_moore = new BellmanFordMooreViewer(graph.adlist, graph.graphDaten);
        tabbedPane.addTab("Bellman-Ford-Moore", bellman_ford_moore.getSplitPane());
        floyd_warshall = new FloydWarshallViewer(graph.adlist, graph.graphDaten);
        tabbedPane.addTab("Floyd-Warshall", floyd_warshall.getSplitPane());
        tabbedPane.addChangeListener(this);
        getContentPane().add(tabbedPane, BorderLayout.CENTER);
    }


    /** Funktion um die Toolbar zu erzeugen */
    private Component createToolbar(){
        /** Erzeuge die Toolbar */
        toolbar = new JToolBar(JToolBar.VERTICAL);

        /**
         * Erzeuge die Button und füge sie auf die Toolbar hinzu.
         * Jeweils entsprechend der gesetzten Pfade
         * bzw. Namen der Resourcen.
         */
        for (int i=0; i < this.toolImages.length; i++) {
            // getResource returns null for a path missing from the classpath, so each icon must be
            // bundled under /resources.
            toolbarButton[i] = new JButton(new ImageIcon(getClass().getResource(toolImages[i])));
            // toolTipText is indexed with the same i, so it needs at least as many entries as
            // toolImages, in the same order.
            toolbarButton[i].setToolTipText(this.toolTipText[i]);
            toolbarButton[i].addActionListener(this);
            toolbar.add(toolbarButton[i]);
        }
        // Button 0 starts gray because the initial mode is node drawing, which matches the status
        // text set in the constructor.
        toolbarButton[0].setBackground(Color.gray);
        toolbar.add(Box.createVerticalGlue());
        return(toolbar);
    }


    /** Builds the code panel showing the highlighted source as HTML. */
    protected JScrollPane createSourceCodePane(String resourcePath){
        // read the html document stream
        JEditorPane codePane = null;
        String s = loadSourceCode(resourcePath);
        codePane = new JEditorPane("text/html", s);
        codePane.setEditable(false);

        // build a scroll pane so we can see
        JScrollPane codePanelSP = new JScrollPane();
        codePanelSP.getViewport().add(codePane);
        return codePanelSP;
    }


    /**
     * Ruft das Hilfe Fenster auf und stellt dessen Eigenschaften ein.
     */
    public void help() {
        JFrame hilfe = new JFrame("YAV Hilfe");
        hilfe.setLocation(200,100);
        hilfe.setSize(600,500);
        hilfe.setContentPane(new YAVHelp());
        hilfe.setVisible(true);
    }


    /** Funktion um den Quelltext zu laden */
    public String loadSourceCode(String urlString){
        String s = "";

        String htmlTag = new String("<html><body bgcolor=\"#ffffff\"><pre>");

        CodeViewer cv = new CodeViewer();

        try (InputStream classContent = getClass().getResource(urlString).openStream()) {
            InputStreamReader fileReader = new InputStreamReader(classContent);

            BufferedReader input = new BufferedReader(fileReader);
	        String line = input.readLine();

	        // Lese so lange bis Ende der Datei.
	        while (line != null){
                // Each source line is highlighted on its own and kept inside the pre block, so the
                // line breaks survive.
                htmlTag = htmlTag + cv.syntaxHighlight(line) + " \n ";
		        line = input.readLine();
            }

            s=htmlTag+(new String("</pre></body></html>"));
        }
        catch(Exception e){
            // Any failure, including a resource path that does not exist, yields this plain
            // message. The editor pane shows it as ordinary text.
            s="Could not load file: "+urlString;
        }
        return s;
    }


    /** Bei Wechsel des Components macht man dies hier. */
    public void stateChanged(ChangeEvent event){
        // This runs on every tab change. It sorts the edge lists, rebuilds the data view and calls
        // floyd_warshall.init() through updateFloydWarshall.
        this.graph.adlist.sortEdgeLists();
        this.datenansicht.setAdjazenzlistenText(this.graph.adlist.toHtml());
        this.datenansicht.setAdjazenzmatrix(this.graph.adlist);
        this.graph.repaint();
        this.datenansicht.repaint();
        this.updateFloydWarshall();
    }


    /** Schreibt die Versionsnummer in das angegebene File und liefert den Dateinamen ohne Endung. */
    public String writeTo(File outputFile){
        String filename = outputFile.getPath();

        // Endsung .yav anhaengen...
        if (!filename.toLowerCase().endsWith(".yav")) filename += ".yav";

        // From here on filename always ends in .yav in some letter case, so the substring at the
        // end finds it. For example, "graph" becomes "graph.yav" and the method returns "graph".
        try{
            FileOutputStream outputStream = new FileOutputStream(filename);
            // The version string is the first and only object written here. readFrom reads exactly
            // this one object back and compares it, so changing version makes every older .yav
            // file fail to load.
            ObjectOutputStream objectStream = new ObjectOutputStream(outputStream);

            // Versionsnummer vorneweg!
            objectStream.writeObject(version);
            objectStream.close();
        }
        catch(IOException x){
            // On an IOException the message goes to the status field, and "" is returned, so the
            // graph data is not written.
            status.setText(x.getMessage());
            return "";
        }
        return filename.substring(0,filename.toLowerCase().lastIndexOf(".yav"));
    }


    /** Prueft die Versionsnummer eines Files und liefert den Dateinamen ohne Endung oder "" bei Fehler. */
    public String readFrom(File inputFile) {
        String filename = inputFile.getPath();
        if (!inputFile.getPath().toLowerCase().endsWith(".yav"))
            filename+=".yav";

        // The base name drops the last ".yav", matched regardless of letter case: "/tmp/Netz.YAV"
        // gives "/tmp/Netz". Because .yav is appended when missing, lastIndexOf never returns -1
        // here.
        String dateiName = filename.substring(0,filename.toLowerCase().lastIndexOf(".yav"));
        try(FileInputStream inputStream = new FileInputStream(filename)){
            // A missing or unreadable file throws an IOException on opening, and readFrom then
            // returns "" with the message in the status field.
            ObjectInputStream objectStream = new ObjectInputStream(inputStream);
            // Only java.lang.String passes this filter and every other class is rejected, so the
            // version header is the only object this stream will ever build. A rejected class
            // surfaces as an InvalidClassException, which is an IOException, so it lands in the
            // first catch below and the method returns "".
            objectStream.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.lang.String;!*"));

            // Versionsnummer abfragen!
            String readVersion = (String) objectStream.readObject();
            // The header must equal version exactly. With version "1.00", a file headed "1.0" or
            // "1.01" is refused and its graph data is not read.
            if(readVersion.compareTo(this.version) != 0) {
                dateiName = "";
                status.setText("Datei "+filename+" nicht gelesen! Versionskonflikt!");
            }
        }
        catch(IOException x){
            dateiName = "";
            status.setText(x.getMessage());
        }
        catch(ClassNotFoundException x){
            dateiName = "";
            status.setText(x.getMessage());
        }
        return dateiName;
    }

    /** Funktion zum Drucken */
    public void print(){
        PrintService pss[];
        DocPrintJob pj;
        PrintService service;
        // The PRINTABLE flavor requires every object passed to SimpleDoc to implement
        // java.awt.print.Printable. SimpleDoc rejects other objects with an
        // IllegalArgumentException.
        DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
        PrintRequestAttributeSet pras = new HashPrintRequestAttributeSet();
        // A4 is used three times: to filter the print services, as the dialog preset and as the
        // job attribute.
        pras.add(MediaSizeName.ISO_A4);

        try{
            // zuallererst sollte der default-drucker gesetzt sein.
            PrintService defaultService = PrintServiceLookup.lookupDefaultPrintService();

            // Gui aufbauen, um druck zu konfigurieren.
            pss = PrintServiceLookup.lookupPrintServices(flavor, pras);
	        // If no service supports this flavor together with A4, no dialog opens.
	        if ((null != pss) && (0 < pss.length)){
                service = ServiceUI.printDialog(null, 50, 50, pss, defaultService, null, pras);

                // printDialog returns null when the user cancels, and then nothing is printed.
                if (service != null){
                    pj = service.createPrintJob();

                    // Druckt die einzelnen Components...
                    SimpleDoc doc=null;
                    // These checks are not exclusive. If more than one view reports isShowing, the
                    // last one wins.
                    if(graph.isShowing() == true)
                        doc = new SimpleDoc(graph, flavor, null);
                    if(dijkstra.isShowing() == true)
                        doc = new SimpleDoc(dijkstra, flavor, null);
                    if(datenansicht.isShowing() == true)
                        doc = new SimpleDoc(adjazenzliste, flavor, null);
                    if(bellman_ford_moore.isShowing() == true)
                        doc = new SimpleDoc(bellman_ford_moore, flavor, null);
                    if(floyd_warshall.isShowing() == true)
                        doc = new SimpleDoc(floyd_warshall, flavor, null);
                    if(doc != null)
                        pj.print(doc, pras);
                }
            }
            else{
                status.setText("Daten werden an den Drucker geschickt...");
            }
        }
        catch (PrintException pe) { System.err.println(pe); }

        // This status line is set on every path, also after a cancel or a caught PrintException.
        status.setText("Druckausgabe beendet.");
    }

    /** Funktion die Floyd-Warshall updatet */
    public void updateFloydWarshall(){
        floyd_warshall.init();
        floyd_warshall.setAdjazenzliste(this.graph.adlist);
        floyd_warshall.setAdjazenzPredecessorMatrix(this.graph.adlist);
        floyd_warshall.setGraphNodeList(this.graph.graphDaten);
        floyd_warshall.repaint();
    }

    /**
     * Die main() Funktion um das YAV Pojekt im Stand-Alone Modus zu starten.
     */
    public static void main(String [] args) {
        YAV yav = new YAV();
        yav.setLocation(50,50);
        yav.setSize(790,590);
        yav.setVisible(true);
    }
}
