package iqstrat;

import cmn.cmnStruct;

import horizon.strat.stratListStruct;

import lith.lithology.lithologySymbolsListStruct;

import parse.parseRockColumnSymbolsListStruct;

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
};
