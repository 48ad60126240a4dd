package com.app.gui.cards;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;

/**
 * Dynamically changes JTable column widths to occupy the whole available space
 * when there is enough place.
 */
public class AtomTableResizer implements ComponentListener
{

	/**
	 * When hiding component
	 */
	@Override
	public void componentHidden(final ComponentEvent e)
	{}

	/**
	 * When moving component
	 */
	@Override
	public void componentMoved(final ComponentEvent e)
	{}

	/**
	 * When resizing component
	 */
	@Override
	public void componentResized(final ComponentEvent e)
	{
		if (e.getComponent() instanceof JPanel)
		{
			JPanel panel = (JPanel)e.getComponent();

			// checking whether component contains scrollpane
			if (panel.getComponent(1) instanceof JScrollPane)
			{
				JScrollPane scrollPane = (JScrollPane)panel.getComponent(1);
				int sumWidth = 0;
				int vertScrollWidth = scrollPane.getVerticalScrollBar().getWidth();

				// checking whether scroll pane viewport has a JTable
				if (((JViewport)scrollPane.getComponent(0)).getComponent(0) instanceof JTable)
				{
					JTable table = (JTable)((JViewport)scrollPane.getComponent(0)).getComponent(0);
					for (int i = 0; i < table.getColumnCount(); i++)
					{
						sumWidth += table.getColumnModel().getColumn(i).getMinWidth();
					}

					// At or below the minimum widths plus the scrollbar, auto-resize is off so
					// columns keep their widths and can scroll horizontally. Above that, they
					// stretch to fill the pane. With four 80-pixel columns and a 15-pixel
					// scrollbar, the switch happens at 335 pixels.
					if (scrollPane.getSize().width <= sumWidth + vertScrollWidth)
					{
						table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					}
					else
					{
						table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
					}
				}
			}
		}
	}

	/**
	 * When showing component
	 */
	@Override
	public void componentShown(final ComponentEvent e)
	{}

}
