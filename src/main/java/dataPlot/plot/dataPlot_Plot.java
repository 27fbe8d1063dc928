/*
 * Draws a well-log style plot on an AWT canvas: a title band, a depth track on the left, a row of
 * selected tracks side by side, and a rock legend just right of the last track. The array of
 * selected track ids drives everything. setPlotWidth turns it into parallel start and width
 * arrays, paint walks those arrays and hands each id with its pixel slot to every plot-track
 * object, and the mouse handlers use the same slots to find the track under the pointer. Both
 * constructors call setPlotHeight, which sets the depth-to-pixel scale, and setScale repeats it
 * for each plot object. Dragging in track 52 records a depth interval and clicking in track 53
 * records a single depth, which callers read through the getters.
 */
package dataPlot.plot;

import cmn.cmnString;

import horizon.regions.regionsListStruct;
import horizon.seq.plot.seqPlotTrack;
import horizon.seq.seqListStruct;
import horizon.strat.plot.stratPlotTrack;
import horizon.strat.stratListStruct;

import iqstrat.iqstratStruct;
import iqstrat.iqstratTracksStruct;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

import las.lasFileDataStruct;
import las.plot.lasPlotThinPhiTrack;
import las.plot.lasPlotTrack;

import lith.lithology.lithologyListStruct;
import lith.lithology.plot.lithologyPlotTrack;
import lith.plot.lithPlotColorlith;
import lith.rock.plot.rockColumnPlotLegend;
import lith.rock.plot.rockColumnPlotTrack;
import lith.rock.rockColumnListStruct;
import lith.texture.plot.texturePlotTrack;
import lith.texture.textureListStruct;

import plot.plotXYStruct;

import rock.plot.rockPlotTrack;
import rock.rockDataListStruct;
import rock.rockFileDataStruct;

public class dataPlot_Plot
	extends Canvas
	implements	MouseListener, MouseMotionListener
	{

	public static final int _SOURCE			= 1;
	public static final int _TYPE			= 2;
	public static final int _DESCRIPTION	= 3;
	public static final int _STATUS			= 4;
	
	// units (e.g. meters)
	private int iUnit								= 0;
	// data source type
	private int iDataType							= -1;
	/**
	 * Depth range shown. setPlotHeight overwrites these values, so both constructors end up with
	 * what they pass to it. With iDataType 1 the axis is flipped, putting depthStart at the bottom
	 * of the plot.
	 */
	private double depthStart						= 0.0;
	private double depthEnd							= 0.0;
	/**
	 * Index into iqstratTracksStruct.SCALE. setPlotHeight reads SCALE[iScale] directly, so a value
	 * outside that table's range throws ArrayIndexOutOfBoundsException.
	 */
	private int iScale								= -1;

	/**
	 * Track ids in left-to-right order. An entry of -1 keeps its slot with zero width and is
	 * skipped when drawing.
	 */
	private int[] iSelected							= null;
	/**
	 * Passed on to plotLAS by setLASTrackSize; starts at 1.
	 */
	private int iLASSize							=  1;


	// cursors
	private Cursor normalCursor						= null;
	/**
	 * Cursors applied by mouseMoved. Only the second constructor supplies them, and while they are
	 * null the pointer never changes.
	 */
	private Cursor mouseCursor						= null;


	// Object reference for the original data
	private iqstratStruct stStruct					= null;
	/**
	 * Regions drawn by drawPerfRegions; only entries with id 1 are used.
	 */
	private regionsListStruct stOther				= null;


	// table dimensions 
	private int[] iStart							= null;
	/**
	 * iStart[i] and iWide[i] are the left x and the pixel width of the slot for iSelected[i].
	 * iButtons is the length of all three arrays.
	 */
	private int[] iWide								= null;
	private int iButtons							=    0;





	// plots
	// x-y cplorlith
	private dataPlotColorlith pXYColorlith				= null;
	// las data
	private lasPlotTrack plotLAS						= null;
	private lasPlotThinPhiTrack plotThinPhi				= null;

	// las colorlith
	// (using las)
	private lithPlotColorlith plotColorlith				= null;
	// las rock column 
	// (lithology interpreted from las data)
	private lithologyPlotTrack plotLithology			= null;
	// las texture
	// (texture interpreted from las data)
	private texturePlotTrack plotTexture				= null;

	// rock file column
	private rockColumnPlotTrack pRockColumn				= null;
	/**
	 * The legend is drawn in the iLegendWidth strip to the right of iWidth.
	 */
	private rockColumnPlotLegend pRockLegend			= null;

	// stratriphic tops 
	private stratPlotTrack plotStrat					= null;
	// sequences 
	private seqPlotTrack plotSequence					= null;

	// las rock file	
	private rockPlotTrack plotLASRock					= null;



	// plot dimensions
	private int iWidth								=    650;
	/**
	 * iHeight is the whole canvas height, the title band plus iLogHeight. iLogHeight is the depth
	 * part only. iIncrementY is the pixel gap between labelled depth lines.
	 */
	private int iHeight								=    100;
	private int iLogHeight							=    100;
	private int iIncrementY							=    100;

	// legend track dimensions
	private int iLegendWidth							=    200;



	// scale or how much depth is shown per iIncrementY (100 ..)
	private double dIncrementDepth					=    0;


	/**
	 * x position where the depth labels and the Depth caption start.
	 */
	private int iStartDepthLabel					=    10;

	//adjust don't change this (100)
	public static final int PLOT_TITLES				=    100;
	/**
	 * PLOT_TITLES is the y where the depth scale starts, and setPlotHeight also uses it as the
	 * pixel count per SCALE step. DEPTH_TRACK is the depth track's width, so it is the x where the
	 * first selected track starts. LABELSTART is the y of the line under the header.
	 */
	public static final int DEPTH_TRACK				=    50;
	public static final int LABELSTART				=    25;
	//
	private String sTitle1							=    "";
	/**
	 * Title lines, drawn by drawTitles at the top left.
	 */
	private String sTitle2							=    "";


	// mouse action
	private int iAction								=   -1;
	/**
	 * iAction is -1 when idle and 52 while a zoom box is being dragged. iAddBox is 1 while the box
	 * should be painted.
	 */
	private int iAddBox								=    0;
	//
	// 1st advanced zoom box  ----------------------------------------
	private int iAddStart							=    0;
	/**
	 * iAddStart and iAddWidth copy the slot of the zoom track. iXBegin to iYEnd hold the pixel
	 * coordinates of the press point and of the current or release point.
	 */
	private int iAddWidth							=    0;
	private int iXBegin								=    0;
	private int iXEnd								=    0;
	private int iYBegin								=    0;
	private int iYEnd								=    0;
	//
	// advanced zoom box in depth
	private int iPanel								=   -1;
	/**
	 * iPanel records the last request: -1 for none yet, 0 for a click in track 53 (only dStart is
	 * set), 1 for a finished zoom box (dStart to dEnd). Nothing in this class resets it.
	 */
	private double dStart							=  0.0;
	private double dEnd								=  0.0;
	//
	public dataPlot_Plot(iqstratStruct pST, int iDataType, double depthStart, double depthEnd, int iScale, int[] iSelected)  {
	  // Sets neither stStruct nor the cursors, so mouseMoved leaves the pointer alone on plots
	  // built this way.
	  super();

		this.iDataType						= iDataType;
		this.iUnit							= pST.iUnit;
	   	// Layout and scale are computed before the plot objects exist. setPlotHeight also stores
	   	// depthStart, depthEnd and iScale here.
	   	this.setPlotWidth(iSelected);
		this.setPlotHeight(iScale, depthEnd, depthStart);


		// Every plot object gets the same data type, depth range and scale, so its pixel mapping
		// matches this canvas.
		this.pXYColorlith						= new dataPlotColorlith(iDataType, depthStart, depthEnd, iScale);
		this.plotLAS							= new lasPlotTrack(iDataType, depthStart, depthEnd, iScale);
		this.plotThinPhi						= new lasPlotThinPhiTrack(iDataType, depthStart, depthEnd, iScale);
		this.plotColorlith						= new lithPlotColorlith(iDataType, depthStart, depthEnd, iScale);
		this.plotLithology						= new lithologyPlotTrack(iDataType, depthStart, depthEnd, iScale, iUnit, pST.stSymbols);
		this.plotTexture						= new texturePlotTrack(iDataType, depthStart, depthEnd, iScale, iUnit, pST.stSymbols);
		this.plotLASRock						= new rockPlotTrack(iDataType, depthStart, depthEnd, iScale);
		this.plotStrat							= new stratPlotTrack(iDataType, depthStart, depthEnd, iScale, pST.stICS);

		this.plotSequence						= new seqPlotTrack(iDataType, depthStart, depthEnd, iScale);
		this.pRockLegend						= new rockColumnPlotLegend(pST.stParseRock);
		this.pRockColumn						= new rockColumnPlotTrack(iDataType, depthStart, depthEnd, iScale, pST.stParseRock);

		
		// The canvas handles its own mouse events.
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
		this.setBackground(Color.white);

		return;
		}

	public dataPlot_Plot(iqstratStruct pST, int[] iSelected, Cursor nCursor, Cursor mCursor) {
	  super();
		// Takes every display setting from pST and keeps the reference along with both cursors.
		this.stStruct						= pST;
		this.normalCursor					= nCursor;
		this.mouseCursor					= mCursor;


		this.iDataType						= pST.iDataType;
		this.depthStart						= pST.depthStart;
		this.depthEnd						= pST.depthEnd;
		this.iScale							= pST.iScale;
		this.iUnit							= pST.iUnit;
	   	this.setPlotWidth(iSelected);
		this.setPlotHeight(this.iScale, this.depthEnd, this.depthStart);



		this.pXYColorlith						= new dataPlotColorlith(this.iDataType, this.depthStart, this.depthEnd, this.iScale);
		this.plotLAS							= new lasPlotTrack(this.iDataType, this.depthStart, this.depthEnd, this.iScale);
		this.plotThinPhi						= new lasPlotThinPhiTrack(this.iDataType, this.depthStart, this.depthEnd, this.iScale);
		this.plotColorlith						= new lithPlotColorlith(this.iDataType, this.depthStart, this.depthEnd, this.iScale);
		this.plotLithology						= new lithologyPlotTrack(this.iDataType, this.depthStart, this.depthEnd, this.iScale, this.iUnit, pST.stSymbols);
		this.plotTexture						= new texturePlotTrack(this.iDataType, this.depthStart, this.depthEnd, this.iScale, this.iUnit, pST.stSymbols);
		this.plotLASRock						= new rockPlotTrack(this.iDataType, this.depthStart, this.depthEnd, this.iScale);
		this.plotStrat							= new stratPlotTrack(this.iDataType, this.depthStart, this.depthEnd, this.iScale, pST.stICS);
		this.plotSequence						= new seqPlotTrack(this.iDataType, this.depthStart, this.depthEnd, this.iScale);
        this.pRockLegend						= new rockColumnPlotLegend(pST.stParseRock);
		this.pRockColumn						= new rockColumnPlotTrack(this.iDataType, this.depthStart, this.depthEnd, this.iScale, pST.stParseRock);

		
		this.addMouseListener(this);
		this.addMouseMotionListener(this);

		this.setBackground(Color.white);

		return;
		}

    /**
     * Closes each plot object and drops the references. paint and several setters dereference
     * these fields without checks, so the canvas must not be painted or given data after this.
     */
    public void close() {
		this.normalCursor						= null;
		this.mouseCursor						= null;
		this.stOther							= null;
		this.iSelected							= null;
		this.iStart								= null;
		this.iWide								= null;

		if(this.pXYColorlith != null)
			this.pXYColorlith.close();
		this.pXYColorlith						= null;
		if(this.plotLAS != null)
			this.plotLAS.close();
		this.plotLAS							= null;
		if(this.plotLASRock != null)
			this.plotLASRock.close();
		this.plotLASRock						= null;
		if(this.plotThinPhi != null)
			this.plotThinPhi.close();
		this.plotThinPhi						= null;
		if(this.plotColorlith != null)
			this.plotColorlith.close();
		this.plotColorlith						= null;
		if(this.plotLithology != null)
			this.plotLithology.close();
		this.plotLithology						= null;
		if(this.plotTexture != null)
			this.plotTexture.close();
		this.plotTexture						= null;

		if(this.plotSequence != null)
			this.plotSequence.close();
		this.plotSequence						= null;
		if(this.plotStrat != null)
			this.plotStrat.close();
		this.plotStrat							= null;
		if(this.pRockColumn != null)
			this.pRockColumn.close();
		this.pRockColumn						= null;


		return;
		}

    /**
     * Width reported to containers includes the rock legend area (iLegendWidth) to the right of the
     * tracks.
     */
    public int getPlotWidth() {
        return iWidth + iLegendWidth;
    }
    public int getPlotHeight() {
        return iHeight;
    }
    public textureListStruct getTexture() {
        // Throws NullPointerException after close, because plotTexture is then null.
        return this.plotTexture.getTexture();
	    }

    public BufferedImage getImage() {
		BufferedImage image					= null;
		// Uses the component's current size, not getPlotWidth or getPlotHeight. BufferedImage
		// rejects a zero width or height, so the canvas must have been laid out first.
		int iImageWidth						= this.getWidth();
		int iImageHeight					= this.getHeight();
		image 								= new BufferedImage(iImageWidth, iImageHeight, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();

		g.setColor(Color.white);
		g.fillRect(0, 0, iImageWidth, iImageHeight);
		// paint also draws a zoom box if one is being dragged.
		paint(g);
        g.dispose();
        return image;
	    }
    /**
     * Read this together with getStartingDepth and, when the result is 1, getEndingDepth.
     */
    public int getDataEntryPanel() {
        return iPanel;
    }
    public double getStartingDepth() {
        return dStart;
    }
    public double getEndingDepth() {
        return dEnd;
    }
    /**
     * Recomputes slot positions for a new selection and repaints. The canvas size is not changed
     * here.
     */
    public void setSelected(int[] iSelected) {
        this.setPlotWidth(iSelected);
        this.repaint();
    }
    public void setPlotWidth(int[] iSelected) {
		// Tracks are packed starting at the right edge of the depth track. For example, two tracks
		// 100 and 60 pixels wide give iStart {50, 150}, iWide {100, 60} and iWidth 210.
		this.iWidth								= DEPTH_TRACK;
		this.iSelected							= iSelected;
        
	    if(iSelected != null)
		    iButtons							= iSelected.length;

		if(iButtons  > 0) {
			// Both arrays are rebuilt on every call, so any earlier references to iStart or iWide
			// go stale.
			this.iStart							= new int[iButtons];
			this.iWide							= new int[iButtons];

			for(int i = 0;i < iButtons;i++) {
				int iBtnWide					= 0;

				// Scans the rows of TYPE for the one whose name matches the track's type
				// column; that row's third column gives the pixel width. With no match, or a -1
				// entry, the slot stays in place with width 0.
				for(int j = 0;j < iqstratTracksStruct.TYPE.length;j++) { 
					if(iSelected[i] != -1) {
						// If several TYPE rows match, the last one wins, because the scan does not
						// stop at the first match.
						if(iqstratTracksStruct.TRACK[iSelected[i]][2].equals(iqstratTracksStruct.TYPE[j][0])) {
							iBtnWide		= cmnString.stringToInt(iqstratTracksStruct.TYPE[j][2]);
							if(this.iLASSize == 1) {
								if(iSelected[i] == 4 ||
									iSelected[i] == 5 ||
									iSelected[i] == 6 ||
									iSelected[i] == 7 ||
									iSelected[i] == 9 ||
									iSelected[i] == 15 ||
									iSelected[i] == 14 ||
									iSelected[i] == 20
									) ;
							}
						} // if 
					} // iSelected
				} // for j
				// Slot i starts where slot i-1 ended.
				this.iStart[i]					= this.iWidth;
				this.iWide[i]					= iBtnWide;
				this.iWidth						= this.iWidth + iBtnWide;
			} // for i
		} // if

        return;
        }
    /**
     * Same layout as setPlotWidth(int[]), but it reuses the stored selection and count and skips
     * the iLASSize test.
     */
    public void setPlotWidth(){
		this.iWidth								= DEPTH_TRACK;
		if(iButtons  > 0) {
			this.iStart							= new int[iButtons];
			this.iWide							= new int[iButtons];

			for(int i = 0;i < iButtons;i++) {
				int iBtnWide						= 0;

				for(int j = 0;j < iqstratTracksStruct.TYPE.length;j++) {
					if(iSelected[i] != -1) {
						if(iqstratTracksStruct.TRACK[iSelected[i]][2].equals(iqstratTracksStruct.TYPE[j][0])) {
							iBtnWide			= cmnString.stringToInt(iqstratTracksStruct.TYPE[j][2]);
							} // if 
						} // iSelected
					} // for j
				this.iStart[i]      			= this.iWidth;
				this.iWide[i]					= iBtnWide;
				this.iWidth						= this.iWidth + iBtnWide;
				} // for i
		} // if

        return;
        }
    public void setPlotHeight(int iScale, double depthEnd, double depthStart) {

		this.depthStart							= depthStart;
		this.depthEnd							= depthEnd;
   	    this.iScale								= iScale;

		// Each SCALE step of depth takes PLOT_TITLES pixels. For example, depths 1000 to 1500 with
		// SCALE[iScale] = 50 give iLogHeight = 100*500/50 = 1000 and iHeight = 1100. Because of
		// Math.abs, the order of the two depths does not matter here.
		this.iLogHeight							= (int)(PLOT_TITLES * Math.abs(depthEnd - depthStart)/ iqstratTracksStruct.SCALE[iScale]);
		this.iHeight							= PLOT_TITLES + this.iLogHeight;
		// Depth covered by each iIncrementY pixels; drawDepth uses it for the labels.
		this.dIncrementDepth					= iqstratTracksStruct.SCALE[iScale];

        return;
        }
    public void setScale(int iScale, double dEnd, double dStart) {
        // Arguments come as end then start, matching setPlotHeight. Each plot object is rescaled
        // the same way, and then one repaint follows.
        this.setPlotHeight(iScale, dEnd, dStart);
        if(this.pXYColorlith != null)
	        this.pXYColorlith.setPlotHeight(iScale, dEnd, dStart);
        if(this.plotLAS != null)
	        this.plotLAS.setPlotHeight(iScale, dEnd, dStart);
        if(this.plotLASRock != null)
	        this.plotLASRock.setPlotHeight(iScale, dEnd, dStart);
        if(this.plotColorlith != null)
	        this.plotColorlith.setPlotHeight(iScale, dEnd, dStart);
        if(this.pRockColumn != null)
			this.pRockColumn.setPlotHeight(iScale, dEnd, dStart);
        if(this.plotLithology != null)
	        this.plotLithology.setPlotHeight(iScale, dEnd, dStart);
        if(this.plotThinPhi != null)
	        this.plotThinPhi.setPlotHeight(iScale, dEnd, dStart);
        if(this.plotTexture != null)
	        this.plotTexture.setPlotHeight(iScale, dEnd, dStart);

        if(this.plotStrat != null) 
			this.plotStrat.setPlotHeight(iScale, dEnd, dStart);
        if(this.plotSequence != null)
			this.plotSequence.setPlotHeight(iScale, dEnd, dStart);


        this.repaint();
        return;
        }
	public void setTitles(String sTitle1, String sTitle2) {
		// new String throws NullPointerException on a null argument, so neither title may be null.
		this.sTitle1							= new String(sTitle1);
		this.sTitle2							= new String(sTitle2);
		this.repaint();
		return;
	    }


	public void setPlotXYData(plotXYStruct oXYData) {
		// The XY colorlith keeps its own copy of the reference; the repaint shows it at once.
		if(this.pXYColorlith != null)
			this.pXYColorlith.setData(oXYData);
		this.repaint();
		return;
		}
	public void setLASFileData(lasFileDataStruct oLASData) {
		if(this.plotLAS != null)
			this.plotLAS.setLASFileData(oLASData);
		if(this.plotColorlith != null)
			this.plotColorlith.setLASFileData(oLASData);
		// The lithology method depends on the data's iPE index: 1 when it is -1, 0 otherwise. A
		// null data set leaves the method as it was.
		if(this.plotLithology != null && oLASData != null) {
			if(oLASData.iPE == -1)
				this.plotLithology.setMethod(1);
			else
				this.plotLithology.setMethod(0);
			}
		if(this.plotThinPhi != null)
			this.plotThinPhi.setLASFileData(oLASData);
		if(this.plotTexture != null)
			this.plotTexture.setLASFileData(oLASData);
		this.repaint();
		return;
	    }
    public void setLASTrackSize(int iLASTrackSize) {
        // Passes the size to plotLAS and redoes the slot layout, but does not repaint. plotLAS is
        // dereferenced without a check, so this must not run after close.
        this.iLASSize						= iLASTrackSize;
		this.plotLAS.setLASTrackSize(iLASSize);
        if(iSelected != null)
	        this.setPlotWidth(iSelected);
        return;
    }


	/**
	 * Only the colorlith track takes rock file data, and no repaint is requested.
	 */
	public void setRockFileData(rockFileDataStruct oRockFileData) {
		if(this.plotColorlith != null)
			this.plotColorlith.setRockFileData(oRockFileData);
		return;
	    }
	public void setRockData(rockDataListStruct oRockData) {
		if(this.plotLASRock != null)
			this.plotLASRock.setRockData(oRockData);
		this.repaint();
		return;
		}


	public void setColorlith(int iColorlith) {
		this.plotColorlith.setColorlith(iColorlith);
		this.repaint();
		return;
	    }


	public void setImageData(double[][] oBaseDepth, double[][] oTopDepth, double[][] oStart) {
		// image
		if(this.plotColorlith != null) {
			// The three arrays go to the colorlith track unchanged; the repaint happens only if
			// that track exists.
			this.plotColorlith.setImageData(oBaseDepth, oTopDepth, oStart);
			this.repaint();
			}
		return;
		}


	/**
	 * The column track and the legend get the same list. There is no null check and no repaint, so
	 * the change shows at the next paint.
	 */
	public void setRockColumn(rockColumnListStruct oRockColumn) {
		// lithology
		this.pRockColumn.setRockColumn(oRockColumn);
		this.pRockLegend.setRockColumn(oRockColumn);
		return;
	    }


	/**
	 * No null check on plotLithology, unlike most setters here.
	 */
	public void setLASRockColumn(lithologyListStruct oLASRockColumn) {
		// lithology
		this.plotLithology.setLASRockColumn(oLASRockColumn);
		this.repaint();
		return;
	    }


	public void setTops(stratListStruct oStrat) {
		// stratigrapphic tops
		if(this.plotStrat != null)
			this.plotStrat.setData(oStrat);
		this.repaint();
		return;
		}

	public void setSequence(seqListStruct oSequence) {
		// sequences
		if(this.plotSequence != null)
			this.plotSequence.setSequenceData(oSequence);
		this.repaint();
		return;
		}

	/**
	 * Overload of setTops for regions. These are kept on the canvas and drawn by drawPerfRegions,
	 * not by a plot object.
	 */
	public void setTops(regionsListStruct oRegions) {
		// regions
		this.stOther							= oRegions;
		this.repaint();
		return;
		}




	// =========================  Mouse events

	// compute depth from mouse y coordinate
	public double computeMouseDepth(int iMouseY) {
		// Maps a y pixel to depth using the same linear scale as setPlotHeight. For data type 1,
		// depthStart lies at y = iHeight; otherwise it lies at y = PLOT_TITLES. Example: depths
		// 1000 to 1500, iLogHeight 1000, iHeight 1100 and y = 300 give 1100 normally and 1400 for
		// type 1. In the title band it returns 0.
		double dDepth;
		int i;

		dDepth									= 0;
		i										= iMouseY;
		if(i > PLOT_TITLES) {
			if(this.iDataType == 1)
				dDepth							= this.depthStart + (this.depthEnd - this.depthStart)*(this.iHeight - i)/this.iLogHeight;
			else
				dDepth							= this.depthStart + (this.depthEnd - this.depthStart)*(i - PLOT_TITLES)/this.iLogHeight;
			}
		return dDepth;
	    }

	// mouse events
	// moved
    public void mouseMoved (MouseEvent oE) {
		int iX									= oE.getX();
		int iY									= oE.getY();
		double dDepth							= 0;
// convert pixel to depth
		if(iY > PLOT_TITLES)
			dDepth								= this.computeMouseDepth(iY);


	    // Finds the slot under x using strict bounds, so the edge pixels of a slot do not match.
	    // The group the track id falls in chooses the cursor, and unlisted ids leave it unchanged.
	    // Slots never overlap, so at most one slot acts on each move.
	    for(int i = 0;i < this.iButtons;i++) {
		    switch(this.iSelected[i])	{
				case 0:
				case 1:
				case 4:
				case 5:
				case 6:
				case 7:
				case 9:
				case 13:
				case 14:
				case 15:
				case 18:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
				case 29:
				case 30:
				case 32:
				case 33:
				case 36:
				case 44:
				case 45:
				case 48:
				case 50:
					// Display-only tracks get the normal cursor.
					if(iX > this.iStart[i] && iX < (this.iStart[i] + this.iWide[i])) {
						if(this.normalCursor != null)
							this.setCursor(this.normalCursor);
						}
					break;
				case 2:
				case 3:
				case 11:
				case 12:
				case 27:
				case 28:
				case 35:
					// These track ids get the mouse cursor to mark them as interactive.
					if(iX > this.iStart[i] && iX < (this.iStart[i] + this.iWide[i])) {
						if(this.mouseCursor != null)
							this.setCursor(this.mouseCursor);
						}
					break;
				// Tracks 52 and 53, the ones mousePressed and mouseClicked act on, also get the
				// mouse cursor.
				case 52:
				case 53:
					if(iX > this.iStart[i] && iX < (this.iStart[i] + this.iWide[i])) {
						if(this.mouseCursor != null)
							this.setCursor(this.mouseCursor);
						}
					break;
				case 65:
				case 66:
				case 67:
				case 68:
				case 69:
				case 70:
				case 71:
				case 72:
					if(iX > this.iStart[i] && iX < (this.iStart[i] + this.iWide[i])) {
						if(this.normalCursor != null)
							this.setCursor(this.normalCursor);
						}
					break;
				case 75:
				case 79:
				case 80:
				case 82:
				case 84:
					if(iX > this.iStart[i] && iX < (this.iStart[i] + this.iWide[i])) {
						if(this.mouseCursor != null)
							this.setCursor(this.normalCursor);
						}
					break;
				default:
					break;
				} // switch 
			}
		}

	public void mouseEntered (MouseEvent oE) {

		}

    public void mouseExited (MouseEvent oE) {

		}

    // press mouse
    public void mousePressed(MouseEvent oE) {
		// The press point starts a possible zoom box. The end point is cleared until a drag or
		// release sets it.
		this.iXBegin							= oE.getX();
		this.iXEnd								= 0;
		this.iYBegin							= oE.getY();
		this.iYEnd								= 0;


		// press
	    for(int i = 0;i < this.iButtons;i++) {
		    switch(this.iSelected[i])	{
				case 52:
					// Only a press inside track 52 arms the zoom box. Any other press leaves
					// iAction as it was, which after a release is -1.
					if(this.iXBegin > this.iStart[i] && this.iXBegin < (this.iStart[i] + this.iWide[i])) {
						// 1st advanced zoom box  ----------------------------------------
						this.iAddBox				= 1;
						this.iAction				= 52;
						this.iAddStart				= this.iStart[i];
						this.iAddWidth				= this.iWide[i];

						// original depths of the new zoom box
						// used to select sub-interval
						this.dStart					= this.computeMouseDepth(this.iYBegin);
						}
					break;
				default:
				}
			}

		return;
		}

	// mouse draged
    public void mouseDragged (MouseEvent oE) {

		// A drag that did not start in track 52 sets iAction to -1, so no box is drawn.
		switch(this.iAction) {
				// 1st advanced zoom box  ----------------------------------------
				case 52:
					this.iAddBox					= 1;
					// gets the coordinates from the Drag and repaints
					showRubberBand(oE);
					break;
				default:
					this.iAction					= -1;
					break;
				}

		return;
		}


    // released
    // saves current coordinates 
    // and computes the depth range of the box
    public void mouseReleased (MouseEvent oE) {
		// Runs on every release, not only after a zoom drag, so dEnd and the ordering below are
		// applied each time. AWT delivers mouseClicked after mouseReleased, so a click in track 53
		// sets dStart after this has run.
		this.iXEnd								= oE.getX();
		this.iYEnd								= oE.getY();

		this.showRubberBand(oE);
		// Clearing iAddBox keeps the box out of the next paint.
		this.iAddBox							= 0;
		
		this.dEnd								= this.computeMouseDepth(this.iYEnd);

		// Orders the pair so that dStart <= dEnd, whichever way the box was dragged.
		if(this.dEnd < this.dStart) {
			double dTmp							= this.dStart;

			this.dStart							= this.dEnd;
			this.dEnd							= dTmp;
			}

		// Rounds to whole depth units. Example: a drag from 1237.6 up to 1102.3 is swapped and
		// ends as dStart 1102 and dEnd 1238.
		this.dStart								= Math.round(this.dStart);
		this.dEnd								= Math.round(this.dEnd);


		switch(this.iAction) {
			case 52:
				this.repaint();
			
				// Marks the result as a zoom interval for getDataEntryPanel.
				this.iPanel						= 1;
				break;
			default:
				break;
			}

		// Back to idle, so later drags do nothing until another press in track 52.
		this.iAction							= -1;	
		return;
		}

	// button clicked
    public void mouseClicked (MouseEvent oE) {
		int i;
		int iX									= oE.getX();
		int iY									= oE.getY();

	    // Clicks on the listed ids are ignored. Track 53 records the clicked depth, and any other
	    // id sets iAction to -1.
	    for(i = 0;i < this.iButtons;i++){
		    switch(this.iSelected[i])	{

				case 2:
				case 3:
				case 11:
				case 12:
				case 27:
				case 28:
				case 35:
				case 55:
				case 56:
				case 57:
				case 60:
				case 61:
				case 62:
				case 63:
					break;
				case 53:
					if(iX > this.iStart[i] && iX < (this.iStart[i] + this.iWide[i])) {
						// sends a request to open the data entry window
						this.dStart				= this.computeMouseDepth(iY);
						// With panel 0 only dStart is meaningful; dEnd keeps whatever the
						// preceding release set.
						this.iPanel				= 0;
						}
						break;

				default:
					this.iAction				= -1;
					break;
				} // switch i
			} // for i


		return;
		}


    // saves the end point of the box and repaints
    public void showRubberBand(MouseEvent oE) {
		// Stores the current point and repaints only during a zoom drag.
		this.iXEnd							= oE.getX();
		this.iYEnd							= oE.getY();

		switch(this.iAction) {
			case 52:
				this.repaint();
				break;
			default:
				break;
			}
		return;
		}

	   // drawRubberBand
    public void drawRubberBand (Graphics oG) {
		// Uses the corner nearest the origin and absolute sizes, so width and height are never
		// negative however the box was dragged.
		int iX									= this.iXBegin;
		int iY									= this.iYBegin;

		int iHoriz								= 0;
		int iVert								= 0;
	
		// 1st advanced zoom box  top----------------------------------------
		// for x
		if(this.iXEnd < this.iXBegin) {
			iX									= this.iXEnd;
			iHoriz								= this.iXBegin - this.iXEnd;
			}
		else
			iHoriz								= this.iXEnd - this.iXBegin;
		// for y
		if(this.iYEnd < this.iYBegin) {
			iY									= this.iYEnd;
			iVert								= this.iYBegin - this.iYEnd;
			}
		else
			iVert								= this.iYEnd - this.iYBegin;


		// draws box
		if(this.iAddBox == 1) {
			// Drawn only while iAddBox is 1, that is, between a press in track 52 and the release.
			// The box is cyan with a gray copy offset one pixel down and right.
			oG.setColor(Color.cyan);
			oG.drawRect(iX, iY, iHoriz, iVert);
			oG.setColor(Color.gray);
			oG.drawRect(iX + 1, iY + 1, iHoriz, iVert);
			}


		return;
		}


	// =========================  Draw plot axes, labels and legend
	public void drawTitles(Graphics g) {

		Font oFont								= null;

		oFont 									= new Font("Serif", Font.BOLD, 12);
		g.getFontMetrics(oFont);
		g.setFont(oFont);

		g.setColor(Color.black);

		// Titles use baselines 10 and 24, inside the band above LABELSTART.
		g.drawString(this.sTitle1, 10, 10);
		g.drawString(this.sTitle2, 10, 10+14);

		
		return;
		}
	// =========================  draw Depth TracK
	public void drawDepth(Graphics g) {
			int i;
			int iStartTrack;
			int iWidthTrack;
		int iLabel								= 0;
		Font oFont;

		
		iStartTrack 							= 0;
		iWidthTrack 							= DEPTH_TRACK;

		g.setColor(Color.black);

	   	oFont 									= new Font("Serif", Font.BOLD, 12);
		g.getFontMetrics(oFont);
		g.setFont(oFont);

		// draws depth labels
		for(i=0;i<=this.iLogHeight;i=i + iIncrementY) {
	  		// Labels are truncated to int. Example: depthStart 1000 with dIncrementDepth 50 gives
	  		// labels 1000, 1050, 1100 every 100 pixels, down to iLogHeight.
	  		iLabel								= (int)(this.depthStart + i*dIncrementDepth/iIncrementY);
			int iVert							= 0;

			// Type 1 counts up from the bottom, as computeMouseDepth does.
			if(this.iDataType == 1) 
				iVert							= this.iHeight - i;
			else
				iVert							= i + PLOT_TITLES;

			// 5 smaller ticks for depth
			int iDepth							= iIncrementY / 5;
			for(int j = 0;j < 5;j++) {
				int iDepthTic					= 0;

				// draws depth ticks
				if(this.iDataType == 1) 
					iDepthTic					= this.iHeight - (i + j * iDepth);
				else
					iDepthTic					= i + j * iDepth + PLOT_TITLES;

				// Keeps ticks out of the title band; for type 1 the last group can reach above
				// PLOT_TITLES.
				if(iDepthTic >= PLOT_TITLES) {
					g.setColor(Color.lightGray);
					g.drawLine(iStartTrack, iDepthTic, iStartTrack+iWidthTrack, iDepthTic);
					}
				}
			g.setColor(Color.black);
			g.drawLine(iStartTrack, iVert, iStartTrack+iWidthTrack, iVert);

			// draws depth labels
			g.drawString(""+iLabel, this.iStartDepthLabel, iVert);
			}
		// line at the top of the depth track, without a label
		g.drawLine(iStartTrack, PLOT_TITLES, iStartTrack+iWidthTrack, PLOT_TITLES);


		return;
		}


	// ========================  draw regions 
	public void drawPerfRegions(Graphics g)  {
		int i;
		int iStartTrack							= 0;


		// With no regions, or an empty list, nothing is drawn.
		if(this.stOther == null)
			return;

		if(this.stOther.iCount <= 0)
			return;

		for(i = 0;i < this.stOther.iCount;i++) {


			// Top and base use the top-down mapping whatever the iDataType. Example: depths 1000
			// to 1500, iLogHeight 1000, top 1200 and base 1230 give iTop 500 and iBase 560.
			if(this.stOther.stItem[i].id == 1) {
				// perforations
				int iTop						= PLOT_TITLES + (int)(this.iLogHeight*(this.depthStart - this.stOther.stItem[i].depth_top)/(this.depthStart - this.depthEnd));
				int iBase						= PLOT_TITLES + (int)(this.iLogHeight*(this.depthStart - this.stOther.stItem[i].depth_base)/(this.depthStart - this.depthEnd));
				// One mark per 6 pixels, with at least one; the example gives 10 marks.
				int iPerf						= (iBase - iTop) / 6;


				if(iPerf == 0) iPerf			= 1;
				// draw perforation marks
				if(iTop >= PLOT_TITLES && iBase > PLOT_TITLES && iTop < this.iHeight && iBase < this.iHeight) {
					// Reached only when both ends lie inside the log area, so a region partly off
					// the plot is skipped entirely.
					g.setColor(Color.red);
					int k						= 0;
			   		while(k < iPerf) {
			   			// Circles sit at x = 42 inside the 50-pixel depth track, 6 pixels apart.
			   			// Only the first one gets the Perf label.
			   			g.drawOval(42, iTop + k*6, 5, 5);
			   			g.drawOval(42, iTop + k*6, 4, 4);
				   		if(k == 0)
			   				g.drawString("Perf", iStartTrack+10, iTop + 5);
						k++;
						}
					}
				}
			}
		return;
		}




	// =========================  draws track names
	public void drawTrackLabels(Graphics g) {
		int iStartTrack							= 0;
		int iWidthTrack							= DEPTH_TRACK;

	   	Font oFont								= null;
 		int iSpaces								= 0;
		String sFill							= "";

		g.setColor(Color.black);

	   	oFont 									= new Font("Serif", Font.BOLD, 12);
		g.getFontMetrics(oFont);
		g.setFont(oFont);


		// sFill is empty, so the centred header string is blank and its offset is 0.
		iSpaces									= sFill.length();

		g.drawString("" + sFill, this.iWidth/2 - iSpaces * 4, LABELSTART - 11);

		// The line under the header covers only the depth track, with the Depth caption below it.
		g.drawLine(iStartTrack, LABELSTART, iStartTrack+iWidthTrack, LABELSTART);

		g.setColor(Color.black);
		g.drawString("Depth", this.iStartDepthLabel, LABELSTART+10);


		return;
		}

	// =========================  paint
	public void draw(Graphics g) {
		int i;
		int iLegend 							= 0;

		// plot track
		g.setColor(Color.white);
		// Draws the same plot as paint's default branch, without the zoom box, on any Graphics the
		// caller supplies. Only the track area is cleared; the legend strip beyond iWidth is not.
		g.fillRect(0, 0, this.iWidth, this.iHeight);

		this.drawTitles(g);

		this.drawTrackLabels(g);

		this.drawDepth(g);
		this.drawPerfRegions(g);

	 // plot current tracks
		for(i=0;i < this.iButtons;i++) {
    		if(this.iSelected[i] != -1) {
   				// Every plot object gets the same id and slot for each non-empty selection.
   				this.pXYColorlith.draw(g, this.iSelected[i], this.iStart[i], this.iWide[i]);
   				this.plotColorlith.draw(g, this.iSelected[i], this.iStart[i], this.iWide[i]);
   				this.plotLithology.draw(g, this.iSelected[i], this.iStart[i], this.iWide[i]);
   				this.plotThinPhi.draw(g, this.iSelected[i], this.iStart[i], this.iWide[i]);
   				this.plotStrat.draw(g, this.iSelected[i], this.iStart[i], this.iWide[i]);
   				this.plotSequence.draw(g, this.iSelected[i], this.iStart[i], this.iWide[i]);
				this.plotTexture.draw(g, this.iSelected[i], this.iStart[i], this.iWide[i]);
				this.pRockColumn.draw(g, this.iSelected[i], this.iStart[i], this.iWide[i]);
    			// Only track 76 turns on the legend; otherwise 0 is passed to the legend.
    			if(this.iSelected[i] == 76)
					iLegend = this.iSelected[i];

				// The LAS and LAS-rock plots draw only for ids whose TRACK row has LAS in column 2
				// and, in column 1, LAS or ROCK respectively.
				if(iqstratTracksStruct.TRACK[this.iSelected[i]][2].equals("LAS") &&
	    			iqstratTracksStruct.TRACK[this.iSelected[i]][1].equals("LAS"))
					this.plotLAS.draw(g, this.iSelected[i], this.iStart[i], this.iWide[i]);

				if(iqstratTracksStruct.TRACK[this.iSelected[i]][2].equals("LAS") &&
	    			iqstratTracksStruct.TRACK[this.iSelected[i]][1].equals("ROCK"))
					this.plotLASRock.draw(g, this.iSelected[i], this.iStart[i], this.iWide[i]);
			
				}
			}
		this.pRockLegend.draw(g, iLegend, this.iWidth, this.iLegendWidth);

		return;
		}

    // paint
    public void paint (Graphics oG) {
		// Fill, titles, header, depth scale and perforations come first, so the tracks draw over
		// them.
		int i;
		int iLegend 							= 0;

		// plot track
		oG.setColor(Color.white);
		oG.fillRect(0, 0, this.iWidth, this.iHeight);

		this.drawTitles(oG);

		this.drawTrackLabels(oG);

		this.drawDepth(oG);
		this.drawPerfRegions(oG);


		switch(this.iAction) {
			case 79:	 // advanced zoom box
				this.plotLithology.draw(oG, this.iAction, this.iAddStart, this.iAddWidth);
				this.plotTexture.draw(oG, this.iAction, this.iAddStart, this.iAddWidth);
				this.plotThinPhi.draw(oG, this.iAction, this.iAddStart, this.iAddWidth);
				this.drawRubberBand(this.getGraphics());
				break;

			default:
			 // plot current tracks
				for(i=0;i < this.iButtons;i++) {
   					// Entries of -1 are empty slots and draw nothing.
   					if(this.iSelected[i] != -1) {
      					// x-y colorlith
      					this.pXYColorlith.draw(oG, this.iSelected[i], this.iStart[i], this.iWide[i]);
      					this.plotColorlith.draw(oG, this.iSelected[i], this.iStart[i], this.iWide[i]);
   						this.plotLithology.draw(oG, this.iSelected[i], this.iStart[i], this.iWide[i]);
   						this.plotThinPhi.draw(oG, this.iSelected[i], this.iStart[i], this.iWide[i]);
   						this.plotStrat.draw(oG, this.iSelected[i], this.iStart[i], this.iWide[i]);
   			   			this.plotSequence.draw(oG, this.iSelected[i], this.iStart[i], this.iWide[i]);
						this.plotTexture.draw(oG, this.iSelected[i], this.iStart[i], this.iWide[i]);
						this.pRockColumn.draw(oG, this.iSelected[i], this.iStart[i], this.iWide[i]);
      					// As in draw, a selected track 76 switches the legend on.
      					if(this.iSelected[i] == 76)
							iLegend = this.iSelected[i];

						if(iqstratTracksStruct.TRACK[this.iSelected[i]][2].equals("LAS") &&
	      					iqstratTracksStruct.TRACK[this.iSelected[i]][1].equals("LAS"))
							this.plotLAS.draw(oG, this.iSelected[i], this.iStart[i], this.iWide[i]);

						if(iqstratTracksStruct.TRACK[this.iSelected[i]][2].equals("LAS") &&
	      					iqstratTracksStruct.TRACK[this.iSelected[i]][1].equals("ROCK"))
							this.plotLASRock.draw(oG, this.iSelected[i], this.iStart[i], this.iWide[i]);

						}
					} // for i
				// The zoom box (action 52) is drawn over the tracks while it is dragged.
				this.drawRubberBand(oG);
				break;
				} // iAction
		// The legend is always drawn at x = iWidth, just right of the last track, inside the extra
		// iLegendWidth.
		this.pRockLegend.draw(oG, iLegend, this.iWidth, this.iLegendWidth);

		return;
		}

	}
// END OF FILE
