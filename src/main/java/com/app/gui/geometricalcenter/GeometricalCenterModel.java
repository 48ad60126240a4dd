package com.app.gui.geometricalcenter;

import com.mvc.AbstractModel;

/**
 * Holds fixed geometrical center settings.
 * 
 */
public class GeometricalCenterModel extends AbstractModel {

	/**
	 * 1 when the fixed center is used, 0 otherwise; fired under the name "geom".
	 */
	private int geomCenter;
	/**position of geometrical center in fraction coordinates*/
	private double xPos, yPos, zPos;

	/**
	 * Initialise the model
	 */
	public GeometricalCenterModel() {
		geomCenter = 0;
		// -1 differs from the 0.0 defaults, so initDefaults fires a real change for every
		// coordinate.
		xPos = yPos = zPos = -1;
	}

	/**
	 * Getter for geometrical center lock check box (changing listener).
	 * @return 1 when fixed geometrical center is used, 0 otherwise
	 */
	public int getGeomCenter() {
		return geomCenter;
	}

	/**
	 * Sets geometrical center lock check box.
	 * @param geomCenter user preference of using fixed geometrical center
	 */
	public void setGeomCenter(int geomCenter) {
		int oldValue = this.geomCenter;
		this.geomCenter = geomCenter;
		// The property names "geom", "geomX", "geomY" and "geomZ" must match the names the view
		// checks in modelPropertyChange.
		firePropertyChange("geom", oldValue, this.geomCenter);
	}

	/**
	 * Getter for fixed geometrical center x position (changing listener).
	 * @return x position in fraction cooridinates
	 */
	public double getxPos() {
		return xPos;
	}

	/**
	 * Sets fixed geometrical center x position
	 * @param xPos fixed geometrical center x position in fraction coordinate
	 */
	public void setxPos(double xPos) {
		double oldValue = this.xPos;
		this.xPos = xPos;
		// No range is enforced; any double the controller parses is stored.
		firePropertyChange("geomX", oldValue, this.xPos);
	}

	/**
	 * Getter for fixed geometrical center y position (changing listener).
	 * @return y position in fraction cooridinates
	 */
	public double getyPos() {
		return yPos;
	}

	/**
	 * Sets fixed geometrical center y position
	 * @param yPos fixed geometrical center y position in fraction coordinate
	 */
	public void setyPos(double yPos) {
		double oldValue = this.yPos;
		this.yPos = yPos;
		firePropertyChange("geomY", oldValue, this.yPos);
	}

	/**
	 * Getter for fixed geometrical center z position (changing listener).
	 * @return z position in fraction cooridinates
	 */
	public double getzPos() {
		return zPos;
	}

	/**
	 * Sets fixed geometrical center z position
	 * @param zPos fixed geometrical center z position in fraction coordinate
	 */
	public void setzPos(double zPos) {
		double oldValue = this.zPos;
		this.zPos = zPos;
		firePropertyChange("geomZ", oldValue, this.zPos);
	}

	/**
	 * Sets each coordinate to 0.0 through its setter, so each change fires an event.
	 * GeometricalCenter calls this once the view is registered.
	 */
	public void initDefaults() {
		this.setxPos(0.0);
		this.setyPos(0.0);
		this.setzPos(0.0);
	}
}
