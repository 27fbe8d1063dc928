/*
 * Builds a resizable 900 by 700 window, centered on the screen, that shows a plotXYData panel
 * inside a scroll pane and forwards plot settings to that panel: data, legend, titles, axes,
 * fluid, triangle and flag. The constructor stores the notifier, the plot index and the structure
 * before calling jbInit, because the panel is created from them. Two window listeners handle
 * closing: one calls close, which releases the structure and panel and disposes the frame. The
 * inner listener passes a "Close Plot Control" string to notifyObservers.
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

public class plotXYFrame extends JFrame
{

    /**
     * Observable that is handed the close message; when it is null, closing the window sends
     * nothing.
     */
    private Observable notifier = null;
    private int iPlot             = -1;
    private plotXYStruct stPlot    = null;
    private plotXYData panel        = null;

    public plotXYFrame( Observable notify, int iPlot, plotXYStruct stPlot )
    {
        // Any exception thrown while building the window is printed and swallowed, so a failed
        // construction still returns a frame, possibly without a panel.
        try
        {
            notifier = notify;
            this.iPlot = iPlot;
            this.stPlot = stPlot;
            jbInit();
            addWindowListener( new
                plotXYFrame_WindowListener() );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        JScrollPane scroll = new JScrollPane();
        getContentPane().setLayout( new BorderLayout() );
        setTitle( "Lithology Cross Plot" );
        // The panel is built from the values the constructor stored, so those assignments must
        // come before jbInit.
        panel = new plotXYData( iPlot, stPlot );
        getContentPane().add( scroll, BorderLayout.CENTER );
        scroll.getViewport().add( panel, null );
        addWindowListener( new WindowAdapter()
            {
                public void windowClosing( WindowEvent e )
                { close(); }
            } );

        setSize( new Dimension( 900, 700 ) );
        // Centering example: on a 1920 by 1080 screen, the 900 by 700 frame is placed at (510,
        // 190).
        Dimension screenSize =
            Toolkit.getDefaultToolkit().getScreenSize();
        // Center the frame on the screen
        setLocation( ( screenSize.width - getSize().width )/2, ( screenSize.height - getSize().height )/2 );
        setResizable( true );
        setVisible( true );
    }

    public void refresh()
    {
        panel.repaint();
    }

    public class plotXYFrame_WindowListener extends WindowAdapter
    {
        public void windowClosing( WindowEvent e )
        {
            if ( notifier != null )
                notifier.notifyObservers( new String( "Close Plot Control" ) );
        }
    }

    public BufferedImage getImage()
    {
        // Returns null once close has cleared the panel.
        BufferedImage bi = null;
        if ( panel != null )
        {
            bi = panel.getImage();
        }
        return bi;
    }

    public void setLegend( int iLegend, plotSymbolStruct	stLegend[]  )
    {
        // Unlike setData, this setter and those below call the panel without a null check, so
        // calling them after close throws NullPointerException.
        panel.setLegend( iLegend, stLegend );
    }

    public void setData( plotXYStruct stPlot  )
    {
        if ( panel != null )
            panel.setData( stPlot );
    }

    public void setFluid( int iFluid )
    {
        if ( panel != null )
            panel.setFluid( iFluid );
    }

    public void setTriangle( int iNumber, String sNames[] )
    {
        if ( panel != null )
            panel.setTriangle( iNumber, sNames );
    }
    public void setFlag( boolean bFlag )
    {
        panel.setFlag( bFlag );
    }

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


    public void setXAxis( String sName, int iLog, double dMinimum, double dMaximum, double dIncrement, int iCycles )
    {
        panel.setXAxis(  sName,  iLog,  dMinimum,  dMaximum,  dIncrement,  iCycles );
    }

    public void setYAxis( String sName, int iLog, double dMinimum, double dMaximum, double dIncrement, int iCycles )
    {
        panel.setYAxis( sName, iLog, dMinimum, dMaximum, dIncrement, iCycles );
    }

    public void close()
    {
        // Releases the plot structure and the panel, then nulls both, so afterwards getImage
        // returns null and the guarded setters do nothing.
        if ( stPlot != null )
            stPlot.delete();
        stPlot = null;
        if ( panel != null )
            panel.close();
        panel = null;


        this.dispose();


    }
}
