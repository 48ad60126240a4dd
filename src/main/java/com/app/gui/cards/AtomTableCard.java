package com.app.gui.cards;

import com.app.gui.filtersettings.FilterSettings;
import com.app.gui.table.AtomCellEditor;
import com.app.gui.table.AtomCellRenderer;
import com.app.gui.table.AtomTable;
import com.app.gui.table.AtomTableActions;
import com.app.gui.table.AtomTableModel;
import com.app.gui.table.ChargeCellRenderer;
import com.app.gui.table.DisorderFilter;
import com.app.gui.table.SymbolCellEditor;
import com.app.gui.table.SymbolCellRenderer;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.TableRowSorter;

/**
 * Card containing atom table
 */
public class AtomTableCard extends JPanel
{

	/** Atom table presenting atom parameters */
	private AtomTable table;

	/** Support containers for table actions, filter settings, model, sorter and filter */
	private AtomTableActions actions;

	private FilterSettings filterSettings;

	private Box hBox;

	private AtomTableModel model;

	private TableRowSorter<AtomTableModel> sorter;

	private DisorderFilter filter;

	/**
	 * Atom table constructor
	 */
	public AtomTableCard()
	{

		// creates atom list table
		initModel();

		hBox = Box.createHorizontalBox();

		// filterSettings is created after the sorter so the filter can be bound to it
		filterSettings = new FilterSettings();

		// the DisorderFilter comes from filterSettings and is bound here
		// to the sorter of the atom table
		filter = filterSettings.getFilter();
		// Must run after initModel, because the sorter is only assigned there.
		filter.setParentSorter(sorter);

		hBox.add(filterSettings.getView());
		hBox.add(Box.createHorizontalStrut(2000)); // to push box to first position

		setLayout(new BorderLayout());

		// remove option of dragging column header
		table.getTableHeader().setReorderingAllowed(false);

		final JScrollPane tableScrollPane = new JScrollPane();
		tableScrollPane.setViewportView(table);
		tableScrollPane.setBorder(BorderFactory.createLineBorder(Color.black));

		// AtomTableResizer reads child index 1 as the scroll pane, so hBox must stay the first
		// child added and the scroll pane the second.
		add(hBox, BorderLayout.NORTH);
		add(tableScrollPane, BorderLayout.CENTER);

		// The resizer switches column auto-resize as this panel changes size, using the minimum
		// widths set in updateTable.
		addComponentListener(new AtomTableResizer());

		actions = new AtomTableActions();
		// The table must be set before the popup menu can dispatch to these actions.
		actions.setTable(table);

		// adds popup menu to atom table
		addPopupMenu();
	}

	/**
	 * Adds popup menu for moving and removing atom rows
	 */
	private void addPopupMenu()
	{

		JPopupMenu contextMenu = new JPopupMenu();

		JMenuItem topItem = new JMenuItem();
		topItem.setHorizontalAlignment(SwingConstants.CENTER);
		// One listener serves all five items, so each item is told apart by its action command
		// string.
		topItem.addActionListener(actions);
		topItem.setActionCommand("top");
		topItem.setText("Top");
		contextMenu.add(topItem);

		JMenuItem upItem = new JMenuItem();
		upItem.setHorizontalAlignment(SwingConstants.CENTER);
		upItem.addActionListener(actions);
		upItem.setActionCommand("up");
		upItem.setText("Up");
		contextMenu.add(upItem);

		JMenuItem removeItem = new JMenuItem();
		removeItem.setHorizontalAlignment(SwingConstants.CENTER);
		removeItem.addActionListener(actions);
		removeItem.setActionCommand("remove");
		removeItem.setText("Remove");
		contextMenu.add(removeItem);

		JMenuItem downItem = new JMenuItem();
		downItem.setHorizontalAlignment(SwingConstants.CENTER);
		downItem.addActionListener(actions);
		downItem.setActionCommand("down");
		downItem.setText("Down");
		contextMenu.add(downItem);

		JMenuItem bottomItem = new JMenuItem();
		bottomItem.setHorizontalAlignment(SwingConstants.CENTER);
		bottomItem.addActionListener(actions);
		bottomItem.setActionCommand("bottom");
		bottomItem.setText("Bottom");
		contextMenu.add(bottomItem);

		table.setComponentPopupMenu(contextMenu);
	}

	/**
	 * Returns atom table
	 * 
	 * @return AtomTable
	 */
	public AtomTable getTable()
	{
		return table;
	}

	/**
	 * Updates table
	 */
	public void updateTable()
	{

		// Header reordering is disabled in the constructor, so these column-model indices stay
		// matched to model columns 0 to 3. Fewer than four columns makes getColumn throw.
		table.getColumnModel().getColumn(0).setCellRenderer(new AtomCellRenderer());
		table.getColumnModel().getColumn(0).setCellEditor(new AtomCellEditor());

		table.getColumnModel().getColumn(1).setCellRenderer(new SymbolCellRenderer());
		table.getColumnModel().getColumn(1).setCellEditor(new SymbolCellEditor());
		table.getColumnModel().getColumn(3).setCellRenderer(new ChargeCellRenderer());

		// The resizer sums these minimum widths to decide whether columns may stretch.
		table.getColumnModel().getColumn(0).setMinWidth(80);
		table.getColumnModel().getColumn(1).setMinWidth(80);
		table.getColumnModel().getColumn(2).setMinWidth(80);
		table.getColumnModel().getColumn(3).setMinWidth(80);

		// When the filter is disabled, nothing is changed, so any row filter already set on the
		// sorter stays in place.
		if (filter.isEnabled())
			sorter.setRowFilter(filter);
	}

	/**
	 * Creates filterable table model
	 */
	public void initModel()
	{
		// Replaces the model, table and sorter. The constructor binds the filter, scroll pane and
		// actions to the objects created here, and a later call does not rebind them.
		model = new AtomTableModel();
		table = new AtomTable(model);

		sorter = new TableRowSorter<AtomTableModel>(model);
		table.setRowSorter(sorter);
	}
}
