/*
 * Declares getters and setters for an atom's name and chemical symbol.
 */
package com.welnorel.structure;

public interface AtomInterface {

    public String getName();

    public void setName(String name);

    public String getSymbol();

    public void setSymbol(String symbol);


}
