/*
 * Collects the text the GUI shows: program info, the interface locale, and name and tooltip pairs
 * for menu items, action buttons and control switches. Most entries come as a _NAME with a
 * matching _TIP. Tips that start with <html> are rendered by Swing as HTML, so markup such as <br>
 * and <i> takes effect there. VERSION and INFO are compile-time constants, so classes that read
 * them keep the old text until they are recompiled.
 */
package com.app.properties;

import java.util.Locale;

public class AppStrings {

    //Info
    public static final String VERSION = "0.07-build-2018-1";
    /**
     * Built only from literals and VERSION, so the whole concatenation is folded at compile time;
     * the leading <html> makes Swing treat it as markup, and each <br> starts a new line.
     */
    public static final String INFO = "<html>"
            + "<p style=\"font-size:20\"><b>clustergenGUI</b></p>"
            + "<p>ver. " + VERSION + "</p><br>"
            + "Jan Nowicki<br>"
            + "Anna Wolska<br>"
            + "Piotr Zielak<br>"
            + "<br></html>";
    /**
     * Held apart from INFO; the INFO text does not include it.
     */
    public static final String LINK = "http://www.clusterlab.example";

    //locale
    public static final Locale LOCALE = Locale.ENGLISH;

    // MenuBar
    public static final String MENU_IMPORT_NAME = "Import";
    /**
     * Each menu entry has a NAME and a TIP; these tips have no <html> prefix, so Swing shows them
     * exactly as written.
     */
    public static final String MENU_IMPORT_TIP = "Import Crystallographic Information File (CIF)";
    public static final String MENU_LOAD_NAME = "Load";
    public static final String MENU_LOAD_TIP = "Load clustergen input file";
    public static final String MENU_SAVE_NAME = "Save";
    public static final String MENU_SAVE_TIP = "Save clustergen input file";
    public static final String MENU_PREFERENCES_NAME = "Preferences";
    public static final String MENU_PREFERENCES_TIP = "Set the preferences";
    public static final String MENU_QUIT_NAME = "Quit";
    public static final String MENU_QUIT_TIP = "Exit the program";
    public static final String MENU_DOC_NAME = "Documentation";
    public static final String MENU_DOC_TIP = "Display documentation";
    public static final String MENU_ABOUT_NAME = "About...";
    public static final String MENU_ABOUT_TIP = "Display credits";

    // ActionButtons
    public static final String ACTION_BUTTONS_STRUCTURE_LABEL_NAME = "Current structure:";
    /**
     * Button label and tip pairs; the combo box has a tip, but the label beside it has no tip
     * constant.
     */
    public static final String ACTION_BUTTONS_COMBO_STRUCTURE_TIP = "Change the current structure";
    public static final String ACTION_BUTTONS_CELL_SYMMETRY_NAME = "Cell & Symmetry";
    public static final String ACTION_BUTTONS_CELL_SYMMETRY_TIP = "switch to Cell & Symmetry";
    public static final String ACTION_BUTTONS_ATOM_TABLE_NAME = "Atom table";
    public static final String ACTION_BUTTONS_ATOM_TABLE_TIP = "switch to Atom Table";
    public static final String ACTION_BUTTONS_CONTROL_SETTINGS_NAME = "Control settings";
    public static final String ACTION_BUTTONS_CONTROL_SETTINGS_TIP = "switch to Control Settings";
    public static final String ACTION_BUTTONS_MODIFICATION_NAME = "Structure modification";
    public static final String ACTION_BUTTONS_MODIFICATION_TIP = "switch to Structure Modification";
    public static final String ACTION_BUTTONS_MANUAL_COMMANDS_NAME = "Manual Commands";
    public static final String ACTION_BUTTONS_MANUAL_COMMANDS_TIP = "switch to Manual Commands";
    /**
     * The run button has separate START and STOP texts and tips, four constants where every other
     * button has two.
     */
    public static final String ACTION_BUTTONS_START_NAME = "RUN";
    public static final String ACTION_BUTTONS_STOP_NAME = "STOP";
    public static final String ACTION_BUTTONS_START_TIP = "RUN the clustergen calculation";
    public static final String ACTION_BUTTONS_STOP_TIP = "STOP the clustergen calculation";

    //CR_Switches
    public static final String CONTROL_SWITCHES_NAME_VERBOSE = "Verbosity level";
    /**
     * Verbosity has one name and two tips, numbered 1 and 2 by how much extra output they
     * describe.
     */
    public static final String CONTROL_SWITCHES_TIP_VERBOSE1 = "write additional info to the output file";
    public static final String CONTROL_SWITCHES_TIP_VERBOSE2 = "write even more info to the output file";
    public static final String CONTROL_SWITCHES_NAME_BUILD = "Cluster building method";
    /**
     * The build method has three tips, BUILD1 to BUILD3; BUILD1 and BUILD2 use <br> to split the
     * text over two or three tooltip lines.
     */
    public static final String CONTROL_SWITCHES_TIP_BUILD1 = "<html>use cluster building method based on the<br>"
            + " distance from molecular geometrical center<html>";
    public static final String CONTROL_SWITCHES_TIP_BUILD2 = "<html>use cluster building method based on the<br>"
            + " distance from molecular geometrical center &<br>"
            + " distance from geometrical center to the most distant atom</html>";
    public static final String CONTROL_SWITCHES_TIP_BUILD3 = "<html>use cluster building method bsed on the molecular shape </html>";
    /**
     * The output-format switches share one tip pattern: an <html> string with the format name in
     * italics through <i>.
     */
    public static final String CONTROL_SWITCHES_NAME_XYZ = "XYZ";
    public static final String CONTROL_SWITCHES_TIP_XYZ = "<html>write cluster coordinates in <i>XYZ</i> file format<html>";
    public static final String CONTROL_SWITCHES_NAME_SHELX = "Shelx";
    public static final String CONTROL_SWITCHES_TIP_SHELX = "<html>write cluster in <i>shelx</i> file format<html>";
    public static final String CONTROL_SWITCHES_NAME_ADF = "ADF";
    public static final String CONTROL_SWITCHES_TIP_ADF = "<html>write cluster in <i>ADF</i> file format<html>";
    public static final String CONTROL_SWITCHES_NAME_CRYSTAL = "CRYSTAL";
    public static final String CONTROL_SWITCHES_TIP_CRYSTAL = "<html>write cluster in <i>CRYSTAL</i> file format<html>";
    public static final String CONTROL_SWITCHES_NAME_GAUSSIAN = "Gaussian";
    public static final String CONTROL_SWITCHES_TIP_GAUSSIAN = "<html>write cluster in <i>Gaussian</i> file format<html>";
    public static final String CONTROL_SWITCHES_NAME_CHARGE = "Charges";
    public static final String CONTROL_SWITCHES_TIP_CHARGE = "<html>add information about the charges<html>";
    /**
     * The fragment, geometry-test and dimer tips are plain text without an <html> prefix.
     */
    public static final String CONTROL_SWITCHES_NAME_FRAGMENT_SHIFT = "Fragment shifting";
    public static final String CONTROL_SWITCHES_TIP_FRAGMENT_SHIFT = "shift fragments to the basic unit cell";
    public static final String CONTROL_SWITCHES_NAME_FRAGMENT_BUILD = "Fragment completion";
    public static final String CONTROL_SWITCHES_TIP_FRAGMENT_BUILD = "complete fragments";
    public static final String CONTROL_SWITCHES_NAME_FRAGMENTS = "Fragment searching";
    public static final String CONTROL_SWITCHES_TIP_FRAGMENTS = "find fragments automatically";
    public static final String CONTROL_SWITCHES_NAME_TESTMOL = "Geometry test";
    public static final String CONTROL_SWITCHES_TIP_TESTMOL = "perform only the test of the geometry and terminate";
    public static final String CONTROL_SWITCHES_NAME_DIMER_COMPUTATION = "Dimer computation";
    public static final String CONTROL_SWITCHES_TIP_DIMER_COMPUTATION = "create dimers";

}
