package cmn.io;

import cmn.cmnString;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * <p>Title: ReadXMLFile.java</p>
 * <p>Description: what the XML table readers share: opening the file by path or URL, parsing it
 *    with the JDK's SAX parser, and collecting one item for each element of the table.</p>
 */

public abstract class ReadXMLFile<T> extends DefaultHandler
{ public static final int _FILE = 0;   // the path is a file path
  public static final int _URL  = 1;   // the path is a URL

  /**
   * Only _URL reads through a URL. Any other value is taken as a file path.
   */
  private int     iType = _FILE;
  /**
   * Each read makes a new list, so a list returned earlier is not changed by a later read.
   */
  private List<T> vItems = null;

  public ReadXMLFile(int iType)
  { this.iType = iType;
  }

  /** The item an element stands for, null for the other elements. */
  protected abstract T getItem(String sElement, Attributes attr);

  /**
   * The items of the file, or null with a message on the error stream when it is missing or
   * malformed.
   */
  protected List<T> read(String sPath)
  { vItems = new ArrayList<T>();
    // The stream is closed even when parsing throws. A malformed URL string also ends in the catch
    // below.
    try (InputStream in = (iType == _URL) ? new URL(sPath).openStream() : new FileInputStream(sPath))
    { SAXParserFactory.newInstance().newSAXParser().parse(in, this);
    }
    catch (Exception e)
    { System.err.println(getClass().getSimpleName() + ": cannot read " + sPath + ": " + e.getMessage());
      // A file that fails part way gives null, not the items found before the error.
      return null;
    }
    return vItems;
  }

  /**
   * Uses the qualified name. The default factory is not namespace aware, so the local name can be
   * empty.
   */
  public void startElement(String sURI, String sLocal, String sElement, Attributes attr)
  { T item = getItem(sElement, attr);
    if (item != null) vItems.add(item);
  }

  /** An attribute's text, "" when the element has none. */
  protected static String getString(Attributes attr, String sName)
  { String sValue = attr.getValue(sName);
    // Lets readers store the value without a null check.
    return (sValue == null) ? "" : sValue;
  }

  /** An attribute's number, 0 when it has none. */
  protected static double getDouble(Attributes attr, String sName)
  { return cmnString.stringToDouble(attr.getValue(sName));
  }

  /** The r, g and b attributes as a colour. */
  protected static int[] getRGB(Attributes attr)
  { return new int[] { (int) getDouble(attr, "r"), (int) getDouble(attr, "g"), (int) getDouble(attr, "b") };
  }
}
