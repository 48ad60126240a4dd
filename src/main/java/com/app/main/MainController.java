/*
 * Links the main window's panels to a cluster-generation run driven by the static ClusterGenInput
 * store. Choosing a structure in the combo box fills the cell, symmetry and atom-table models, and
 * toggle buttons switch the central card. RUN first calls exportVariables to copy every GUI model
 * into ClusterGenInput, then saves it to a file and starts a ClusterGenConsoleProcess on its own
 * thread, while a watcher thread swaps the button between RUN and STOP. importVariables copies
 * ClusterGenInput back into the GUI models. addView, addConsoleView and addButtons must all be
 * called before any action fires, because every handler reads those fields.
 */
package com.app.main;

import com.app.configuration.Configuration;
import com.app.configuration.ConfigurationVariables;
import com.app.gui.cell.CellModel;
import com.app.gui.modification.ExcludeBondsListView;
import com.app.gui.modification.XHBondsListView;
import com.app.gui.readpanel.ReadPanelActions;
import com.app.gui.symmetrylist.SymmetryListView;
import com.app.gui.table.AtomTable;
import com.app.gui.table.AtomTableModel;
import com.app.gui.tolerancesettings.ToleranceSettingsModel;
import com.app.io.ClusterGenConsoleProcess;
import com.app.io.ClusterGenInput;
import com.welnorel.structure.CrystalStructure;
import com.welnorel.structure.SphericalAtom;
import com.welnorel.structure.Symmetry;
import com.model.ExcludedAtomPair;
import com.model.Fragments;
import com.model.StandardXH;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

public class MainController implements ActionListener{
	
	/**
	 * Central card panel through which every model is reached; actionPerformed casts its layout to
	 * CardLayout, so the panel must use one.
	 */
	private CentralPanel view;
	private ActionButtonsPanel buttons;
	/**
	 * Output target handed to each new process.
	 */
	private ReadPanelActions consolePanel;
	
	/**
	 * Structure last picked in the combo box; only updateAll reads it.
	 */
	private CrystalStructure currentStructure;
	private File currentFile;
	/**
	 * Becomes true on the first setCurrentFile call and is never reset; while false, RUN writes to
	 * "default_input" in the configured work directory.
	 */
	private boolean fileSet;
	
	/**
	 * Most recently started process, replaced on each RUN; stopAction stops this one.
	 */
	private ClusterGenConsoleProcess process;
	
	private AbstractAction startAction = new AbstractAction("RUN") {
		
		// Thread running the current process; the watcher thread polls it to know when the run has
		// ended.
		private Thread consoleThread;
		
		@Override
		public void actionPerformed(ActionEvent ap) {
			buttons.getStartButton().setToolTipText("RUN the clustergen calculation");
			// Export must come before the save, or the file would hold stale values rather than
			// what the GUI currently shows.
			exportVariables();
			if(fileSet) ClusterGenInput.save(currentFile);
			else{
				// When no file has been set, the path is the configured work directory plus the
				// separator plus "default_input", and it is stored in currentFile; fileSet stays
				// false, so each such run rewrites that same file.
				String work = Configuration.getInstance().getProperty(ConfigurationVariables.work);
				currentFile = new File(work+File.separator+"default_input");
				ClusterGenInput.save(currentFile);
			}
			// The configured fortran path is handed to the process along with the absolute path of
			// the input file just saved.
			String fortran = Configuration.getInstance().getProperty(ConfigurationVariables.fortran);
			process = new ClusterGenConsoleProcess(fortran, currentFile.getAbsolutePath(), consolePanel);
			// Running the process off the event thread keeps the GUI responsive while the
			// calculation runs.
			consoleThread = new Thread(process);consoleThread.start();
			
			// switches the button to STOP while the calculation runs, then back to RUN
			new Thread(){
				
				@Override
				public void run(){
					
					// Runs on the watcher thread, so the button changes are posted to the Swing
					// event thread.
					SwingUtilities.invokeLater(() -> {
						buttons.getStartButton().setBackground(Color.orange);
						buttons.getStartButton().setAction(stopAction);
						buttons.getStartButton().setToolTipText("STOP the clustergen calculation");
					});
					
					// Polls every 100 ms; the loop ends once the process thread's run returns,
					// whether it finished or was stopped.
					while(consoleThread.isAlive()){
						try { sleep(100); } catch (InterruptedException e) { e.printStackTrace(); }
					}
					
					// Restores the RUN action, green colour and tooltip once the process thread is
					// gone.
					SwingUtilities.invokeLater(() -> {
						buttons.getStartButton().setAction(startAction);
						buttons.getStartButton().setText("RUN");
						buttons.getStartButton().setBackground(Color.green);
						buttons.getStartButton().setToolTipText("RUN the clustergen calculation");
					});
					
				}
				
			}.start();
			
		}
		
	};
	/**
	 * Installed on the start button only while a run is active, by the watcher thread.
	 */
	private AbstractAction stopAction = new AbstractAction("STOP") {
		
		@Override
		public void actionPerformed(ActionEvent ap) {
			// The button is reset at once; the watcher thread resets it again when the process
			// thread ends.
			process.stop();
			buttons.getStartButton().setText("RUN");
			buttons.getStartButton().setBackground(Color.green);
			buttons.getStartButton().setToolTipText("RUN the clustergen calculation");
			buttons.getStartButton().setAction(startAction);
		}
		
	};
	
	public void addView(CentralPanel view){
		this.view = view;
	}
	
	public void addConsoleView(ReadPanelActions consolePanel){
		this.consolePanel = consolePanel;
	}
	
	/**
	 * Installing startAction here gives the button its initial RUN state.
	 */
	public void addButtons(ActionButtonsPanel buttons){
		this.buttons = buttons;
		buttons.getStartButton().setAction(startAction);
		buttons.getStartButton().setToolTipText("RUN the clustergen calculation");
	}
	
	/**
	 * Once set, later RUN presses save to this file instead of the default one.
	 */
	public void setCurrentFile(File file){
		this.currentFile = file;
		if(!fileSet) fileSet = true;
	}
	
	@Override
	public void actionPerformed(ActionEvent ap) {
		if(ap.getSource() instanceof JComboBox){
			JComboBox combo = (JComboBox) ap.getSource();
			if(combo.getName().equals("structureCombo")){
				int index = combo.getSelectedIndex();
				// An index of -1 means nothing is selected, so the GUI is left unchanged.
				if(index != -1){
					currentStructure = (CrystalStructure)buttons.getStructureComboBox().getModel().getElementAt(index);
					updateAll();
				}
			}
		}
		else if(ap.getSource() instanceof JToggleButton){
			JToggleButton button = (JToggleButton)ap.getSource();
			CardLayout cardLayout = (CardLayout)view.getLayout();
			cardLayout.show(view, button.getName());
		}
	}
	
	/**
	 * Overwrites the six cell parameters, replaces the symmetry list and hands the structure's
	 * atom list to the table model; control settings and structure modifications are left as they
	 * are.
	 */
	private void updateAll(){
		CellModel cellModel = view.getCellSymmetryCard().getCell().getModel();
		cellModel.setA(currentStructure.getA());
		cellModel.setB(currentStructure.getB());
		cellModel.setC(currentStructure.getC());
		cellModel.setAlpha(currentStructure.getAlpha());
		cellModel.setBeta(currentStructure.getBeta());
		cellModel.setGamma(currentStructure.getGamma());
		DefaultListModel symmetryModel = view.getCellSymmetryCard().getSymmetryList().getModel();
		// Emptying first keeps the previous structure's operators from staying in the list.
		symmetryModel.removeAllElements();
		for(Symmetry symmetry:currentStructure.getSymmetryList()) symmetryModel.addElement(symmetry);
		AtomTable table = view.getAtomTableCard().getTable();
		((AtomTableModel)table.getModel()).setAtoms(currentStructure.getAtomList());
		view.getAtomTableCard().updateTable();
		table.revalidate(); table.repaint();
	}
	
	/**
	 * Copies the whole GUI state into ClusterGenInput: cell, symmetry, atoms by fragment, control
	 * switches, geometric centre, tolerances, X–H bonds, excluded bonds and manual commands.
	 */
	public void exportVariables(){
		CellModel cellModel = view.getCellSymmetryCard().getCell().getModel();
		ClusterGenInput.setA(cellModel.getA());
		ClusterGenInput.setB(cellModel.getB());
		ClusterGenInput.setC(cellModel.getC());
		ClusterGenInput.setAlpha(cellModel.getAlpha());
		ClusterGenInput.setBeta(cellModel.getBeta());
		ClusterGenInput.setGamma(cellModel.getGamma());
		DefaultListModel symmetryModel = view.getCellSymmetryCard().getSymmetryList().getModel();
		int size = symmetryModel.getSize();
		final Symmetry[] symmetrys = new Symmetry[size];
		// Copies the list model into an array in display order.
		for(int i = 0; i < size; i++) symmetrys[i] = (Symmetry)symmetryModel.get(i);
		ClusterGenInput.setSymmList(symmetrys);
		AtomTable table = view.getAtomTableCard().getTable();
		int atomsSize = table.getRowCount();
		// The shared fragments map is cleared and refilled, so atoms removed from the table do not
		// linger from an earlier export.
		Fragments fragments = ClusterGenInput.getFragmentsMap();fragments.clear();
		ClusterGenInput.setAtomsCount(atomsSize);
		if(atomsSize > 0){
			for(int i = 0; i < atomsSize; i++){
				SphericalAtom atom = (SphericalAtom)table.getValueAt(i, 0);
				// Column 0 holds the atom and column 2 its fragment number, which must be an
				// Integer for this cast to succeed.
				fragments.add((Integer)table.getValueAt(i, 2), atom);
			}	
		}
		// Each control switch is passed on as its int value from the switches model.
		ClusterGenInput.setKadf(view.getControlSettingsCard().getControlSwitches().getModel().getAdf());
		ClusterGenInput.setKbuild(view.getControlSettingsCard().getControlSwitches().getModel().getBuild());
		ClusterGenInput.setKcharge(view.getControlSettingsCard().getControlSwitches().getModel().getCharge());
		ClusterGenInput.setKcrystal(view.getControlSettingsCard().getControlSwitches().getModel().getCrystal());
		ClusterGenInput.setKfragbld(view.getControlSettingsCard().getControlSwitches().getModel().getFragbld());
		ClusterGenInput.setKfragmentize(view.getControlSettingsCard().getControlSwitches().getModel().getFragmentize());
		ClusterGenInput.setKfragsft(view.getControlSettingsCard().getControlSwitches().getModel().getFragsft());
		ClusterGenInput.setKgaussian(view.getControlSettingsCard().getControlSwitches().getModel().getGaussian());
		ClusterGenInput.setKshelx(view.getControlSettingsCard().getControlSwitches().getModel().getShelx());
		ClusterGenInput.setKtestmol(view.getControlSettingsCard().getControlSwitches().getModel().getTestmol());
		ClusterGenInput.setKdimer(view.getControlSettingsCard().getControlSwitches().getModel().getDimerComputation());
		ClusterGenInput.setKver(view.getControlSettingsCard().getControlSwitches().getModel().getVerbose());
		ClusterGenInput.setKxyz(view.getControlSettingsCard().getControlSwitches().getModel().getXyz());
		int geomCenter = view.getControlSettingsCard().getGeometricalCenter().getModel().getGeomCenter();
		double x = view.getControlSettingsCard().getGeometricalCenter().getModel().getxPos();
		double y = view.getControlSettingsCard().getGeometricalCenter().getModel().getyPos();
		double z = view.getControlSettingsCard().getGeometricalCenter().getModel().getzPos();
		// The flag and the coordinates are both exported even when the flag is off;
		// importVariables reads the coordinates back only when the flag is 1.
		ClusterGenInput.setGeomCenter(geomCenter);
		ClusterGenInput.setGeomCoord(new Double[]{x,y,z});
		ToleranceSettingsModel toleranceModel = view.getControlSettingsCard().getToleranceSettings().getModel();
		double bondSearch = toleranceModel.getBondSearchTolerance();
		double group = toleranceModel.getGroupPlanarTolerance();
		double maxDist = toleranceModel.getMaxDistTolerance();
		double ring = toleranceModel.getRingPlanarTolerance();
		double dimerRejection = toleranceModel.getDimerRejectionTolerance();
		ClusterGenInput.setTolsBond(bondSearch);
		ClusterGenInput.setTolsGroup(group);
		ClusterGenInput.setDmax(maxDist);
		ClusterGenInput.setTolsRing(ring);
		ClusterGenInput.setTolsDimerRejection(dimerRejection);
		int automatic = view.getStructureModificationCard().getXhBonds().getXhBondsSettings().getModel().getAutomatic();
		int manual = view.getStructureModificationCard().getXhBonds().getXhBondsSettings().getModel().getManual();
		int xhSize = view.getStructureModificationCard().getXhBonds().getXhBondsList().getModel().getSize();
		// Stays null when the manual list is empty, so ClusterGenInput gets null rather than an
		// empty array.
		StandardXH[] xhList = null;
		if(xhSize > 0){
			xhList = new StandardXH[xhSize];
			for(int i = 0; i < xhSize; i++) xhList[i] = (StandardXH) view.getStructureModificationCard().getXhBonds().getXhBondsList().getModel().get(i);			
		}
		ClusterGenInput.setStxhList(xhList);
		// mode: 0 = automatic only, >0 = manual list size, <0 = automatic plus manual list
		if(automatic == 1 && manual == 1){
			ClusterGenInput.setStandardXH(1);
			ClusterGenInput.setStandardXHMode(-xhSize);
		}
		else if(automatic == 1){
			ClusterGenInput.setStandardXH(1);
			ClusterGenInput.setStandardXHMode(0);
		}
		else if(manual == 1){
			ClusterGenInput.setStandardXH(1);
			ClusterGenInput.setStandardXHMode(xhSize);
		}
		else {
			ClusterGenInput.setStandardXH(0);
			ClusterGenInput.setStandardXHMode(0);
		}
		// The exclude flag is exported as it is, but the pair list is built only when the flag is
		// 1 and the list is non-empty; otherwise null is stored.
		int exclude = view.getStructureModificationCard().getExcludeBonds().getSettings().getModel().getExclude();
		int excludeSize = view.getStructureModificationCard().getExcludeBonds().getList().getModel().getSize();
		ClusterGenInput.setExcludeBonds(exclude);
		ExcludedAtomPair[] excludeList = null;
		if(exclude == 1 && excludeSize > 0){
			excludeList = new ExcludedAtomPair[excludeSize];
			for(int i = 0; i < excludeSize; i++) excludeList[i] = (ExcludedAtomPair) view.getStructureModificationCard().getExcludeBonds().getList().getModel().get(i);
		}
		ClusterGenInput.setExcludedList(excludeList);
		ClusterGenInput.setManualCommands(view.getManualCommandsCard().getManualCommands().getModel().getCommands());
	}
	
	/**
	 * Rebuilds each GUI model from ClusterGenInput, clearing lists and the atom table first, so
	 * the import replaces the current state rather than adding to it.
	 */
	public void importVariables(){
		
		CellModel cellModel = view.getCellSymmetryCard().getCell().getModel();
		cellModel.setA(ClusterGenInput.getA());
		cellModel.setB(ClusterGenInput.getB());
		cellModel.setC(ClusterGenInput.getC());
		cellModel.setAlpha(ClusterGenInput.getAlpha());
		cellModel.setBeta(ClusterGenInput.getBeta());
		cellModel.setGamma(ClusterGenInput.getGamma());
		final Symmetry[] symmList = ClusterGenInput.getSymmList();
		JList jList = view.getCellSymmetryCard().getSymmetryList().getView();
		DefaultListModel symmetryModel = view.getCellSymmetryCard().getSymmetryList().getModel();
		symmetryModel.clear();
		for(Symmetry symmetry:symmList) symmetryModel.addElement(symmetry);
		// The list view is cast to SymmetryListView to reach its scroll pane, so the refreshed
		// list is laid out again.
		jList.repaint(); ((SymmetryListView)jList).getSymmScroll().revalidate();
		AtomTable table = view.getAtomTableCard().getTable();
		// The map iterates keys in ascending order, and each atom is added with its fragment key,
		// so table rows come out grouped by fragment.
		TreeMap<Integer,Vector<SphericalAtom>> fragments = ClusterGenInput.getFragmentsMap();
		AtomTableModel tableModel = (AtomTableModel)table.getModel();
		tableModel.clear();
		for(Integer key:fragments.keySet())
			for(SphericalAtom atom:fragments.get(key))
				tableModel.add(atom, key);
		view.getAtomTableCard().updateTable();
		table.revalidate(); table.repaint();
		int adf = ClusterGenInput.getKadf();
		view.getControlSettingsCard().getControlSwitches().getModel().setAdf(adf);
		int build = ClusterGenInput.getKbuild();
		view.getControlSettingsCard().getControlSwitches().getModel().setBuild(build);
		int charge = ClusterGenInput.getKcharge();
		view.getControlSettingsCard().getControlSwitches().getModel().setCharge(charge);
		int crystal = ClusterGenInput.getKcrystal();
		view.getControlSettingsCard().getControlSwitches().getModel().setCrystal(crystal);
		int gaussian = ClusterGenInput.getKgaussian();
		view.getControlSettingsCard().getControlSwitches().getModel().setGaussian(gaussian);
		int fragbld = ClusterGenInput.getKfragbld();
		view.getControlSettingsCard().getControlSwitches().getModel().setFragbld(fragbld);
		int fragmentize = ClusterGenInput.getKfragmentize();
		view.getControlSettingsCard().getControlSwitches().getModel().setFragmentize(fragmentize);
		int fragsft = ClusterGenInput.getKfragsft();
		view.getControlSettingsCard().getControlSwitches().getModel().setFragsft(fragsft);
		int shelx = ClusterGenInput.getKshelx();
		view.getControlSettingsCard().getControlSwitches().getModel().setShelx(shelx);
		int testmol = ClusterGenInput.getKtestmol();
		view.getControlSettingsCard().getControlSwitches().getModel().setTestmol(testmol);
		int dimer = ClusterGenInput.getKdimer();
		view.getControlSettingsCard().getControlSwitches().getModel().setDimerComputation(dimer);
		int ver = ClusterGenInput.getKver();
		view.getControlSettingsCard().getControlSwitches().getModel().setVerbose(ver);
		int xyz = ClusterGenInput.getKxyz();
		view.getControlSettingsCard().getControlSwitches().getModel().setXyz(xyz);
		int geomCenter = ClusterGenInput.getGeomCenter();
		// The coordinates are applied only when the flag is 1; otherwise the flag is set to 0 and
		// the position fields keep their previous values.
		if(geomCenter == 1){
			view.getControlSettingsCard().getGeometricalCenter().getModel().setGeomCenter(geomCenter);
			Double[] coord = ClusterGenInput.getGeomCoord();
			view.getControlSettingsCard().getGeometricalCenter().getModel().setxPos(coord[0]);
			view.getControlSettingsCard().getGeometricalCenter().getModel().setyPos(coord[1]);
			view.getControlSettingsCard().getGeometricalCenter().getModel().setzPos(coord[2]);
		}
		else view.getControlSettingsCard().getGeometricalCenter().getModel().setGeomCenter(0);
		ToleranceSettingsModel toleranceModel = view.getControlSettingsCard().getToleranceSettings().getModel();
		toleranceModel.setMaxDistTolerance(ClusterGenInput.getDmax());
		toleranceModel.setBondSearchTolerance(ClusterGenInput.getTolsBond());
		toleranceModel.setGroupPlanarTolerance(ClusterGenInput.getTolsGroup());
		toleranceModel.setRingPlanarTolerance(ClusterGenInput.getTolsRing());
		toleranceModel.setDimerRejectionTolerance(ClusterGenInput.getTolsDimerRejection());
		// The sign of the mode picks the check boxes: 0 means automatic only, negative means both,
		// positive means manual only; for example, -3 sets both and loads the manual list.
		int standardXH = ClusterGenInput.getStandardXH();
		DefaultListModel xhListModel = view.getStructureModificationCard().getXhBonds().getXhBondsList().getModel();
		xhListModel.clear();
		if(standardXH == 1){
			int mode = ClusterGenInput.getStandardXHMode();
			if(mode == 0){
				view.getStructureModificationCard().getXhBonds().getXhBondsSettings().getModel().setAutomatic(1);
				view.getStructureModificationCard().getXhBonds().getXhBondsSettings().getModel().setManual(0);
			}
			else if(mode < 0){
				view.getStructureModificationCard().getXhBonds().getXhBondsSettings().getModel().setAutomatic(1);
				view.getStructureModificationCard().getXhBonds().getXhBondsSettings().getModel().setManual(1);
			}
			else if(mode > 0){
				view.getStructureModificationCard().getXhBonds().getXhBondsSettings().getModel().setAutomatic(0);
				view.getStructureModificationCard().getXhBonds().getXhBondsSettings().getModel().setManual(1);
			}
			// Only a non-zero mode loads the manual list, matching exportVariables, which stores a
			// non-zero mode only for a non-empty manual list.
			if(Math.abs(mode) > 0){
				StandardXH[] list = ClusterGenInput.getStxhList(); for(StandardXH xh:list) xhListModel.addElement(xh);			
			}
		}
		else {
			view.getStructureModificationCard().getXhBonds().getXhBondsSettings().getModel().setAutomatic(0);
			view.getStructureModificationCard().getXhBonds().getXhBondsSettings().getModel().setManual(0);
		}
		XHBondsListView list = view.getStructureModificationCard().getXhBonds().getXhBondsList().getView();
		list.repaint();list.getScroll().revalidate();
		int exclude = ClusterGenInput.getExcludeBonds();
		DefaultListModel excludeBondModel = view.getStructureModificationCard().getExcludeBonds().getList().getModel();
		excludeBondModel.clear();
		// The exclude box is checked only when the flag is 1 and a pair list exists; a null list
		// sets it to 0.
		if(exclude == 1){
			ExcludedAtomPair[] pairList = ClusterGenInput.getExcludedList();
			if(pairList != null){
				view.getStructureModificationCard().getExcludeBonds().getSettings().getModel().setExclude(1);
				for(ExcludedAtomPair pair:pairList) excludeBondModel.addElement(pair);
			}
			else view.getStructureModificationCard().getExcludeBonds().getSettings().getModel().setExclude(0);
			ExcludeBondsListView excludeBonds = view.getStructureModificationCard().getExcludeBonds().getList().getView();
			excludeBonds.repaint(); excludeBonds.getScroll().revalidate();
		}
		else view.getStructureModificationCard().getExcludeBonds().getSettings().getModel().setExclude(0);
		// The stored manual commands are converted to an array for the commands model.
		view.getManualCommandsCard().getManualCommands().getModel().setCommands(ClusterGenInput.getManualCommands().toArray());
	}
	
}
