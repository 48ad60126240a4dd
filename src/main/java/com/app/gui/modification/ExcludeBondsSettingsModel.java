/*
 * Holds the exclude flag as an int that starts at 0. Each set calls firePropertyChange under
 * exclude_bonds_exclude with the old and new values.
 */
package com.app.gui.modification;

import com.mvc.AbstractModel;

public class ExcludeBondsSettingsModel extends AbstractModel {
    
    private int exclude;
    
    public ExcludeBondsSettingsModel() {
        this.exclude = 0;
    }

    public int getExclude() {
        return exclude;
    }

    public void setExclude(int exclude) {
        int i = this.exclude;
        this.exclude = exclude;
        this.firePropertyChange("exclude_bonds_exclude", i, this.exclude);
    }
    
}
