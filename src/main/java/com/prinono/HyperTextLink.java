/*
 * A label that acts as a clickable link. It shows its text in a darkened colour, brightens on
 * hover, restores the colour when the mouse leaves and opens its URI in the desktop browser on
 * click. It registers itself as its own mouse listener.
 */
package com.prinono;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JLabel;

public class HyperTextLink extends JLabel implements MouseListener{

	private URI hyperTextLink;
	private Color linkColor;
	
	public HyperTextLink(String label, String link, Color foreground){
		super(label);
		// The darkened colour is stored, so mouseExited can restore it exactly after hover
		// brightening.
		linkColor = foreground.darker().darker();
		this.setForeground(linkColor);
		try {
			// On a malformed link the error is printed and the URI stays null, so a later click or
			// getHyperTextLink would throw NullPointerException.
			hyperTextLink = new URI(link);
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		
		addMouseListener(this);
		setToolTipText("click to " + link);
	}
	
	public String getHyperTextLink(){
		return hyperTextLink.toString();
	}
	
	/**
	 * Only the URI changes; the tooltip keeps the link given to the constructor, and a malformed
	 * link leaves the previous URI in place.
	 */
	public void setHyperTextLink(String link){
		try {
			hyperTextLink = new URI(link);
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}
	
	public void mouseClicked(MouseEvent e) {
		try {
			Desktop.getDesktop().browse(hyperTextLink);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
	
	public void mouseEntered(MouseEvent e) {
		setForeground(getForeground().brighter().brighter());
	}
	
	public void mouseExited(MouseEvent e) {
		setForeground(linkColor);
	}
	
	public void mousePressed(MouseEvent e) {	
	}
	
	public void mouseReleased(MouseEvent e) {
	}
}
