/*
 * Keeps the integer switches of the control switches panel and reports each change as a property
 * event. The event names equal the check box names that ControlSwitchesController dispatches on,
 * so a listener can map an event straight back to its box; the fragment, test molecule and dimer
 * setters use event names that differ from their field names. Setters store any int they are
 * given; nothing here holds values to the ranges.
 */
package com.app.gui.controlswitches;

import com.mvc.AbstractModel;

/**
 * Holds the control switches of clustergen: verbosity 0 to 2, building method 1 to 3, the rest 0 or 1.
 */
public class ControlSwitchesModel extends AbstractModel {
    private int verbose = 0;
    /**
     * The build level starts at 1, while every other switch starts at 0.
     */
    private int build = 1;
    private int xyz = 0;
    private int shelx = 0;
    private int adf = 0;
    private int crystal = 0;
    private int gaussian = 0;
    private int charge = 0;
    private int fragsft = 0;
    private int fragbld = 0;
    private int fragmentize = 0;
    private int testmol = 0;
    private int dimerComputation = 0;

    public int getVerbose() {
        return this.verbose;
    }

    public void setVerbose(int verbose) {
        int oldValue = this.verbose;
        this.verbose = verbose;
        // Equal old and new values produce no event, so selecting the level already stored is
        // silent.
        firePropertyChange("verbose", oldValue, this.verbose);
    }

    public int getBuild() {
        return this.build;
    }

    public void setBuild(int build) {
        int oldValue = this.build;
        this.build = build;
        // A build group with no box selected would store 0 here, below the starting value.
        firePropertyChange("build", oldValue, this.build);
    }

    public int getXyz() {
        return this.xyz;
    }

    public void setXyz(int xyz) {
        int oldValue = this.xyz;
        this.xyz = xyz;
        firePropertyChange("xyz", oldValue, this.xyz);
    }

    public int getShelx() {
        return this.shelx;
    }

    public void setShelx(int shelx) {
        int oldValue = this.shelx;
        this.shelx = shelx;
        firePropertyChange("shelx", oldValue, this.shelx);
    }

    public int getAdf() {
        return this.adf;
    }

    public void setAdf(int adf) {
        int oldValue = this.adf;
        this.adf = adf;
        firePropertyChange("adf", oldValue, this.adf);
    }

    public int getCrystal() {
        return this.crystal;
    }

    public void setCrystal(int crystal) {
        int oldValue = this.crystal;
        this.crystal = crystal;
        firePropertyChange("crystal", oldValue, this.crystal);
    }

    public int getGaussian() {
        return this.gaussian;
    }

    public void setGaussian(int gaussian) {
        int oldValue = this.gaussian;
        this.gaussian = gaussian;
        firePropertyChange("gaussian", oldValue, this.gaussian);
    }

    public int getCharge() {
        return this.charge;
    }

    public void setCharge(int charge) {
        int oldValue = this.charge;
        this.charge = charge;
        firePropertyChange("charge", oldValue, this.charge);
    }

    public int getFragsft() {
        return this.fragsft;
    }

    public void setFragsft(int fragsft) {
        int oldValue = this.fragsft;
        this.fragsft = fragsft;
        // Fires under "fragment_shift", not the field name, matching the check box the controller
        // reads.
        firePropertyChange("fragment_shift", oldValue, this.fragsft);
    }

    public int getFragbld() {
        return this.fragbld;
    }

    public void setFragbld(int fragbld) {
        int oldValue = this.fragbld;
        this.fragbld = fragbld;
        // The event name is "fragment_build", the same string the controller dispatches on.
        firePropertyChange("fragment_build", oldValue, this.fragbld);
    }

    public int getFragmentize() {
        return this.fragmentize;
    }

    public void setFragmentize(int fragmentize) {
        int oldValue = this.fragmentize;
        this.fragmentize = fragmentize;
        firePropertyChange("fragmentize", oldValue, this.fragmentize);
    }

    public int getTestmol() {
        return this.testmol;
    }

    public void setTestmol(int testmol) {
        int oldValue = this.testmol;
        this.testmol = testmol;
        // The event name "test_molecule" differs from the getter name, so listeners must key on
        // the event string.
        firePropertyChange("test_molecule", oldValue, this.testmol);
    }

    public int getDimerComputation() {
        return this.dimerComputation;
    }

    public void setDimerComputation(int dimerComputation) {
        int oldValue = this.dimerComputation;
        this.dimerComputation = dimerComputation;
        // Reported as "dimer"; listeners keyed on the getter name would miss it.
        firePropertyChange("dimer", oldValue, this.dimerComputation);
    }
}
