/*
 * Loads five atom-table icons from the classpath on first use and returns them by ACTION_ATOMTABLE
 * key, or null for an unknown key.
 */
package com.app.resource;

import com.app.properties.AppGlobalProperties;
import javax.swing.ImageIcon;

public class ResourceData {
    
/**
 * Set to true only at the end of loadIcons, so if any load throws, the next getIcon call tries all
 * five again.
 */
private static boolean isLoaded = false;
    
    private static  ImageIcon top, bottom, up, down, remove;

    public static ImageIcon getIcon(String name) {
        if(!isLoaded){
            // A throwaway instance is created because loadIcons is an instance method that uses
            // getClass() to locate resources.
            new ResourceData().loadIcons();
        }
        // A null name throws NullPointerException here.
        if (name.equals(AppGlobalProperties.ACTION_ATOMTABLE_TOP)) {
            return top;
        }
        if (name.equals(AppGlobalProperties.ACTION_ATOMTABLE_BOTTOM)) {
            return bottom;
        }
        if (name.equals(AppGlobalProperties.ACTION_ATOMTABLE_UP)) {
            return up;
        }
        if (name.equals(AppGlobalProperties.ACTION_ATOMTABLE_DOWN)) {
            return down;
        }
        if (name.equals(AppGlobalProperties.ACTION_ATOMTABLE_REMOVE)) {
            return remove;
        }
        return null;
    }

    private void loadIcons() {
        top = new ImageIcon(getClass().getResource("/img/top_arrow.png"));
        bottom = new ImageIcon(getClass().getResource("/img/bottom_arrow.png"));
        up = new ImageIcon(getClass().getResource("/img/up_arrow.png"));
        down = new ImageIcon(getClass().getResource("/img/down_arrow.png"));
        remove = new ImageIcon(getClass().getResource("/img/remove.png"));
        isLoaded = true;
    }
}
