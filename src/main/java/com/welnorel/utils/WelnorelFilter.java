/*
 * The filter method has an empty body, so calls leave the structure unchanged.
 */
package com.welnorel.utils;

import com.welnorel.structure.CrystalStructure;

public class WelnorelFilter {

    public static void filter(CrystalStructure crystalStructure, FilterCriteria filterCriteria){

        }

    }
