/*
 * XPlotAppletHost: a stand-in applet host, not part of XPlot. No browser here runs applets, so
 * this small host gives XPlot what a browser's applet viewer gave it: an AppletStub and
 * AppletContext serving the code base (the build's classes folder), the sPLOT parameter from its
 * command line and images through the toolkit, the rest of the interface answered plainly. It
 * creates XPlot, sets the stub, calls init and start, and shows the applet in a frame.
 *
 *   java -cp target/classes stubs/XPlotAppletHost.java 3D
 */

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JFrame;

@SuppressWarnings("removal")
public class XPlotAppletHost implements AppletStub, AppletContext
{
  private final URL urlCodeBase;
  private final String sPLOT;
  private final Map<String, InputStream> streams = new HashMap<String, InputStream>();
  private Applet applet = null;

  public XPlotAppletHost(URL urlCodeBase, String sPLOT)
  { this.urlCodeBase = urlCodeBase;
    this.sPLOT = sPLOT;
  }

  /** Runs XPlot as an applet with the plot type given, in a frame; returns the applet. */
  public static XPlot show(String sPLOT)
  { XPlot pXPlot = new XPlot();
    XPlotAppletHost host = new XPlotAppletHost(XPlot.class.getProtectionDomain().getCodeSource().getLocation(), sPLOT);
    JFrame frame = new JFrame("XPlot");

    host.applet = pXPlot;
    pXPlot.setStub(host);
    pXPlot.init();
    pXPlot.start();
    frame.getContentPane().add(pXPlot, BorderLayout.CENTER);
    frame.setSize(300, 350);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setVisible(true);
    return pXPlot;
  }

  public static void main(String[] args)
  { show((args.length > 0) ? args[0] : null);
  }

  // AppletStub
  public boolean isActive() { return true; }
  /**
   * Returns the code base, whereas a browser returns the URL of the page holding the applet.
   */
  public URL getDocumentBase() { return urlCodeBase; }
  public URL getCodeBase() { return urlCodeBase; }
  public String getParameter(String sName) { return sName.equals("sPLOT") ? sPLOT : null; }
  public AppletContext getAppletContext() { return this; }
  public void appletResize(int iWidth, int iHeight) { applet.setSize(iWidth, iHeight); }

  // AppletContext
  public AudioClip getAudioClip(URL url) { return Applet.newAudioClip(url); }
  public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
  /**
   * Always null, even for XPlot, whereas a browser returns the page's applet of that name.
   */
  public Applet getApplet(String sName) { return null; }
  public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.singletonList(applet)); }
  public void showDocument(URL url) { System.out.println("showDocument: " + url); }
  public void showDocument(URL url, String sTarget) { showDocument(url); }
  public void showStatus(String sStatus) { System.out.println(sStatus); }
  public void setStream(String sKey, InputStream stream) { streams.put(sKey, stream); }
  public InputStream getStream(String sKey) { return streams.get(sKey); }
  public Iterator<String> getStreamKeys() { return streams.keySet().iterator(); }
}
