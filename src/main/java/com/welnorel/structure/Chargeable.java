/*
 * Declares getting and setting a numeric charge.
 */
package com.welnorel.structure;

public interface Chargeable {

    public void setCharge(double charge);

    public double getCharge();


}
