/*
 * Top-level window that hosts one dataPlot_PlotPanel and passes data and settings on to it. The
 * constructor copies the depth range, scale, unit and data type out of the shared iqstratStruct.
 * jbInit then titles the frame, adds the panel, and sizes and places the window before showing it.
 * Most setters forward to the panel only when it exists. The getters report either the panel's
 * plot size and depth range or the frame's own place and size, so a caller can reopen the window
 * where it was. Closing the window runs close, which closes the panel and disposes the frame.
 */
package dataPlot.gui;

import horizon.regions.regionsListStruct;
import horizon.seq.seqListStruct;
import horizon.strat.stratListStruct;

import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratStruct;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JTextField;

import las.lasFileDataStruct;

import lith.lithology.lithologyListStruct;
import lith.rock.rockColumnListStruct;
import lith.texture.textureListStruct;

import plot.plotXYStruct;

import rock.rockDataListStruct;
import rock.rockFileDataStruct;

//*****************************************************************************
//* CLASSES	
//*****************************************************************************
public class dataPlot_PlotFrame extends JFrame implements ActionListener
{
	//* private data
	private int iDataType=-1;
	//*
	private JFrame parent=null;
	//*
	private double depthStart=0;
	/**
	 * Copies of the depth range, scale and unit. setScale keeps the depth and scale copies
	 * current.
	 */
	private double depthEnd=0;
	private int iScale=-1;
	private int iUnit=0;
	/**
	 * Passed unchanged to the panel, which hands it on to the plot.
	 */
	private int[] iStatus=null;
	//*
	private iqstratStruct stStruct=null;
	//*
	private int iFrameX=-1;
	/**
	 * When both iFrameX and iFrameY are -1, jbInit uses its default placement instead of these
	 * four values.
	 */
	private int iFrameY=-1;
	private int iFrameWidth=-1;
	private int iFrameHeight=-1;
	//*
	private int iControlWidth = 250;
	/**
	 * Filled in by jbInit; the stored height is 50 pixels less than the screen.
	 */
	private int iScreenWidth = 0;
	private int iScreenHigh = 0;
	//*
	private dataPlot_PlotPanel plot=null;
	/**
	 * The last header passed to setHeaders, kept until close.
	 */
	private iqstratHeadersStruct stHeader=null;
	//*
	private JTextField txtName = new JTextField();
	//*
	private Cursor normalCursor=null;
	/**
	 * Both cursors are created here and shared with the panel and plot.
	 */
	private Cursor mouseCursor=null;
	
	//*************************************************************************
	//* CONSTRUCTOR - Creates new form
	//*************************************************************************
	public dataPlot_PlotFrame( JFrame parent,
			                   iqstratStruct stStruct,
			                   int[] iStatus,
			                   int iControlWidth,
			                   int iFrameX, int iFrameY,
			                   int iFrameWidth, int iFrameHeight )
	{
		// Any exception during setup is printed and not rethrown, so the caller still receives a
		// frame. If the failure comes before the panel is built, plot stays null: the guarded
		// setters then do nothing, while the unguarded getters throw.
		try
		{
			this.parent = parent;
			//*
			this.stStruct = stStruct;
			// stStruct must be non-null. Its fields are read before jbInit because the title and
			// the panel depend on them.
			iDataType = stStruct.iDataType;
			depthStart = stStruct.depthStart;
			depthEnd = stStruct.depthEnd;
			iScale = stStruct.iScale;
			iUnit = stStruct.iUnit;
			this.iStatus = iStatus;
			this.iControlWidth = iControlWidth;
			this.iFrameX = iFrameX;
			this.iFrameY = iFrameY;
			this.iFrameWidth = iFrameWidth;
			this.iFrameHeight = iFrameHeight;
			normalCursor = new Cursor( Cursor.DEFAULT_CURSOR );
			mouseCursor = new Cursor( Cursor.HAND_CURSOR );
			// jbInit makes the frame visible, so the close listener is attached after the window
			// is already shown.
			jbInit();
			//* if closed
			addWindowListener( new dataPlot_PlotFrame_WindowListener() );
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
	}

	//*************************************************************************
	//* INITILIZE COMPONENT
	//*************************************************************************
	private void jbInit() throws Exception
	{
		// A data type of 1 gives the outcrop title; any other value keeps the well title.
		String sTitle="Plot Well: ";

		//* outcrop data
		if( iDataType == 1 )
			sTitle = "Plot Outcrop: ";

		setTitle( sTitle );
		//* create panel
		getContentPane().setLayout( new BorderLayout() );
		// The panel receives the same stStruct instance, so the frame and the panel share one
		// settings object.
		plot = new dataPlot_PlotPanel( this, stStruct, iStatus, normalCursor, mouseCursor );
		getContentPane().add( plot, BorderLayout.CENTER );

		//* get screen size
		Dimension screenSize =
		Toolkit.getDefaultToolkit().getScreenSize();
		iScreenWidth = screenSize.width;
		// Leaves 50 pixels of the screen height unused by the default frame height.
		iScreenHigh = screenSize.height-50;

		//* set position and size
		if( (iFrameX==-1) && (iFrameY==-1) )
		{
			// Default placement is 700 pixels wide, at the reduced screen height, against the
			// right edge. A 1920 by 1080 screen gives a 700 by 1030 frame at (1220, 1).
			setSize( 700,iScreenHigh );
			setLocation( iScreenWidth-700,1 );    
		}
		else
		{
			// Uses the saved size and place. This branch is taken when either coordinate is not
			// -1, so a single -1 is applied as a real position.
			setSize( iFrameWidth,iFrameHeight );
			setLocation( iFrameX,iFrameY );
		}

		//* show frame
		setVisible( true );
	}

	//*************************************************************************
	//* close plot
	//*************************************************************************
	public void close()
	{
		// Releases references and closes the panel before dispose. Afterwards setHeaders and the
		// unguarded getters would fail, so a closed frame must not be reused.
		parent = null;
		iStatus=null;
		stStruct=null;
		stHeader=null;
		//*
		txtName=null;
		//*
		normalCursor=null;
		mouseCursor=null;
		//* close panel
		if( plot != null ) plot.close();
		plot=null;
		//* close frame
		dispose();
	}

	//*************************************************************************
	//* window events
	//*************************************************************************
	public class dataPlot_PlotFrame_WindowListener extends WindowAdapter
	{
		//* if closed
		public void windowClosing( WindowEvent e )
		{
			// Closing from the title bar goes through the same close path as an explicit call.
			close();
		}
	}

	//*************************************************************************
	//* Action Performed	 *
	//************************************************************************
	public void actionPerformed ( ActionEvent evt )
	{
	}

	//*************************************************************************
	//* get plot width
	//*************************************************************************
	public int getPlotWidth()
	{
		// Unlike getTexture and getImage, this getter and the other plot getters have no null
		// check, so they need a built panel.
		return  plot.getPlotWidth();
	}

	//*************************************************************************
	//* get plot height
	//*************************************************************************
	public int getPlotHeight()
	{
		return  plot.getPlotHeight();
	}

	//*************************************************************************
	//* get texture
	//*************************************************************************
	public textureListStruct getTexture()
	{
		textureListStruct stTexture=null;
		
		// Returns null when no panel exists.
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
		// Forwarded without a null check, so it needs a built panel.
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
	//* Set well name
	//************************************************************************
	public void setTextfieldName( JTextField txtName )
	{
		// Replaces the text field that setHeaders writes the name to, so later calls update the
		// caller's own field.
		this.txtName = txtName;
	}

	//*************************************************************************
	//* set scale
	//*************************************************************************
	public void setScale( int iScale, double depthEnd, double depthStart )
	{
		// Parameters run end before start, the same order the panel expects. The stored copies are
		// updated even when no panel exists.
		this.iScale = iScale;
		this.depthStart = depthStart;
		this.depthEnd = depthEnd;
		//*
		if( plot != null )
		{
			plot.setScale( iScale, depthEnd, depthStart );
			// updateUI refreshes the panel after it has recomputed its preferred size for the new
			// scale.
			plot.updateUI();
		}
	}

	//*************************************************************************
	//* get location x
	//*************************************************************************
	public int getLocationX()
	{
		// Location and size are read live from the frame, so they include any moves by the user.
		// Passing them back to the constructor restores the window.
		return getLocation().x;
	}

	//*************************************************************************
	//* get location y
	//*************************************************************************
	public int getLocationY()
	{
		return getLocation().y;
	}

	//*************************************************************************
	//* get frame width
	//*************************************************************************
	public int getFrameWidth()
	{
		return getSize().width;
	}

	//*************************************************************************
	//* get frame height
	//*************************************************************************
	public int getFrameHeight()
	{
		return getSize().height;
	}

	//*************************************************************************
	//* Set selected data
	//*************************************************************************
	public void setSelected( int[] iSelected )
	{
		// Forwards the selection array to the panel as given.
		if( plot != null )
			plot.setSelected( iSelected );
	}

	//*************************************************************************
	//* Set tools and header data
	//*************************************************************************
	public void setHeaders( iqstratHeadersStruct stHeader )
	{
		// sName stays empty when stHeader is null, so the plot still gets the company title with a
		// blank name.
		String sName="";
		//*
		this.stHeader = stHeader;
		// The same fixed company title is used for every plot.
		String sCompany = new String( "Example Rock Institute" );
		if( this.stHeader != null )
		{
			// Writes the frame's data type into the header object passed in, so the caller's
			// header changes as well. stStruct must still be set, which is not the case after
			// close.
			this.stHeader.iType = stStruct.iDataType;
            //* well data
            if( stStruct.iDataType == 0 )
            {
			// For well data, the API is appended when it is longer than 3 characters: name "Well
			// A" with API "15-001-00001" gives "Well A (15-001-00001)". Shorter APIs and outcrop
			// data use the name alone. Both strings must be non-null.
			if( this.stHeader.sAPI.length() > 3 )
			{
				sName = new String( this.stHeader.sName + " (" + this.stHeader.sAPI + ")" );
			}
			else
				sName = new String( this.stHeader.sName );
            }
            else
				sName = new String( this.stHeader.sName );
			// The text field gets the bare name, without the API suffix used for the plot title.
			if( txtName != null ) txtName.setText( this.stHeader.sName );
		}
		//* set plot titles
		if( plot != null )
			plot.setTitles( sCompany, sName );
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
		// Forwards the LAS track size to the panel.
		if( plot != null )
			plot.setLASTrackSize( iTrackSize );
	}

	//*************************************************************************
	//* Set Rock file information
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
		// Forwards the three image arrays to the panel as given.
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
		// This overload is chosen by parameter type: it forwards a regions list, not formation
		// tops, to the panel's matching setTops overload.
		if( plot != null )
			plot.setTops( regionsList );
	}

	//*************************************************************************
	//* Set rock/outcrop data file
	//*************************************************************************
	public void setRockData( rockDataListStruct rockDataList )
	{
		// Forwards rock or outcrop data to the panel.
		if( plot != null )
			plot.setRockData( rockDataList );
	}

	//*************************************************************************
	//* Set rock description
	//*************************************************************************
	public void setRockColumn( rockColumnListStruct rockColumn )
	{
		// Forwards the rock description column to the panel.
		if( plot != null )
			plot.setRockColumn( rockColumn );
	}

}
