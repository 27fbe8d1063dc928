package lith.texture.plot;

import cmn.cmnString;

import iqstrat.plot.iqstratPlotTrack;

import java.awt.Graphics;

import las.lasFileDataStruct;
import las.lasStandardTools;

import lith.lithology.lithologySymbolsListStruct;
import lith.texture.textureListStruct;
import lith.texture.textureStruct;

/**
 * Draws the texture tracks of the depth plot. The texture of each LAS row comes from its gamma
 * ray over the tool's range: a clean rock is coarse, a shaly one fine. Each row is a bar whose
 * length grows with the grain size.
 */
public class texturePlotTrack extends iqstratPlotTrack
{
  /**
   * The fill colour of every bar, as red, green and blue.
   */
  private static final int iSAND[] = { 222, 184, 135 };

  private textureListStruct stTexture = null;

  public texturePlotTrack(int iDataType, double depthStart, double depthEnd, int iScale,
                          int iUnit, lithologySymbolsListStruct stSymbols)
  { super(iDataType, depthStart, depthEnd, iScale);
  }

  public void close()
  { stTexture = null;
  }

  public textureListStruct getTexture()
  { return stTexture;
  }

  public void setLASFileData(lasFileDataStruct stLAS)
  { int iClasses = textureStruct.TEXTURE.length;
    String sGR[] = lasStandardTools.LAS_TOOLS[lasStandardTools._GR];
    double dMin = cmnString.stringToDouble(sGR[4]), dMax = cmnString.stringToDouble(sGR[5]);
    double dGR[] = (stLAS == null) ? null : stLAS.dData[lasStandardTools._GR];

    // Cleared first, so a file without gamma ray leaves no texture from an earlier file.
    stTexture = null;
    if (dGR == null) return;
    stTexture = new textureListStruct();
    // Sized for every row, but null rows are skipped. iCount can be smaller than the array, and
    // only the first iCount entries hold data.
    stTexture.stItem = new textureStruct[stLAS.iRows];
    for (int i=0; i<stLAS.iRows; i++)
    { if (dGR[i] == stLAS.dNull) continue;
      textureStruct st = new textureStruct();
      st.depthStart = stLAS.depths[i];
      // Each row spans to the next depth. The last row's base equals its top.
      st.depthEnd = stLAS.depths[Math.min(i + 1, stLAS.iRows - 1)];
      // A higher gamma ray gives a lower class. With 4 classes on the 0 to 150 range, GR 30 gives
      // (int)(4*120/150) = 3, and GR 120 gives 0.
      st.iTexture = (int) (iClasses * (dMax - dGR[i]) / (dMax - dMin));
      // GR 0 would give iClasses and GR above 150 a negative class, so the result is kept between
      // 0 and iClasses-1.
      st.iTexture = Math.max(0, Math.min(iClasses - 1, st.iTexture));
      stTexture.stItem[stTexture.iCount++] = st;
    }
  }

  public void draw(Graphics g, int iTrack, int iX, int iWidth)
  { if (!isType(iTrack, "TEXTURE")) return;

    drawHeader(g, iTrack, iX, iWidth);
    Graphics gc = getLogArea(g, iX, iWidth);
    for (int i=0; stTexture != null && i<stTexture.iCount; i++)
    { textureStruct st = stTexture.stItem[i];
      // The bar width is (class+1)/classes of the track, so the top class fills the width and
      // class 0 is the narrowest.
      fillInterval(gc, st.depthStart, st.depthEnd, iSAND, iX,
                   iWidth * (st.iTexture + 1) / textureStruct.TEXTURE.length);
    }
    gc.dispose();
  }
}
