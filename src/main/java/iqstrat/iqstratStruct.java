package iqstrat;

import cmn.cmnStruct;

import horizon.bio.bioStratListStruct;
import horizon.strat.stratListStruct;

import lith.lithology.lithologySymbolsListStruct;

import mask.maskSymbolsListStruct;

import parse.parseColorListStruct;
import parse.parseMineralsListStruct;
import parse.parseRockColumnSymbolsListStruct;
import parse.parseTextureListStruct;
import parse.parseThesaurusListStruct;

import rock.color.rockColorListStruct;

/**
 * <p>Title: iqstratStruct.java</p>
 * <p>Description: the program's settings and the reference tables read at start</p>
 */

public class iqstratStruct
{ public String    sPLOT = "2D";          // "2D" or "3D"
  public double    depthStart = 0.0;
  public double    depthEnd = 0.0;
  /**
   * Matches iqstratPlotTrack.getY, which draws type 1 upward from the bottom.
   */
  public int       iDataType = 0;          // 0 well, 1 outcrop
  /**
   * 6 selects SCALE[6] = 100, so 100 depth units per 100 pixels, one depth unit per pixel.
   */
  public int       iScale = 6;             // index into iqstratTracksStruct.SCALE
  public int       iUnit = 0;
  /**
   * Indexed by TRACK row, 0..20.
   */
  public boolean[] bLAS = null;            // which LAS curve tracks the depth plot shows
  public cmnStruct stCMN = null;

  // reference tables
  public stratListStruct                  stICS = null;          // ICS chart units
  public stratListStruct                  stKGS = null;          // Kansas units with the ICS units
  public bioStratListStruct               stBio = null;          // species ranges
  public bioStratListStruct               stKSBio = null;        // Kansas species ranges
  public maskSymbolsListStruct            stPorosity = null;     // porosity type symbols
  public maskSymbolsListStruct            stFossils = null;      // fossil symbols
  public maskSymbolsListStruct            stSedStruct = null;    // sedimentary structure symbols
  public rockColorListStruct              stRockColor = null;    // rock colour chart
  public rockColorListStruct              stSoilColor = null;    // soil colour chart
  public lithologySymbolsListStruct       stSymbols = null;      // lithology symbols
  public parseRockColumnSymbolsListStruct stParseRock = null;    // rock column symbols
  public parseMineralsListStruct          stMinerals = null;
  public parseTextureListStruct           stParseTexture = null;
  public parseThesaurusListStruct         stParsePorosity = null;   // porosity terms
  /**
   * ReadBioStratUnitsXMLFile matches each species' genus against the words of these entries.
   */
  public parseThesaurusListStruct         stParseFossils = null;    // fossils by genus
  public parseThesaurusListStruct         stParseSedStruct = null;  // sedimentary structures
  public parseColorListStruct             stParseColors = null;     // colour words
};
