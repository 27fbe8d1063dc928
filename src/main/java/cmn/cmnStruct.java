package cmn;

import java.applet.AppletContext;
import java.awt.Image;
import java.net.URL;

/**
 * <p>Title: cmnStruct.java</p>
 * <p>Description: where the program runs from: code base, data and image folders, icons</p>
 */

public class cmnStruct
{ public boolean       bStandalone = false;
  /**
   * Fields start null or empty. The code that builds the struct fills those that apply.
   */
  public URL           urlDirCodeBase = null;
  public AppletContext appletContext = null;
  public Image         pIcon = null;
  public Image         pIcon2 = null;
  public String        sImagePath = "";
  public String        sPath = "";
  public String        sGEMINI = "";
  public ClassLoader   cl = null;
}
