package rock.color;

/**
 * <p>Title: rockColorStruct.java</p>
 * <p>Description: one colour of a colour chart</p>
 */

public class rockColorStruct
{ public String sMunsell = "";       // Munsell code
  public String sName = "";
  /**
   * Red, green and blue, 0 to 255; white until the chart sets it.
   */
  public int    iRGB[] = { 255, 255, 255 };
};
