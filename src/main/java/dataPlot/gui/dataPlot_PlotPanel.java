/*
 * Scrollable panel that wraps one dataPlot_Plot and passes data on to it. Each constructor places
 * the data type, depth range and scale in an iqstratStruct, the first by filling a new one and the
 * second by taking the caller's. Each then calls jbInit, which creates the plot and nests it in a
 * ScrollPane sized to the plot plus 50 pixels of width. setScale resizes that inner panel after
 * the plot changes scale. The other setters and getters forward to the plot, most of them only
 * when it exists.
 */
package dataPlot.gui;

import dataPlot.plot.dataPlot_Plot;

import horizon.regions.regionsListStruct;
import horizon.seq.seqListStruct;
import horizon.strat.stratListStruct;

import iqstrat.iqstratStruct;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;

import las.lasFileDataStruct;

import lith.lithology.lithologyListStruct;
import lith.rock.rockColumnListStruct;
import lith.texture.textureListStruct;

import plot.plotXYStruct;

import rock.rockDataListStruct;
import rock.rockFileDataStruct;

//*****************************************************************************
//* CLASS - create plot panel
//*****************************************************************************
public class dataPlot_PlotPanel extends JPanel
{
	//* private data
	private int iDataType=-1;
	//*
	private JFrame parent=null;
	//*
	private double depthStart=0;
	private double depthEnd=0;
	private int iScale=-1;
	private int iUnit=0;
	/**
	 * Passed unchanged to the plot.
	 */
	private int[] iStatus=null;
	//*
	private iqstratStruct stStruct=null;
	//*
	private int iWidth=0;
	/**
	 * iWidth is the plot width plus 50 and iHeight is the plot height. Together they are the
	 * preferred size of the scrolled panel and what getPlotWidth and getPlotHeight return.
	 */
	private int iHeight=0;
	//*
	private dataPlot_Plot plot=null;
	//*
	private ScrollPane scroll=new ScrollPane();
	/**
	 * This field is the panel inside the ScrollPane that holds the plot. jbInit's local Panel of
	 * the same name is a different object, the one that holds the ScrollPane.
	 */
	private Panel panel = new Panel();
	//*
	private Cursor normalCursor=null;
	private Cursor mouseCursor=null;
		
	//*************************************************************************
	//* CONSTRUCTOR
	//*************************************************************************
	public dataPlot_PlotPanel( int iDataType, 
			                   JFrame parent,
			                   double depthStart, double depthEnd,
			                   int iScale,
			                   int[] iStatus,
			                   Cursor normalCursor, Cursor mouseCursor )
	{
		//*
		super();
		// Exceptions are printed and not rethrown, so plot may remain null. The guarded setters
		// then do nothing, while the unguarded getters throw.
		try
		{
			// jbInit hands stStruct to dataPlot_Plot, so this constructor fills a new one with its
			// data type, depth range and scale.
			this.iDataType = iDataType;
			this.parent = parent;
			this.depthStart = depthStart;
			this.depthEnd = depthEnd;
			this.iScale = iScale;
			// This path sets no unit on the new stStruct, and iUnit keeps its initial value of 0.
			stStruct = new iqstratStruct();
			stStruct.iDataType = iDataType;
			stStruct.depthStart = depthStart;
			stStruct.depthEnd = depthEnd;
			stStruct.iScale = iScale;
			this.iStatus = iStatus;
			this.normalCursor = normalCursor;
			this.mouseCursor = mouseCursor;
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	//*************************************************************************
	//* CONSTRUCTOR
	//*************************************************************************
	public dataPlot_PlotPanel( JFrame parent,
			                   iqstratStruct stStruct,
			                   int[] iStatus,
			                   Cursor normalCursor, Cursor mouseCursor )
	{
		//*
		super();
		// Uses the caller's stStruct directly, so the frame and the plot share it. It must be
		// non-null.
		try
		{
			this.parent = parent;
			//*
			this.stStruct = stStruct;
			iDataType = stStruct.iDataType;
			depthStart = stStruct.depthStart;
			depthEnd = stStruct.depthEnd;
			iScale = stStruct.iScale;
			iUnit = stStruct.iUnit;
			this.iStatus = iStatus;
			this.normalCursor = normalCursor;
			this.mouseCursor = mouseCursor;
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
			
	//*************************************************************************
	//* INITILIZE COMPONENT
	//*************************************************************************
	private void jbInit() throws Exception
	{
		//* create panel
		Panel panel = new Panel();
		// Nesting runs from this panel, to the local panel, to the ScrollPane, to the field panel,
		// to the plot. All of these use BorderLayout except the ScrollPane.
		setLayout( new BorderLayout() );
		panel.setLayout( new BorderLayout() );
		plot = new dataPlot_Plot( stStruct, iStatus, normalCursor, mouseCursor );
		// A plot 600 pixels wide and 2400 high gives a preferred size of 650 by 2400. When that
		// exceeds the visible area, the ScrollPane shows scrollbars.
		iWidth = 50+plot.getPlotWidth();
		iHeight = plot.getPlotHeight();
		this.panel.setLayout( new BorderLayout() );
		this.panel.setPreferredSize( new Dimension( iWidth,iHeight ) );
		add( panel,BorderLayout.CENTER );
		//* add panel
		panel.add( scroll,BorderLayout.CENTER );
		// The ScrollPane holds one child, so the field panel's preferred size sets the scrollable
		// area.
		scroll.add( this.panel,null );
		this.panel.add( plot,BorderLayout.CENTER );

	}

	//*************************************************************************
	//* close plot
	//*************************************************************************
	public void close()
	{
		// Drops references without removing components. After this, setScale would fail because
		// scroll and panel are null.
		iStatus=null;
		//*
		scroll = null;
		panel = null;
		//*
		normalCursor=null;
		mouseCursor=null;
		//* close panel
		if( plot != null ) plot.close();
		plot=null;
	}

	//*************************************************************************
	//* get plot width
	//*************************************************************************
	public int getPlotWidth()
	{
		// Returns the size from the last jbInit or setScale, not a fresh reading from the plot.
		return  iWidth;
	}

	//*************************************************************************
	//* get plot height
	//*************************************************************************
	public int getPlotHeight()
	{
		return  iHeight;
	}

	//*************************************************************************
	//* get texture
	//*************************************************************************
	public textureListStruct getTexture()
	{
		textureListStruct stTexture=null;
		
		if( plot != null )
			stTexture = plot.getTexture();
		
		return stTexture;
	}

	//*************************************************************************
	//* get image
	//*************************************************************************
	public BufferedImage getImage()
	{
		BufferedImage ImageBuf = null;
		
		if( plot != null )
			ImageBuf = plot.getImage();
		
		return ImageBuf;
	}

	//*************************************************************************
	//* get data entry panel status
	//*************************************************************************
	public int getDataEntryPanel()
	{
		// Forwarded without a null check, so it needs a built plot.
		return  plot.getDataEntryPanel();
	}

	//*************************************************************************
	//* get starting depth
	//************************************************************************
	public double getStartingDepth()
	{
		return  plot.getStartingDepth();
	}

	//*************************************************************************
	//* Get ending depth
	//************************************************************************
	public double getEndingDepth()
	{
		return  plot.getEndingDepth();
	}

	//*************************************************************************
	//* set plot titles
	//*************************************************************************
	public void setTitles( String sCompany, String sName )
	{
		if( plot != null )
			plot.setTitles( sCompany, sName );
	}

	//*************************************************************************
	//* set scale
	//*************************************************************************
	public void setScale( int iScale, double depthEnd, double depthStart )
	{
		if( plot != null )
		{
			// Rescales the plot first, then recomputes the preferred size from the plot's new
			// dimensions. Parameters run end before start.
			plot.setScale( iScale, depthEnd, depthStart );
			iWidth = 50+plot.getPlotWidth();
			iHeight = plot.getPlotHeight();
			panel.setPreferredSize( new Dimension( iWidth,iHeight ) );
		}
		// Lays out the ScrollPane and then the inner panel so the new preferred size takes effect.
		// This runs even when plot is null.
		scroll.doLayout();
		panel.doLayout();
	}

	//*************************************************************************
	//* Set selected data
	//*************************************************************************
	public void setSelected( int[] iSelected )
	{
		if( plot != null )
			plot.setSelected( iSelected );
	}

	//*************************************************************************
	//* Set x/y points data
	//*************************************************************************
	public void setPlotXYData( plotXYStruct plotXY )
	{
		if( plot != null )
			plot.setPlotXYData( plotXY );
	}

	//*************************************************************************
	//* Set LAS file information
	//*************************************************************************
	public void setLASFileData( lasFileDataStruct lasFileData )
	{
		if( plot != null )
			plot.setLASFileData( lasFileData );
	}

	//*************************************************************************
	//* set las file track size
	//************************************************************************
	public void setLASTrackSize( int iTrackSize )
	{
		if( plot != null )
			plot.setLASTrackSize( iTrackSize );
	}

	//*************************************************************************
	//* Set rock file information
	//*************************************************************************
	public void setRockFileData( rockFileDataStruct rockFileData )
	{
		if( plot != null )
			plot.setRockFileData( rockFileData );
	}

	//*************************************************************************
	//* Set las lithology column data
	//*************************************************************************
	public void setLASRockColumn( lithologyListStruct lithologyList )
	{
		if( plot != null )
			plot.setLASRockColumn( lithologyList );
	}

	//*************************************************************************
	//* Set use core color lithology
	//*************************************************************************
	public void setColorlith( int iColorLith )
	{
		if( plot != null )
			plot.setColorlith( iColorLith );
	}

	//*************************************************************************
	//* Set image data
	//*************************************************************************
	public void setImageData( double[][] dImageValue,
			                  double[][] dImageStrike,
			                  double[][] dImageDip )
	{
		if( plot != null )
			plot.setImageData( dImageValue, dImageStrike, dImageDip );
	}

	//*************************************************************************
	//* Set tops
	//*************************************************************************
	public void setTops( stratListStruct stratList )
	{
		if( plot != null )
			plot.setTops( stratList );
	}
	
	//*************************************************************************
	//* Set sequence
	//*************************************************************************
	public void setSequence( seqListStruct seqList )
	{
		if( plot != null )
			plot.setSequence( seqList );
	}

	//*************************************************************************
	//* Set regions 
	//*************************************************************************
	public void setTops( regionsListStruct regionsList )
	{
		// This overload is chosen by parameter type: it forwards a regions list to the plot's
		// setTops overload for regions.
		if( plot != null )
			plot.setTops( regionsList );
	}

	//*************************************************************************
	//* Set rock/outcrop data file
	//*************************************************************************
	public void setRockData( rockDataListStruct rockDataList )
	{
		// Forwards rock or outcrop data to the plot.
		if( plot != null )
			plot.setRockData( rockDataList );
	}

	//*************************************************************************
	//* Set rock description
	//*************************************************************************
	public void setRockColumn( rockColumnListStruct rockColumn )
	{
		// Forwards the rock description column to the plot.
		if( plot != null )
			plot.setRockColumn( rockColumn );
	}

}
