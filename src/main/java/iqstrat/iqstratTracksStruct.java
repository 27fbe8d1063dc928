/*
 * Static tables that lay out the depth plot's columns. Each track is a TRACK row, and its type
 * string names a TYPE row through getType. That row's index also picks the header colour in
 * COLORS, so TYPE and COLORS must keep the same length and order, 19 rows each. Track classes test
 * the type with isType and draw only the rows they handle. SCALE is indexed by
 * iqstratStruct.iScale: the default 6 gives 100 depth units per 100 pixels, so a 500-unit interval
 * is 500 pixels tall. Rows are addressed by position, so inserting a row shifts every later index.
 */
package iqstrat;

/**
 * <p>Title: iqstratTracksStruct.java</p>
 * <p>Description: the columns of the depth plot. TRACK rows are {name, source, type, curve
 *    mnemonics}; TYPE rows {type, description, width in pixels}; COLORS holds the header strip
 *    colour of each TYPE row; SCALE the depth shown per 100 pixels.</p>
 */

public class iqstratTracksStruct
{
  /**
   * Column of a TRACK row holding the display name. drawHeader writes it in the header strip and
   * turns it on its side when the column is narrower than 80 pixels, as in the 40-pixel LITHOLOGY
   * column.
   */
  public static final int _NAME   = 0;
  /**
   * Column of a TRACK row naming where the track's data comes from: LAS for log files, ROCK for
   * core data, XY for the colorlith filter, and TOPS for formation tops and sequences.
   */
  public static final int _SOURCE = 1;
  /**
   * Column of a TRACK row holding the type key that getType matches against TYPE[i][0]. For
   * example, row 57, Sequences, has SEQUENCE, which is TYPE row 9: a 30-pixel column with header
   * colour {204, 204, 255}. Many tracks share one type; every log and core curve track is LAS, a
   * 150-pixel column.
   */
  public static final int _TYPE   = 2;
  /**
   * Column of a TRACK row listing curve mnemonics separated by single spaces. getCurves splits it,
   * so "GR CGR" gives two curves and an empty string gives none. The order of the mnemonics
   * matches the order of the colours in CURVE: black, red, blue, then green.
   */
  public static final int _CURVES = 3;

  /**
   * TRACK index of Colorlith XY-Filter, the only row whose type is XY, which is TYPE row 0, a
   * 40-pixel column. The value is a row position, so adding or removing any row before 51 makes it
   * point at another track.
   */
  public static final int _XY_COLORLITH = 51;
  /**
   * TRACK index of Formation Tops. Its type is TOPS, the type stratPlotTrack draws, which is TYPE
   * row 8: an 80-pixel column with header colour {204, 204, 255}. Like _XY_COLORLITH, this value
   * is a row position and must move with the table.
   */
  public static final int _TOPS         = 56;

  /**
   * Rows 0..20 are the LAS curve tracks that iqstratStruct.bLAS switches. 52 and 53 are the
   * zoom-box and data-entry columns, blank LAS tracks.
   */
  public static final String TRACK[][] =
  { { "Gamma Ray",                     "LAS",  "LAS",       "GR CGR" },
    { "Spontaneous Potential",         "LAS",  "LAS",       "SP" },
    { "Caliper",                       "LAS",  "LAS",       "CAL BS" },
    { "Porosity",                      "LAS",  "LAS",       "NPHI DPHI" },
    { "Induction Resistivity",         "LAS",  "LAS",       "ILD ILM SFLU" },
    { "Laterolog Resistivity",         "LAS",  "LAS",       "LLD LLS MSFL" },
    { "Bulk Density",                  "LAS",  "LAS",       "RHOB DRHO" },
    { "Microlog",                      "LAS",  "LAS",       "MNOR MINV" },
    { "Conductivity",                  "LAS",  "LAS",       "CILD" },
    { "Photoelectric Factor",          "LAS",  "LAS",       "PE" },
    { "Sonic",                         "LAS",  "LAS",       "DT DTS" },
    { "Spectral Gamma Ray",            "LAS",  "LAS",       "THOR URAN POTA" },
    { "Rhomaa",                        "LAS",  "LAS",       "RHOMAA" },
    { "Umaa",                          "LAS",  "LAS",       "UMAA" },
    { "DTmaa",                         "LAS",  "LAS",       "DTMAA" },
    { "Th/K",                          "LAS",  "LAS",       "TH/K" },
    { "M and N",                       "LAS",  "LAS",       "M N" },
    { "NPHI-DPHI",                     "LAS",  "LAS",       "NPHI-DPHI" },
    { "Temperature",                   "LAS",  "LAS",       "TEMP TEMPDIFF" },
    { "Linear Curves",                 "LAS",  "LAS",       "LIN_1 LIN_2 LIN_3 LIN_4" },
    { "Log Curves",                    "LAS",  "LAS",       "LOG_1 LOG_2 LOG_3 LOG_4" },
    { "Array Induction",               "LAS",  "LAS",       "AT10 AT30 AT90" },
    { "Normal Resistivity",            "LAS",  "LAS",       "SN LN" },
    { "True and Flushed Resistivity",  "LAS",  "LAS",       "RT RXO" },
    { "Sonic Porosity",                "LAS",  "LAS",       "SPHI" },
    { "Neutron Porosities",            "LAS",  "LAS",       "ENPH TNPH" },
    { "Shale Volume",                  "LAS",  "LAS",       "VSH" },
    { "Total and Effective Porosity",  "LAS",  "LAS",       "PHIT PHIE" },
    { "Saturations",                   "LAS",  "LAS",       "SW SXO" },
    { "Bulk Volume Water",             "LAS",  "LAS",       "BVW" },
    { "Apparent Water Resistivity",    "LAS",  "LAS",       "RWA" },
    { "NMR Porosities",                "LAS",  "LAS",       "TCMR CMFF BFV" },
    { "Permeability",                  "LAS",  "LAS",       "KLOG" },
    { "Hole Deviation",                "LAS",  "LAS",       "DEVI HAZI" },
    { "Core Porosity",                 "ROCK", "LAS",       "PHI" },
    { "Core Permeability",             "ROCK", "LAS",       "KMAX K90 KV" },
    { "Grain Density",                 "ROCK", "LAS",       "GMDEN" },
    { "Core Bulk Density",             "ROCK", "LAS",       "RHOB" },
    { "Core Saturations",              "ROCK", "LAS",       "SO SW SG" },
    { "Core Gamma Ray",                "ROCK", "LAS",       "GR" },
    { "Core Spectral Gamma Ray",       "ROCK", "LAS",       "THOR URAN POTA" },
    { "Archie Exponents",              "ROCK", "LAS",       "MEXP NEXP" },
    { "Total Organic Carbon",          "ROCK", "LAS",       "TOC" },
    { "Core Mineralogy",               "ROCK", "LAS",       "CALC DOLO QUARTZ CLAY" },
    { "Core Linear Curves",            "ROCK", "LAS",       "LIN_1 LIN_2 LIN_3 LIN_4" },
    { "Core Log Curves",               "ROCK", "LAS",       "LOG_1 LOG_2 LOG_3 LOG_4" },
    { "Spectral GR Colorlith",         "LAS",  "COLORLITH", "THOR URAN POTA" },
    { "Rhomaa-Umaa Colorlith",         "LAS",  "COLORLITH", "UMAA RHOMAA NPHI" },
    { "Image",                         "LAS",  "IMAGE",     "" },
    { "Dip",                           "LAS",  "DIP",       "" },
    { "Porosity (Thin)",               "LAS",  "PHI",       "NPHI DPHI" },
    { "Colorlith XY-Filter",           "XY",   "XY",        "" },
    { "Zoom Box",                      "LAS",  "LAS",       "" },
    { "Data Entry",                    "LAS",  "LAS",       "" },
    { "Lithology",                     "LAS",  "LITHOLOGY", "" },
    { "Texture",                       "LAS",  "TEXTURE",   "" },
    { "Formation Tops",                "TOPS", "TOPS",      "" },
    { "Sequences",                     "TOPS", "SEQUENCE",  "" },
    { "Cable Tension",                 "LAS",  "LAS",       "TENS" },
    { "Mud Resistivity",               "LAS",  "LAS",       "MRES" },
    { "Mud Temperature",               "LAS",  "LAS",       "MTEM" },
    { "Differential Caliper",          "LAS",  "LAS",       "DCAL" },
    { "NMR T2 Log Mean",               "LAS",  "LAS",       "T2LM" },
    { "Rate of Penetration",           "LAS",  "LAS",       "ROP" },
    { "Neutron Counts",                "LAS",  "LAS",       "NEUT" },
    { "Volumetric Photoelectric",      "LAS",  "LAS",       "U" },
    { "Total Spectral Gamma Ray",      "LAS",  "LAS",       "SGR" },
    { "Th/U and U/K",                  "LAS",  "LAS",       "TH/U U/K" },
    { "Shallow Laterolog",             "LAS",  "LAS",       "LL8" },
    { "Long Spaced Sonic",             "LAS",  "LAS",       "DTL ITT" },
    { "Density (Zero Corrected)",      "LAS",  "LAS",       "RHOZ DPHZ" },
    { "Neutron-Density Porosity",      "LAS",  "LAS",       "PHND" },
    { "Core Velocities",               "ROCK", "LAS",       "VP VS" },
    { "Core Formation Factor",         "ROCK", "LAS",       "FF RO" },
    { "Core Klinkenberg Permeability", "ROCK", "LAS",       "KKL" },
    { "Core Capillary Pressure",       "ROCK", "LAS",       "PCT" },
    { "Rock Column",                   "ROCK", "ROCK",      "" },
    { "Core Sonic",                    "ROCK", "LAS",       "DT" },
    { "Core Cation Exchange",          "ROCK", "LAS",       "CEC" },
    { "Core Photoelectric Factor",     "ROCK", "LAS",       "PE" },
    { "Core Porosity and Permeability","ROCK", "LAS",       "PHI KMAX" },
    { "Core Densities",                "ROCK", "LAS",       "GMDEN RHOB" },
    { "Core Uranium",                  "ROCK", "LAS",       "URAN" },
    { "Core Thorium and Potassium",    "ROCK", "LAS",       "THOR POTA" },
    { "Core Linear Curve 1",           "ROCK", "LAS",       "LIN_1" } };

  /**
   * Rows 11..18 are column types of the program family that no TRACK row of this program uses.
   */
  public static final String TYPE[][] =
  { { "XY",         "Colorlith XY-Filter",    "40" },
    { "LAS",        "Log Curves",             "150" },
    { "PHI",        "Thin Porosity",          "40" },
    { "COLORLITH",  "Colorlith",              "30" },
    { "IMAGE",      "Image",                  "100" },
    { "DIP",        "Dip and Strike",         "60" },
    { "LITHOLOGY",  "Lithology",              "40" },
    { "TEXTURE",    "Texture",                "60" },
    { "TOPS",       "Formation Tops",         "80" },
    { "SEQUENCE",   "Sequences",              "30" },
    { "ROCK",       "Rock Column",            "40" },
    { "POROSITY",   "Porosity Types",         "40" },
    { "FOSSILS",    "Fossils",                "40" },
    { "SED_STRUCT", "Sedimentary Structures", "40" },
    { "ROCK_COLOR", "Rock Color",             "20" },
    { "SOIL_COLOR", "Soil Color",             "20" },
    { "BIO",        "Biostratigraphy",        "80" },
    { "REMARKS",    "Remarks",                "150" },
    { "TIME",       "Chronostratigraphy",     "60" } };

  /** Header strip colour of each TYPE row. */
  public static final int COLORS[][] =
  { { 255, 255, 153 }, { 204, 255, 204 }, { 153, 204, 255 }, { 255, 204, 153 }, { 221, 221, 221 },
    { 221, 221, 221 }, { 255, 204, 102 }, { 230, 200, 150 }, { 204, 204, 255 }, { 204, 204, 255 },
    { 255, 204, 102 }, { 153, 204, 255 }, { 204, 255, 204 }, { 230, 200, 150 }, { 255, 204, 153 },
    { 255, 204, 153 }, { 204, 255, 204 }, { 255, 255, 255 }, { 204, 204, 255 } };

  /** Depth shown per 100 pixels. */
  public static final int SCALE[] = { 1, 2, 5, 10, 20, 50, 100, 200, 500, 1000 };

  /** The TYPE row of a track's type, -1 when TYPE has none. */
  public static int getType(int iTrack)
  { for (int i=0; i<TYPE.length; i++)
      if (TYPE[i][0].equals(TRACK[iTrack][_TYPE])) return i;
    // No track in the current table reaches this line, since every type that TRACK uses has a TYPE
    // row. A new type without a row returns -1, and drawHeader then falls back to row 0's colour.
    // An index outside TRACK throws ArrayIndexOutOfBoundsException before the loop can match
    // anything.
    return -1;
  }
}
