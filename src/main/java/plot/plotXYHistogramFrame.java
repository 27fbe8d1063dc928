/*
 * Shows a histogram cross plot in a resizable, scrollable window and passes every plot setting on
 * to the plotXYHistogram panel it builds. The constructor stores the observer hub, plot index,
 * data struct and plot type, then jbInit builds, sizes, places and shows the window. Closing the
 * window fires two listeners: one tears down the data and panel through close, the other sends
 * "Close Plot Control" to the notifier when one was given. The setters, refresh and getImage all
 * act on that one panel, so they belong between construction and close.
 */
package plot;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Observable;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

// ---------------------------------------------------------
public class plotXYHistogramFrame extends JFrame 
{
	/**
	 * Observer hub told when the window closes; if it stays null, closing tells no one.
	 */
	private Observable notifier = null;

	private int iPlot = -1;
	private plotXYStruct stPlot = null;
	private plotXYHistogram panel = null;

	/**
	 * Plot type; "2D" picks a 900x700 window in jbInit, and any other value picks a 900x900 one.
	 */
	private String sPLOT = "";
	  //---------------
    public plotXYHistogramFrame( Observable notify, int iPLOT, plotXYStruct stPLOT, String sTYPE ) 
    {
        try 
        {
        	
        	notifier = notify;
        	iPlot = iPLOT;
         	stPlot = stPLOT;
        	// A null sTYPE throws here and the catch below handles it, so jbInit never runs and
        	// the frame is never built or shown.
        	sPLOT = new String( sTYPE );

        	jbInit();

 			// Added only after jbInit succeeds, so a failed build also skips the close notice.
 			this.addWindowListener( new plotXYHistogramFrame_WindowListener() );
       }
        catch( Exception e ) 
        {
            e.printStackTrace();
        }
    }
    // ---------------------
    private void jbInit() throws Exception 
    {
        JScrollPane scrollPane = new JScrollPane();
        Dimension dm = null;
        
        this.getContentPane().setLayout( new BorderLayout() );

        setTitle( "Lithology Cross Plot" );
        // The panel is built from iPlot, stPlot and sPLOT, which is why the constructor sets all
        // three before calling jbInit.
        panel = new plotXYHistogram( iPlot, stPlot, sPLOT );
        this.getContentPane().add( scrollPane, BorderLayout.CENTER) ;
        scrollPane.getViewport().add( panel, null ) ;
        	
        // This listener frees the plot data and the panel when the user closes the window.
        addWindowListener
        (
       		new java.awt.event.WindowAdapter() {
          		public void windowClosing( WindowEvent e ) { plotXYHistogramFrame.this.close(); }
          	}
        );
        if( sPLOT.equals("2D") )
         	this.setSize( new Dimension(900, 700) );
		else
      		this.setSize( new Dimension(900, 900) );
      		
        dm = Toolkit.getDefaultToolkit().getScreenSize();
        // Puts the window three quarters of the way across the free screen space, toward the lower
        // right; on a 1920x1080 screen a 900x700 frame lands at (765, 285).
        this.setLocation(3*(dm.width - this.getSize().width)/4, 3*(dm.height - this.getSize().height)/4 );

        this.setResizable( true );
        this.setVisible( true );
    
     }
    //------------------
    public void refresh()
    {
    	panel.repaint();
    }
   
    // ------------------
    public class plotXYHistogramFrame_WindowListener extends WindowAdapter 
    {
	    public void windowClosing( WindowEvent event ) 
	    {
	        if( notifier != null ) 
	        	notifier.notifyObservers( new String("Close Plot Control") ); 
	   } 
    }
    //---------------------
   public BufferedImage getImage()
    {
	   	BufferedImage image = null;
	   	// Returns null once close has cleared the panel.
	   	if( panel != null )
	   		image = panel.getImage();
	   	return( image );
    }
   //---------------------
   public void setLegend( int iLegend, plotSymbolStruct[] stLegend )
   {
   		panel.setLegend( iLegend, stLegend );
   }
   //---------------------
   public void setData( plotXYStruct stPLOT )
   {
   		if( panel != null ) panel.setData( stPLOT );
   }
    // ---------------------------------------------------------------
   public void setTriangle( int iNumber, String[] sNames, double[][] dValues )
   {
   		if( panel != null ) panel.setTriangle( iNumber, sNames, dValues );
   }
   // --------------------------------------------------------------
   public void setFlag( boolean bFlag )
   {
	   // Unlike setData and setTriangle, this setter and the title and axis setters do not check
	   // panel, so they must run before close.
	   panel.setFlag( bFlag );
   }
   //--------------------------
   public void setTitle1( String sTitle )
   {
	   panel.setTitle1( sTitle );
   }
   public void setTitle2( String sTitle )
   {
	   panel.setTitle2( sTitle );
   }
   public void setTitle3( String sTitle )
   {
	   panel.setTitle3( sTitle );
   }
   //------------------------------------------
   public void setXAxis( String sName, int iLog, double dMinimum, double dMaximum, double dIncrement, int iCycles )
   {
	   panel.setXAxis( sName, iLog, dMinimum, dMaximum, dIncrement, iCycles );
   }
   //------------------------------------------
   public void setYAxis( String sName, int iLog, double dMinimum, double dMaximum, double dIncrement, int iCycles )
   {
	   panel.setYAxis( sName, iLog, dMinimum, dMaximum, dIncrement, iCycles );
   }
   //------------------------------------------
   public void setZAxis( String sName, int iLog, double dMinimum, double dMaximum, double dIncrement, int iCycles )
   {
	   panel.setZAxis( sName, iLog, dMinimum, dMaximum, dIncrement, iCycles );
   }
	//---------------------
	 public void close()
   {
        // delete acts on the struct handed to the constructor, so the caller's reference to that
        // struct should not be reused after closing.
        if( stPlot != null )
        	stPlot.delete();
        stPlot = null;
       if( panel != null )
       		panel.close();
     	panel = null;
    	sPLOT = null;
        // Releases the window's native resources; the fields are already null, so a later getImage
        // returns null.
        this.dispose();
   }
}
