/*
 * Empty DefaultComboBoxModel subclass backing the structure combo box, starting with no entries.
 */
package com.app.main;

import javax.swing.DefaultComboBoxModel;

public class CrystalStructureComboBoxModel extends DefaultComboBoxModel {
}
