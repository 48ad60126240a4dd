/*
 * Holds the manual commands as a list of lines. Each setter, and clear, compares the
 * newline-joined text before and after the change and fires commands_changed with both texts only
 * when they differ.
 */
package com.app.gui.manualcommands;

import com.mvc.AbstractModel;

import java.util.ArrayList;

public class ManualCommandsModel extends AbstractModel {
    
    private ArrayList<String> commands;
    
    public ManualCommandsModel() {
        this.commands = new ArrayList<String>();
    }
    
    public String[] getCommands() {
        String[] o = new String[this.commands.size()];
        return this.commands.toArray(o);
    }
    
    public void setCommands(String cmds) {
        String s1 = this.arrayToString();
        
        this.commands.clear();
        // String.split keeps empty lines in the middle but drops trailing ones, so "a\n\nb\n\n"
        // gives [a, , b]. An empty string gives one empty command.
        String[] str = cmds.split("\n");
        for(String s : str) this.commands.add(s);
        
        String s2 = this.arrayToString();
        // Because the joined text is compared, setting the same lines again fires nothing.
        if (!s1.equals(s2)) {
            this.firePropertyChange("commands_changed", s1, s2);
        }
        
    }
    
    public void setCommands(Object[] cmds) {
        String s1 = this.arrayToString();
        
        this.commands.clear();
        // Every element must be a String, or the cast throws ClassCastException.
        for(Object o : cmds) this.commands.add((String)o);
        
        String s2 = this.arrayToString();
        if (!s1.equals(s2)) {
            this.firePropertyChange("commands_changed", s1, s2);
        }
        
    }
    
    /**
     * Puts a newline after each line, so [a, b] becomes "a\nb\n" and an empty list becomes "".
     */
    private String arrayToString() {
        String res = "";
        
        for(String s : this.commands) {
            res = res + s;
            res = res + "\n";
        }
        
        return res;
    }

    public void clearCommands() {
        String s1 = this.arrayToString();
        
        this.commands.clear();
        
        String s2 = this.arrayToString();
        if (!s1.equals(s2)) {
            this.firePropertyChange("commands_changed", s1, s2);
        }
    }
    
}
