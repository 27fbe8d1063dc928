/*
 * Checks the Minerals crossplot tables against values worked out by hand, for calcite, kaolinite
 * and chlorite. It also checks that the Rhomaa–Umaa overlay draws calcite where its computed
 * values fall. The row helper returns -1 for an unknown name, which then fails as a bad array
 * index.
 */
package dataPlot;

import static org.junit.jupiter.api.Assertions.*;

import dataPlot.plot.dataPlotRU;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class MineralsTest
{
  private static int row(String sName)
  { for (int i=0; i<Minerals.MINERAL_TOTAL; i++)
      if (Minerals.getMineral(i).equals(sName)) return i;
    return -1;
  }

  @Test
  void calciteCrossplotValuesFollowTheTable()
  { int iCalcite = row("Calcite");
    // Each mineral row holds Rhomaa in column 0 and Umaa in column 1, so calcite's Umaa is its Pe
    // of 5.08 times its density of 2.71.
    double[][] ru = Minerals.computeRhomaaUmaa(Minerals._FRESH);
    assertEquals(2.71, ru[iCalcite][0], 1e-9);
    assertEquals(5.08 * 2.71, ru[iCalcite][1], 1e-9);

    double[][] mn = Minerals.computeMN(Minerals._FRESH);
    // The table value is divided by 3.28084, feet per metre. M and N then use calcite's 2.71 minus
    // the fresh-water density of 1.0.
    double dt = 157.80 / 3.28084;
    assertEquals(0.01 * (189.0 - dt) / (2.71 - 1.0), mn[iCalcite][0], 1e-9);
    assertEquals(1.0 / (2.71 - 1.0), mn[iCalcite][1], 1e-9);

    // a porous mineral moves when the pore fluid changes
    int iKaolinite = row("Kaolinite");
    double dFresh = Minerals.computeRhomaaUmaa(Minerals._FRESH)[iKaolinite][0];
    double dSalt = Minerals.computeRhomaaUmaa(Minerals._SALT)[iKaolinite][0];
    assertTrue(dSalt < dFresh);
  }

  @Test
  void mineralWithoutDensityKeepsTheNullValue()
  { int iChlorite = row("Chlorite (all)");
    // A mineral with no density keeps dNULL in both density-based results, but its other column of
    // the PHI difference result is still filled.
    assertEquals(Minerals.dNULL, Minerals.computeRhomaaUmaa(Minerals._FRESH)[iChlorite][0]);
    assertEquals(Minerals.dNULL, Minerals.computePHIDiff(Minerals._FRESH)[iChlorite][0]);
    assertEquals(0.61, Minerals.computePHIDiff(Minerals._FRESH)[iChlorite][1], 1e-9);
  }

  @Test
  void matrixAndFluidPorosity()
  { assertEquals(0.0, Minerals.computePHI(Minerals._DENSITY, Minerals._CALCITE, Minerals._FRESH, 2.71), 1e-9);
    assertEquals(1.0, Minerals.computePHI(Minerals._DENSITY, Minerals._CALCITE, Minerals._FRESH, 1.0), 1e-9);
  }

  @Test
  void overlayDrawsAMineralWhereItsValuesFall()
  { dataPlotRU pOverlay = new dataPlotRU(0.0, 20.0, 2.0, 3.2);
    BufferedImage image = new BufferedImage(700, 640, BufferedImage.TYPE_INT_RGB);
    pOverlay.drawMinerals(image.createGraphics());

    int iCalcite = row("Calcite");
    double[] dRU = Minerals.computeRhomaaUmaa(Minerals._FRESH)[iCalcite];
    int x = 80 + (int) (500 * dRU[1] / 20.0);
    int y = 560 - (int) (500 * (dRU[0] - 2.0) / 1.2);
    // The overlay draws calcite in grey, while a point 20 pixels away keeps the black that a new
    // TYPE_INT_RGB image starts with.
    assertEquals(0x808080, image.getRGB(x, y) & 0xFFFFFF);
    assertEquals(0, image.getRGB(x + 20, y + 20) & 0xFFFFFF);
  }
}
