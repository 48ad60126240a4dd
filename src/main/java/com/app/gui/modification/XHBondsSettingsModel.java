/*
 * Stores two independent int flags, manual and automatic, both 0 at start. Each setter calls
 * firePropertyChange under its own property name. The settings view matches both names, and the
 * X-H list view matches only manual.
 */
package com.app.gui.modification;

import com.mvc.AbstractModel;

public class XHBondsSettingsModel extends AbstractModel {
    
    private int manual;
    private int automatic;
    
    public XHBondsSettingsModel() {
        this.manual = 0;
        this.automatic = 0;
    }

    public void setManual(int manual) {
        int i = this.manual;
        this.manual = manual;
        this.firePropertyChange("manual", i, this.manual);
    }

    public void setAutomatic(int automatic) {
        int i = this.automatic;
        this.automatic = automatic;
        this.firePropertyChange("automatic", i, this.automatic);
    }

    public int getManual() {
        return manual;
    }

    public int getAutomatic() {
        return automatic;
    }
    
}
