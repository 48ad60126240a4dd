/*
 * Holds five tolerance values and announces each change as a property change event through
 * firePropertyChange, which comes from AbstractModel. The property names are the same strings the
 * view uses as spinner names and map keys, and this is how a change reaches the matching spinner.
 */
package com.app.gui.tolerancesettings;

import com.mvc.AbstractModel;

public class ToleranceSettingsModel extends AbstractModel {
    private double maxDistTolerance;
    private double bondSearchTolerance;
    private double ringPlanarTolerance;
    private double groupPlanarTolerance;
    private double dimerRejectionTolerance;

    /**
     * Creates a new instance of this model and initializes the default
     * tolerance values.
     */
    public ToleranceSettingsModel() {
        initDefaults();
    }

    public double getMaxDistTolerance() {
        return this.maxDistTolerance;
    }

    public double getBondSearchTolerance() {
        return this.bondSearchTolerance;
    }

    public double getRingPlanarTolerance() {
        return this.ringPlanarTolerance;
    }

    public double getGroupPlanarTolerance() {
        return this.groupPlanarTolerance;
    }

    public double getDimerRejectionTolerance() {
        return this.dimerRejectionTolerance;
    }
    /**
     * The old value is saved before the assignment so that the event carries both values. The name
     * "maximumTolerance" differs from the field name and must stay in step with the view and the
     * controller.
     */
    public void setMaxDistTolerance(double tol) {
        double oldValue = this.maxDistTolerance;
        this.maxDistTolerance = tol;
        firePropertyChange("maximumTolerance", oldValue, this.maxDistTolerance);
    }

    public void setBondSearchTolerance(double tol) {
        double oldValue = this.bondSearchTolerance;
        this.bondSearchTolerance = tol;
        firePropertyChange("bondTolerance", oldValue, this.bondSearchTolerance);
    }

    public void setRingPlanarTolerance(double tol) {
        double oldValue = this.ringPlanarTolerance;
        this.ringPlanarTolerance = tol;
        firePropertyChange("ringTolerance", oldValue, this.ringPlanarTolerance);
    }

    public void setGroupPlanarTolerance(double tol) {
        double oldValue = this.groupPlanarTolerance;
        this.groupPlanarTolerance = tol;
        firePropertyChange("groupTolerance", oldValue, this.groupPlanarTolerance);
    }

    public void setDimerRejectionTolerance(double tol) {
        double oldValue = this.dimerRejectionTolerance;
        this.dimerRejectionTolerance = tol;
        firePropertyChange("dimerRejectionTolerance", oldValue,
                           this.dimerRejectionTolerance);
    }

    /**
     * Public, so it can also be called later to reset all five values. Each setter fires its own
     * event, so a registered view moves every spinner back to 8.0, 0.05, 0.1, 0.08 and 0.0.
     */
    public void initDefaults() {
        setMaxDistTolerance(8.);
        setBondSearchTolerance(0.05);
        setRingPlanarTolerance(0.1);
        setGroupPlanarTolerance(0.08);
        setDimerRejectionTolerance(0.);
    }
}
