/*
 * Defines the string keys the program shares: a default input file name and identifiers grouped by
 * prefix (CELL, CONTROL_SWITCH, GEOMETRICAL_CENTER, TOLERANCE, ACTION_BUTTONS, XHBONDS,
 * ACTION_ATOMTABLE and others). Every member is a public static final String, so callers use the
 * class directly and never create an instance. Because the values are compile-time constants, Java
 * copies them into each class that reads them, so changing a value means recompiling those classes
 * too.
 */
package com.app.properties;

/**
 * Keys are compared with String.equals rather than by identity, so each value must differ from
 * every key it is checked against; all values here are currently distinct.
 */
public class AppGlobalProperties {
    // file names
    public static final String DEFAULT_INPUT_FILE = "default.inp";

    // fields names
    public static final String MANUAL_COMMANDS_PROPERTY = "commands_changed";
    public static final String MANUAL_COMMANDS_TEXT_AREA = "text_area";
    public static final String MANUAL_COMMANDS_CLEAR_BUTTON_ACTION = "clear_button";
    /**
     * The six CELL keys have lower-case values, and equals is case-sensitive, so "A" or "Alpha"
     * would not match them.
     */
    public static final String CELL_A_FIELD = "a";
    public static final String CELL_B_FIELD = "b";
    public static final String CELL_C_FIELD = "c";
    public static final String CELL_ALPHA_FIELD = "alpha";
    public static final String CELL_BETA_FIELD = "beta";
    public static final String CELL_GAMMA_FIELD = "gamma";
    /**
     * The CONTROL_SWITCH values are short lower-case words; CONTROL_SWITCH_DIMER_COMPUTATION
     * further down belongs to the same group.
     */
    public static final String CONTROL_SWITCH_VERBOSE = "verbose";
    public static final String CONTROL_SWITCH_BUILD = "build";
    public static final String CONTROL_SWITCH_XYZ = "xyz";
    public static final String CONTROL_SWITCH_SHELX = "shelx";
    public static final String CONTROL_SWITCH_ADF = "adf";
    public static final String CONTROL_SWITCH_CRYSTAL = "crystal";
    public static final String CONTROL_SWITCH_GAUSSIAN = "gaussian";
    public static final String CONTROL_SWITCH_CHARGE = "charge";
    public static final String CONTROL_SWITCH_TEST_MOLECULE = "test_molecule";
    public static final String CONTROL_SWITCH_FRAGMENT_SHIFT = "fragment_shift";
    public static final String CONTROL_SWITCH_FRAGMENT_BUILD = "fragment_build";
    public static final String CONTROL_SWITCH_FRAGMENTIZE = "fragmentize";
    public static final String GEOMETRICAL_CENTER_GEOM = "geom";
    public static final String GEOMETRICAL_CENTER_GEOM_X = "geomX";
    public static final String GEOMETRICAL_CENTER_GEOM_Y = "geomY";
    public static final String GEOMETRICAL_CENTER_GEOM_Z = "geomZ";
    /**
     * Tolerance values are camelCase, unlike the snake_case switch values, so one cannot be
     * derived from another by a naming rule.
     */
    public static final String TOLERANCE_MAXIMUM_DISTANCE = "maximumTolerance";
    public static final String TOLERANCE_BOND_SEARCH = "bondTolerance";
    public static final String TOLERANCE_RING_PLANARITY = "ringTolerance";
    public static final String TOLERANCE_GROUP_PLANARITY = "groupTolerance";
    public static final String DIMER_REJECTION_TOLERANCE = "dimerRejectionTolerance";
    public static final String ACTION_BUTTONS_STRUCTURE_COMBO = "structureCombo";
    public static final String ACTION_BUTTONS_CELL_SYMMETRY_BUTTON = "cellSymmetryButton";
    public static final String ACTION_BUTTONS_CONTROL_SETTINGS_BUTTON = "controlSettingsButton";
    public static final String ACTION_BUTTONS_ATOM_TABLE_BUTTON = "atomTableButton";
    public static final String ACTION_BUTTONS_MANUAL_COMMANDS_BUTTON = "manualCommandsButton";
    public static final String ACTION_BUTTONS_START_BUTTON = "startButton";
    public static final String ACTION_BUTTONS_STRUCTURE_MODIFICATION_BUTTON = "modificationButton";
    public static final String XHBONDS_MANUAL = "manual";
    public static final String XHBONDS_AUTOMATIC = "automatic";
    public static final String EXCLUDE_BONDS_EXCLUDE = "exclude_bonds_exclude";
    /**
     * ResourceData.getIcon checks its argument against these five values in order and returns the
     * matching icon, or null for any other string.
     */
    public static final String ACTION_ATOMTABLE_TOP = "top";
    public static final String ACTION_ATOMTABLE_BOTTOM = "bottom";
    public static final String ACTION_ATOMTABLE_UP = "up";
    public static final String ACTION_ATOMTABLE_DOWN = "down";
    public static final String ACTION_ATOMTABLE_REMOVE = "remove";
    public static final String CONTROL_SWITCH_DIMER_COMPUTATION = "dimer";
    public static final String FILTER_SETTINGS_DISORDER_CUTTOFF = "disorder_cutoff";
    public static final String FILTER_SETTINGS_DISORDER_CUTTOFF_VALUE = "disorder_cutoff_value";




}
