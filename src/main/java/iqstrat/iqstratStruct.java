package iqstrat;

import cmn.cmnStruct;

import horizon.strat.stratListStruct;

import lith.lithology.lithologySymbolsListStruct;

import parse.parseColorListStruct;
import parse.parseMineralsListStruct;
import parse.parseRockColumnSymbolsListStruct;
import parse.parseTextureListStruct;
import parse.parseThesaurusListStruct;

/**
 * <p>Title: iqstratStruct.java</p>
 * <p>Description: the program's settings and the reference tables read at start</p>
 */

public class iqstratStruct
{ public String    sPLOT = "2D";          // "2D" or "3D"
  public double    depthStart = 0.0;
  public double    depthEnd = 0.0;
  public int       iDataType = 0;          // 0 well, 1 outcrop
  public int       iScale = 6;             // index into iqstratTracksStruct.SCALE
  public int       iUnit = 0;
  public boolean[] bLAS = null;            // which LAS curve tracks the depth plot shows
  public cmnStruct stCMN = null;

  // reference tables
  public stratListStruct                  stICS = null;          // ICS chart units
  public lithologySymbolsListStruct       stSymbols = null;      // lithology symbols
  public parseRockColumnSymbolsListStruct stParseRock = null;    // rock column symbols
  public parseMineralsListStruct          stMinerals = null;
  public parseTextureListStruct           stParseTexture = null;
  public parseThesaurusListStruct         stParsePorosity = null;   // porosity terms
  public parseThesaurusListStruct         stParseFossils = null;    // fossils by genus
  public parseThesaurusListStruct         stParseSedStruct = null;  // sedimentary structures
  public parseColorListStruct             stParseColors = null;     // colour words
};
