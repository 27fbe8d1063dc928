/*
 * Draws a depth track of coloured blocks from a plotXYStruct, with a heading band above the depth
 * area. The constructor and setPlotHeight fix the depth window and get the track's pixel height
 * from a scale table. setData supplies the samples, and it must run before draw, because
 * drawLithologyTrack reads them from stPlotXY. drawLithologyTrack maps each sample to a pixel row
 * and fills the rectangle down to the next sample in that sample's colour, then writes rotated
 * titles and the track outline. paint only clears the canvas to white.
 */
package dataPlot.plot;

import iqstrat.iqstratTracksStruct;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import plot.plotXYStruct;

public class dataPlotColorlith extends Canvas {
    /**
     * Sets the depth direction: 1 measures pixel rows up from the bottom edge iHeight, and any
     * other value measures down from PLOT_TITLES.
     */
    private int     iDataType = -1;
    private double  depthStart = 0.0;
    private double  depthEnd = 0.0;
    private int     iScale = -1;
    private plotXYStruct stPlotXY = null;

    private int     iWidth = 100;
    private int     iHeight = 100;
    private int     iLogHeight = 100;          //Log Depth Height
    /**
     * Pixels per scale-table entry: setPlotHeight multiplies the depth span by this and divides by
     * SCALE[iScale].
     */
    private int	 iIncrementY = 100;			//increments in scrollbar

    public static final int PLOT_TITLES         = 100;		//heading height
    public static final int LABELSTART      = 25;	//label Start height

    //-----------------------------------------------------------------------
    public dataPlotColorlith(int iDataType, double depthStart, double depthEnd, int iScale) {
	this.iDataType = iDataType;
    	// The arguments follow setPlotHeight's order, with end before start, not the constructor's
    	// order.
    	setPlotHeight(iScale, depthEnd, depthStart);
	setBackground(Color.white);
    }
    //-----------------------------------------------------------------------
    public void close() {
	stPlotXY = null;
    }
    //-----------------------------------------------------------------------
    public void setPlotHeight(int iScale, double depthEnd, double depthStart) {
	this.depthStart = depthStart;
	this.depthEnd = depthEnd;
	this.iScale = iScale;
	// Example: depths 1000 to 1100 with a SCALE entry of 50 give 100*100/50 = 200 pixels, and
	// iHeight becomes 300. Math.abs keeps the height positive when end is shallower than start.
	iLogHeight = (int) (iIncrementY * Math.abs(depthEnd - depthStart) / iqstratTracksStruct.SCALE[iScale]);
	iHeight = PLOT_TITLES + iLogHeight;
    }
    //-----------------------------------------------------------------------
    public void setData(plotXYStruct stPlotXY) {
	this.stPlotXY = stPlotXY;
    }
    //-----------------------------------------------------------------------
    public void drawLithologyTrack(Graphics g, int iTrack, int iX, int iTrackWidth) {
	int   iYTop = 0, iYBottom = 0;
	double dDepthTop = 0.0;
    	double dDepthNext = 0.0;
    	int   iX2 = iX + iTrackWidth;

    	String sTitle = "Colorlith";
    	String sSubtitle = "XY-Filter";

    	int    iRows = stPlotXY.iRows;
   	double dDepths[] = stPlotXY.depths;
        	g.setColor(new Color(255,255,255));
    	if (iRows > 0) {
	    	// Each block takes the next depth as its base, so the last sample is drawn only in
	    	// legend mode, where the block height is fixed.
	    	for(int i = 0; i < (stPlotXY.bLegend ? iRows : iRows-1); i++){
			// mapping depth to pixel height
			dDepthTop = iLogHeight * (dDepths[i]-depthStart)/(depthEnd - depthStart);
	    	    // Example with the window above: depth 1025 maps to 200*25/100 = 50, so iYTop is
	    	    // 150, or 300 - 50 = 250 when iDataType is 1.
	    	    iYTop = PLOT_TITLES + (int)dDepthTop;
			if (iDataType == 1) {
		    		iYTop = iHeight - (int)dDepthTop;
			}

			// Outside legend mode, i stops one row short of the end, so i+1 is always in range.
			// The clamp matters only in legend mode, where this value is then replaced by a fixed
			// step of 2 depth units.
			dDepthNext = dDepths[Math.min(i+1, iRows-1)];
			if (stPlotXY.bLegend == true) {	//fixed block height in legend mode
				dDepthNext = dDepths[i] + 2.0;
			}
	    	// dDepthTop is reused here to hold the base's pixel offset, which is mapped the same
	    	// way as the top.
	    	dDepthTop = iLogHeight*(dDepthNext-depthStart)/(depthEnd - depthStart);
	    	iYBottom = PLOT_TITLES + (int)dDepthTop;

			if (iDataType == 1) {
		    	iYBottom = iHeight - (int)dDepthTop;
			}
			// The absolute value is needed because, with iDataType 1, the base lies above the top
			// on screen; fillRect starts at the smaller row.
			int iDepth = Math.abs(iYBottom - iYTop);

			// Always true, so every block that passes the range test is filled.
			boolean bBlockLithology = true;
	    	// Draw blocks if needed
	    	if (iYTop >= PLOT_TITLES && iYBottom >= PLOT_TITLES) {
				// A block is painted only when both of its edges fall between PLOT_TITLES and
				// iHeight; a block crossing either limit is skipped whole, not clipped.
				if (iYTop <= iHeight && iYBottom <= iHeight) {
					if (bBlockLithology) {
		    			// The colour is read from stSymbols[i], so stSymbols needs an entry for
		    			// every row that is drawn.
		    			g.setColor(new Color(stPlotXY.stSymbols[i].iRed,
							     				   stPlotXY.stSymbols[i].iGreen,
							     				   stPlotXY.stSymbols[i].iBlue));
		    			g.fillRect(iX,  Math.min(iYTop, iYBottom), iTrackWidth, iDepth);
					}
				}
	    	}
	    	} //end for
    	} //end if

    	// Draw titles at limited height
    	g.setColor(Color.black);
    	Font fTrackFont = new Font("Serif", Font.BOLD, 12);
    	g.getFontMetrics(fTrackFont);
	g.setFont(fTrackFont);
	      Graphics2D g2d = (Graphics2D) g;
	      // After a quarter turn, drawString's x runs down the screen and its y runs leftward, so
	      // screen column c is passed as -c. The title lands at row 39, two thirds of the way
	      // across the track.
	      g2d.rotate(Math.PI/2.0);
	      g2d.drawString(sTitle, 39, -1 * (iX+2*iTrackWidth/3)); //-1 is translate
	    	  Font fUnitsFont = new Font("Serif", Font.BOLD, 10);
	    	  g.getFontMetrics(fUnitsFont);
		  g.setFont(fUnitsFont);
	    	  g2d.drawString(sSubtitle, 31, -1 * (iX+5));
	      // Undoes the rotation so the outline is drawn in ordinary screen coordinates.
	      g2d.rotate(-Math.PI/2.0);
    	// Draw outlines
    	g.drawLine(iX,  LABELSTART,  iX2,  LABELSTART);
    	g.drawLine(iX,  PLOT_TITLES,  iX2, PLOT_TITLES);
    	g.drawLine(iX,  LABELSTART,  iX, iHeight);
    	g.drawLine(iX2,  LABELSTART, iX2, iHeight);
    }
    //-----------------------------------------------------------------------
    public void draw(Graphics g, int iTrackType, int iX, int iTrackWidth) {
	int    iIndex = 0;

	// Only the XY colorlith track is drawn. COLORS[0] fills the 20-pixel label strip starting at
	// LABELSTART.
	if (iTrackType == iqstratTracksStruct._XY_COLORLITH) {
		iIndex = 0;
	 	g.setColor(new Color(iqstratTracksStruct.COLORS[iIndex][0],
				             iqstratTracksStruct.COLORS[iIndex][1],
				             iqstratTracksStruct.COLORS[iIndex][2]));
	    g.fillRect(iX, LABELSTART, iTrackWidth, 20);
	    // Called after the strip is filled, so the titles and outline are drawn over it.
	    drawLithologyTrack(g, iTrackType, iX, iTrackWidth);
	}
    }
    //-----------------------------------------------------------------------
	public void paint(Graphics g) {
       g.setColor(Color.white);
       // iWidth stays at 100 because nothing in this class changes it.
       g.fillRect(0, 0, iWidth, iHeight);
    }
}
