/*
 * Builds the application's main frame: a menu bar, a left-side button panel, a vertical split of
 * the central view over a console, and a read-only status bar. The constructor calls initialize to
 * create and wire the components, then configure to register the window listener and load stored
 * XML data and configuration, and only then shows the frame. Every menu item reports to
 * actionPerformed, which dispatches on the event source. Import, load and save each open a chooser
 * rooted at the configured work directory, record the chosen directory, pass data through the
 * controller, and update the current file and status bar. Quitting from the menu and closing the
 * window both save configuration before ending the JVM.
 */
package com.app.main;

import com.app.configuration.Configuration;
import com.app.configuration.ConfigurationVariables;
import com.app.gui.about.AboutWindow;
import com.app.gui.preferences.PreferencesWindow;
import com.app.gui.readpanel.ReadPanelActions;
import com.app.io.ClusterGenInput;
import com.app.properties.AppStrings;
import com.app.xml.XMLData;
import com.welnorel.cif.CifFileParser;
import com.welnorel.structure.CrystalStructure;
import com.welnorel.xyz.XYZFileParser;
import com.welnorel.xyz.XYZStructure;
import com.prinono.HyperTextLink;
import com.utils.FileUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

public class MainWindow extends JFrame implements ActionListener,
        WindowListener {
    /**
     * filters
     */
    final FileFilter cifFilter = new FileNameExtensionFilter("Crystallographic Information File", "cif");
    final FileFilter xyzFilter = new FileNameExtensionFilter("XYZ file", "xyz");
    final FileFilter clusterGenFilter = new FileNameExtensionFilter("ClusterGen input file", "inp");
    /**
     * image icon for the about window
     */
    private ImageIcon messageIcon;
    /**
     * Frame icon shown in the title bar; the about dialog uses messageIcon instead.
     */
    private ImageIcon smallIcon;
    private JMenuBar jmBar;
    private JMenu jmFile;
    private JMenu jmHelp;
    /**
     * This window listens to every one of these items, so actionPerformed tells them apart by
     * comparing the event source with these fields by reference.
     */
    private JMenuItem jmiImport, jmiLoad, jmiSave, jmiQuit, jmiAbout, jmiDoc, jmiPreferences;
    /**
     * Created once, after the frame is visible; the Preferences item only repositions and shows
     * this same instance, so the dialog is reused rather than rebuilt.
     */
    private PreferencesWindow preferences;
    /**
     * status bar
     */
    private JTextField statusBar;
    /**
     * Read panel
     */
    private ReadPanelActions consolePanel;
    /**
     * program controller
     */
    private MainController mainController;
    /**
     * main buttons panel (left side)
     */
    private ActionButtonsPanel buttonsPanel;
    /**
     * program's main panel
     */
    private CentralPanel mainPanel;

    /**
     * The default locale is set before any component exists so components built afterwards pick it
     * up; setSize runs before initialize because the split divider position is computed from the
     * frame height, and setLocationRelativeTo(null) centres the already sized frame on screen.
     */
    public MainWindow() {

        // set locale
        Locale.setDefault(AppStrings.LOCALE);

        setTitle("ClustergenGUI ver. 0.07-build-2018-1");
        setSize(1000, 660);
        // Closing still ends the process, because windowClosing, registered in configure, saves
        // configuration and calls System.exit.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        initialize();
        configure();
        // center alignment
        setLocationRelativeTo(null);
        setVisible(true);
        // initiate preferences window
        preferences = new PreferencesWindow(this, "Preferences");
    }

    /**
     * Initiate new MainWindow window
     *
     * @param args
     */
    public static void main(String[] args) {
        // initialization runs on the event dispatch thread
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                new MainWindow();
            }
        });
    }

    /**
     * Initialization of the whole main window
     */
    private void initialize() {
        // menu bar & items
        jmBar = new JMenuBar();

        jmFile = new JMenu();
        jmFile.setText("File");
        jmFile.setMnemonic(KeyEvent.VK_F);

        jmHelp = new JMenu();
        jmHelp.setText("Help");
        jmHelp.setMnemonic(KeyEvent.VK_H);

        jmiImport = new JMenuItem();
        jmiLoad = new JMenuItem();
        jmiSave = new JMenuItem();
        jmiPreferences = new JMenuItem();
        jmiQuit = new JMenuItem();
        jmiDoc = new JMenuItem();
        jmiAbout = new JMenuItem();

        jmiImport.setText("Import");
        jmiImport.setToolTipText("Import Crystallographic Information File (CIF)");
        jmiImport.setMnemonic(KeyEvent.VK_I);
        jmiImport.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK));

        jmiLoad.setText("Load");
        jmiLoad.setToolTipText("Load clustergen input file");
        jmiLoad.setMnemonic(KeyEvent.VK_L);
        jmiLoad.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_DOWN_MASK));

        jmiSave.setText("Save");
        jmiSave.setToolTipText("Save clustergen input file");
        jmiSave.setMnemonic(KeyEvent.VK_S);
        jmiSave.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK));

        jmiPreferences.setText("Preferences");
        jmiPreferences.setToolTipText("Set the preferences");
        jmiPreferences.setMnemonic(KeyEvent.VK_P);
        jmiPreferences.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK));

        jmiQuit.setText("Quit");
        jmiQuit.setToolTipText("Exit the program");
        jmiQuit.setMnemonic(KeyEvent.VK_Q);
        jmiQuit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.CTRL_DOWN_MASK));

        jmiDoc.setText("Documentation");
        jmiDoc.setToolTipText("Display documentation");
        jmiDoc.setMnemonic(KeyEvent.VK_D);
        jmiDoc.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK));

        jmiAbout.setText("About...");
        jmiAbout.setToolTipText("Display credits");
        jmiAbout.setMnemonic(KeyEvent.VK_A);
        jmiAbout.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, ActionEvent.CTRL_MASK));

        // Items appear top to bottom in the order they are added.
        jmFile.add(jmiImport);
        jmFile.add(jmiLoad);
        jmFile.add(jmiSave);
        jmFile.add(jmiPreferences);
        jmFile.add(jmiQuit);

        jmHelp.add(jmiDoc);
        jmHelp.add(jmiAbout);

        jmBar.add(jmFile);
        jmBar.add(jmHelp);

        // load images
        messageIcon = new ImageIcon(getClass().getResource("/img/turtle.png"));
        smallIcon = new ImageIcon(getClass().getResource("/img/icon.png"));
        MediaTracker mT = new MediaTracker(this);
        mT.addImage(messageIcon.getImage(), 0);
        mT.addImage(smallIcon.getImage(), 1);
        // Only the small icon becomes the frame icon; messageIcon is kept for the about dialog.
        setIconImage(smallIcon.getImage());

        buttonsPanel = new ActionButtonsPanel();
        // The content pane uses BorderLayout, so the buttons sit on the left edge, the split pane
        // fills the centre and the status bar runs along the bottom.
        add(buttonsPanel, BorderLayout.WEST);

        // central panel of the program
        mainController = new MainController();
        mainPanel = new CentralPanel();

        // console panel
        consolePanel = new ReadPanelActions();

        // main controller -> view listeners
        mainController.addView(mainPanel);
        // main controller -> console view listeners
        mainController.addConsoleView(consolePanel);

        // buttons panel
        buttonsPanel.addActionListener(mainController);
        // Button events go straight to the controller, and the controller also receives the panel
        // itself so it can reach it later.
        mainController.addButtons(buttonsPanel);

        // containing view and console
        JSplitPane splitPaneViewConsole = new JSplitPane(JSplitPane.VERTICAL_SPLIT, mainPanel, consolePanel.getView());

        splitPaneViewConsole.setDividerSize(20);
        splitPaneViewConsole.setOneTouchExpandable(true);
        // Places the divider at three quarters of the frame height: with the height of 660 set in
        // the constructor, (3 * 660) / 4 = 495 pixels, giving the view most of the space and the
        // console the rest.
        splitPaneViewConsole.setDividerLocation((3 * getHeight()) / 4);
        // Added without a constraint, so it takes BorderLayout's centre region.
        add(splitPaneViewConsole);

        // set status bar message
        statusBar = new JTextField("Current file: default.inp");
        // Read-only, so the text changes only through the setText calls in actionPerformed.
        statusBar.setEditable(false);
        add(statusBar, BorderLayout.SOUTH);

        // this class is listener
        jmiImport.addActionListener(this);
        jmiLoad.addActionListener(this);
        jmiSave.addActionListener(this);
        jmiPreferences.addActionListener(this);
        jmiQuit.addActionListener(this);
        jmiDoc.addActionListener(this);
        jmiAbout.addActionListener(this);

        setJMenuBar(jmBar);
    }

    /**
     * Configuration class for listeners and loading configuration data
     */
    private void configure() {
        // Registering here is what makes windowClosing save configuration on close.
        addWindowListener(this);

        // Only FileNotFoundException is swallowed, so startup continues when the XML file is
        // absent; XML data is loaded before the configuration file.
        try {
            // load all data from xml file
            XMLData.load();
        } catch (FileNotFoundException ex) {
            // a missing file is ignored
        }
        // The configuration loaded here supplies the work directory each file chooser opens in.
        Configuration.getInstance().loadConfigFile();
    }

    /**
     * Listener for action events (menu, buttons)
     *
     * @param ae generated ActionEvent
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Only menu items are handled here; button events go to the controller. The checks below
        // are separate ifs, and at most one matches a given source.
        if (ae.getSource() instanceof JMenuItem) {
            // Configuration is saved before System.exit because exit ends the JVM immediately and
            // none of the later branches run.
            if (ae.getSource() == jmiQuit) {
                // save new configs first
                Configuration.getInstance().saveConfigFile();
                System.exit(0);
            }

            if (ae.getSource() == jmiAbout) {
                // A new dialog is built on each click, with HTML body text and a clickable link
                // label below it.
                AboutWindow about = new AboutWindow(this, "About...", messageIcon,
                        "<html>" + "<p style=\"font-size:20\"><b>clustergenGUI</b></p>" + "<p>ver. 0.07-build-2018-1</p>" + "<br>Jan Nowak<br>" + "Anna Kowalska<br>" + "Piotr Wi\u015bniewski<br>" + "<br>" + "</html>", new HyperTextLink("Software website",
                                "http://www.clustergen.example", Color.BLUE));
                about.setLocationRelativeTo(this);
                about.setVisible(true);
            }

            if (ae.getSource() == jmiDoc) {
                // The bundled PDF is a classpath resource that may sit inside an archive, so it is
                // copied to a real file before the desktop's default handler is asked to open its
                // URI.
                if (Desktop.isDesktopSupported()) {
                    try {
                        InputStream link = this.getClass().getResourceAsStream("/doc/clustergen-manual.pdf");
                        String tempFileName = "clustergen-manual_temp.pdf";
                        // The name is relative, so the copy lands in the process's current working
                        // directory and deleteOnExit removes it only when the JVM exits normally.
                        File tempPDFFile = new File(tempFileName);
                        copy(link, tempPDFFile);
                        // delete after exit from program
                        tempPDFFile.deleteOnExit();
                        Desktop.getDesktop().browse(tempPDFFile.toURI());
                    } catch (IOException ex) {
                        // Any IOException from copying or opening the file is shown as a warning
                        // dialog rather than propagated.
                        JOptionPane.showMessageDialog(this, ex.getMessage(), "Warning", JOptionPane.WARNING_MESSAGE);
                    }

                } else {
                    JOptionPane.showMessageDialog(this, "Desktop not supported");
                }
            }

            if (ae.getSource() == jmiImport) {
                // filechooser
                JFileChooser jfc = new JFileChooser(Configuration.getInstance().getProperty(ConfigurationVariables.work));
                // Turning off the accept-all filter leaves only the CIF and XYZ filters
                // selectable.
                jfc.setAcceptAllFileFilterUsed(false);
                jfc.addChoosableFileFilter(cifFilter);
                jfc.addChoosableFileFilter(xyzFilter);

                if (jfc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                    // The chooser's current directory is the folder holding the selected file, and
                    // it is stored so the next chooser opens there.
                    String tmp = jfc.getCurrentDirectory().getAbsolutePath();
                    // update current dir
                    Configuration.getInstance().updateCurrentDirectory(tmp);

                    // The extension alone picks the parser; with any other extension neither
                    // branch runs and the structure list is left as it was, while the current file
                    // and status bar below are still updated.
                    String extension = FileUtils.getFileExtension(jfc.getSelectedFile().getName());
                    // A CIF file can yield several structures, so all of them replace the combo
                    // box contents, whereas the XYZ branch adds exactly one.
                    if (extension.equals("cif")) {
                        // convert from cif to CrystalStructure object
                        Vector<CrystalStructure> cstemp = CrystalStructure.importFrom(new CifFileParser(jfc.getSelectedFile()).
                                parseCIF());
                        // add all physically imported structures to list

                        ((CrystalStructureComboBoxModel) buttonsPanel.getStructureComboBox().getModel()).removeAllElements();
                        for (CrystalStructure structure : cstemp) {
                            ((CrystalStructureComboBoxModel) buttonsPanel.getStructureComboBox().getModel()).addElement(structure);
                        }
                    } else if (extension.equals("xyz")) {
                        // convert from xyz to CrystalStructure object
                        XYZStructure xyztemp = new XYZFileParser(jfc.
                                getSelectedFile()).parseXYZFile();
                        // add all physically imported structures to list
                        ((CrystalStructureComboBoxModel) buttonsPanel.getStructureComboBox().getModel()).removeAllElements();
                        ((CrystalStructureComboBoxModel) buttonsPanel.getStructureComboBox().getModel()).addElement(CrystalStructure.importFrom(xyztemp));
                    }

                    // set import as current file
                    String newFileName = FileUtils.getFileBaseName(jfc.getSelectedFile().getName()).concat(".inp");
                    // The current file takes the imported file's folder and base name with an .inp
                    // extension, e.g. /data/quartz.cif becomes /data/quartz.inp; nothing is
                    // written here, only recorded for a later save.
                    mainController.setCurrentFile(new File(jfc.getSelectedFile().getParent() + File.separator + newFileName));
                    // update status bar
                    statusBar.setText("Current input file: " + newFileName);
                }
            }

            // preferences
            if (ae.getSource() == jmiPreferences) {
                // Re-centres the reused dialog over the main window each time before showing it.
                preferences.setLocationRelativeTo(this);
                preferences.setVisible(true);
            }

            // Save first calls exportVariables so values edited in the view reach the input data
            // before ClusterGenInput.save writes it; reversing the order would write the previous
            // values.
            if (ae.getSource() == jmiSave) {
                // filechooser
                JFileChooser jfc = new JFileChooser(
                        Configuration.getInstance().getProperty(ConfigurationVariables.work));
                jfc.setAcceptAllFileFilterUsed(false);
                // add filter to the file chooser
                jfc.addChoosableFileFilter(clusterGenFilter);
                if (jfc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
                    String tmp = jfc.getCurrentDirectory().getAbsolutePath();
                    // update current dir
                    Configuration.getInstance().updateCurrentDirectory(tmp);

                    //update input form from current view
                    mainController.exportVariables();
                    ClusterGenInput.save(jfc.getSelectedFile());
                    //set current file
                    mainController.setCurrentFile(jfc.getSelectedFile());
                    // update status bar
                    statusBar.setText("Current input file: " + jfc.getSelectedFile().getName());
                }

            }

            // Load clears the structure list, reads the file, then calls importVariables so the
            // view shows the freshly loaded data; calling importVariables before load would show
            // the old data.
            if (ae.getSource() == jmiLoad) {
                // filechooser
                JFileChooser jfc = new JFileChooser(
                        Configuration.getInstance().getProperty(ConfigurationVariables.work));
                jfc.setAcceptAllFileFilterUsed(false);
                // add filter to the file chooser
                jfc.addChoosableFileFilter(clusterGenFilter);
                if (jfc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                    String tmp = jfc.getCurrentDirectory().getAbsolutePath();
                    // update current dir
                    Configuration.getInstance().updateCurrentDirectory(tmp);

                    // clear structure list
                    ((CrystalStructureComboBoxModel) buttonsPanel.getStructureComboBox().getModel()).removeAllElements();
                    // import from clustergen file
                    ClusterGenInput.load(jfc.getSelectedFile());
                    // update variable view with Input data from ClusterGen file
                    mainController.importVariables();
                    //set current file
                    mainController.setCurrentFile(jfc.getSelectedFile());
                    // update status bar
                    statusBar.setText("Current input file: " + jfc.getSelectedFile().getName());
                }

            }
        }
    }

    // empty window events
    @Override
    public void windowActivated(WindowEvent e) {
    }

    /**
     * Required by WindowListener; only windowClosing has a body.
     */
    @Override
    public void windowClosed(WindowEvent e) {
    }

    /**
     * Mirrors the Quit menu item: configuration is saved before System.exit ends the JVM.
     */
    @Override
    public void windowClosing(WindowEvent e) {
        // save new configs first
        Configuration.getInstance().saveConfigFile();
        System.exit(0);
    }

    @Override
    public void windowDeactivated(WindowEvent e) {
    }

    @Override
    public void windowDeiconified(WindowEvent e) {
    }

    @Override
    public void windowIconified(WindowEvent e) {
    }

    @Override
    public void windowOpened(WindowEvent e) {
    }

    // Utility method used to write the documentation to a file
    void copy(InputStream source, File target) throws IOException {
        // Try-with-resources on the existing source variable closes both streams, even when read
        // or write throws.
        try (source; OutputStream out = new FileOutputStream(target)) {
            // Copies in 1024-byte chunks until read returns -1 at end of stream, e.g. 2500 bytes
            // are written as 1024, 1024 and 452.
            byte[] buf = new byte[1024];
            int len;
            while ((len = source.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }
}
