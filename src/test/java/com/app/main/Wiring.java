package com.app.main;

import com.app.gui.readpanel.ReadPanelActions;
import com.welnorel.cif.CifFileParser;
import com.welnorel.structure.CrystalStructure;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.net.URISyntaxException;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JMenu;

/**
 * The main window's parts, joined as MainWindow.initialize joins them, without the frame.
 */
public class Wiring {

    public final ActionButtonsPanel buttons = new ActionButtonsPanel();
    public final MainController controller = new MainController();
    public final CentralPanel view = new CentralPanel();
    public final ReadPanelActions console = new ReadPanelActions();

    /**
     * The controller gets its views and console before the buttons report to it.
     */
    public Wiring() {
        controller.addView(view);
        controller.addConsoleView(console);
        buttons.addActionListener(controller);
        controller.addButtons(buttons);
    }

    /** File > Import of a CIF file, as MainWindow does it */
    public void importCif(File file) {
        CrystalStructureComboBoxModel model = (CrystalStructureComboBoxModel) buttons.getStructureComboBox().getModel();
        // An import replaces every structure listed before.
        model.removeAllElements();
        for (CrystalStructure structure : CrystalStructure.importFrom(new CifFileParser(file).parseCIF())) {
            model.addElement(structure);
        }
    }

    public static File resource(String name) {
        try {
            // The leading slash resolves the name from the class-path root; a missing name gives
            // null and fails, and toURI gives a File only while the resources are plain files, not
            // inside a jar.
            return new File(Wiring.class.getResource("/" + name).toURI());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The component of that name (or, for buttons and menu items, that text) below the container */
    @SuppressWarnings("unchecked")
    public static <T extends Component> T find(Container container, String name) {
        // A JMenu keeps its items in its popup menu, so getComponents would not see them.
        Component[] children = container instanceof JMenu ? ((JMenu) container).getMenuComponents() : container.getComponents();
        for (Component child : children) {
            // Depth-first: the first match by name, or by text for buttons and menu items, wins;
            // null if nothing matches.
            if (name.equals(child.getName()) || child instanceof AbstractButton && name.equals(((AbstractButton) child).getText()))
                return (T) child;
            if (child instanceof Container) {
                T found = find((Container) child, name);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** The item of a component's popup menu with that text */
    public static <T extends Component> T popupItem(JComponent component, String text) {
        // A component without a popup menu makes find fail with a NullPointerException.
        return find(component.getComponentPopupMenu(), text);
    }
}
