/*
 * Stores the six lattice parameters as nullable Doubles and announces each change through
 * firePropertyChange. The property names are the same strings CellView uses as field keys and
 * CellController checks, so one name links model, view and controller. Setters accept any value
 * without range checks.
 */
package com.app.gui.cell;

import com.app.properties.AppGlobalProperties;
import com.mvc.AbstractModel;

/**
 * Holds the unit cell parameters (null when unknown).
 *
 */
public class CellModel extends AbstractModel {

	/** cell lengths in angstroms */
	private Double a, b, c;
	/** cell angles in degrees */
	private Double alpha, beta, gamma;

	public Double getA() {
		return a;
	}

	public void setA(Double a) {
		Double oldValue = this.a;
		this.a = a;
		// No event is sent when the new value equals the old one, so re-entering an unchanged
		// number does not notify listeners.
		firePropertyChange(AppGlobalProperties.CELL_A_FIELD, oldValue, this.a);
	}

	public Double getB() {
		return b;
	}

	public void setB(Double b) {
		Double oldValue = this.b;
		this.b = b;
		firePropertyChange(AppGlobalProperties.CELL_B_FIELD, oldValue, this.b);
	}

	public Double getC() {
		return c;
	}

	public void setC(Double c) {
		Double oldValue = this.c;
		this.c = c;
		firePropertyChange(AppGlobalProperties.CELL_C_FIELD, oldValue, this.c);
	}

	public Double getAlpha() {
		return alpha;
	}

	public void setAlpha(Double alpha) {
		Double oldValue = this.alpha;
		this.alpha = alpha;
		firePropertyChange(AppGlobalProperties.CELL_ALPHA_FIELD, oldValue, this.alpha);
	}

	public Double getBeta() {
		return beta;
	}

	public void setBeta(Double beta) {
		Double oldValue = this.beta;
		this.beta = beta;
		firePropertyChange(AppGlobalProperties.CELL_BETA_FIELD, oldValue, this.beta);
	}

	public Double getGamma() {
		return gamma;
	}

	public void setGamma(Double gamma) {
		Double oldValue = this.gamma;
		this.gamma = gamma;
		firePropertyChange(AppGlobalProperties.CELL_GAMMA_FIELD, oldValue, this.gamma);
	}

	/**
	 * Sets the neutral cell 1, 1, 1, 90, 90, 90 (as CrystalStructure does for molecules).
	 */
	public void initDefaults() {
		// Each setter fires here because the fields start as null, which is how registered views
		// get their first text.
		setA(1.0);
		setB(1.0);
		setC(1.0);
		setAlpha(90.0);
		setBeta(90.0);
		setGamma(90.0);
	}
}
