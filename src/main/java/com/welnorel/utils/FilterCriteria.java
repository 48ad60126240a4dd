/*
 * Has no fields and no behaviour; it is the criteria type that WelnorelFilter.filter accepts.
 */
package com.welnorel.utils;

public class FilterCriteria {

    public FilterCriteria(){

    }

}
