/*
 * Plots mineral points from Minerals.computeMN, joined by an outline through a chosen list of
 * lithologies, inside a 500 by 500 pixel area whose top-left corner is at (80, 60). setXYData
 * converts every mineral's value pair for the selected fluid into pixels, with column 1 on x and
 * column 0 on y. setXYTriData then copies the rows whose names match sLithology and converts them
 * the same way. The constructor and each setter run these two steps in that order, and the setters
 * then repaint. draw shows both the points and the outline.
 */
package dataPlot.plot;

import dataPlot.Minerals;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class dataPlotMN extends Canvas {
    //plotting area
    private int         iXBegin = 80;
    private int         iYBegin = 60;
    private int         iWidth  = 500;
    private int         iHeight = 500;

    private double      dXMinimum = 0.0;
    private double      dXMaximum = 0.0;
    private double      dYMinimum = 0.0;
    private double      dYMaximum = 0.0;

    /**
     * Fluid codes kept in iFluid and handed to Minerals.computeMN.
     */
    public static final int _FRESH = 0;
    public static final int _SALT = 1;
    public static final int _OIL = 2;

    private int		    iFluid = _FRESH;

    /**
     * Values per mineral index: column 0 is plotted vertically and column 1 horizontally.
     */
    private double[][]  MN = null;
    private static final int _TOTAL = Minerals.MINERAL_TOTAL;
    /**
     * Pixel position of each mineral, pre-set to -10 so that a dNULL value falls outside the area
     * tested in drawMinerals.
     */
    private int 	    iXa[] = null;
    private int 	    iYa[] = null;

    /**
     * drawTriangle reads this count; setXYTriData replaces it with sLithology.length when the list
     * is non-null.
     */
    private int		     iData = 3;
    private String      sLithology[] = {"Dolomite","Quartz","Calcite"};

    /**
     * Vertices follow sLithology order; an axis with a dNULL value stays at pixel 0.
     */
    private int 	    iXt[] = null;
    private int 	    iYt[] = null;

    //-----------------------------------------------------------------------
    public dataPlotMN(double dXMinimum, double dXMaximum, double dYMinimum, double dYMaximum) {
		this.dXMinimum = dXMinimum;
		this.dXMaximum = dXMaximum;
		this.dYMinimum = dYMinimum;
		this.dYMaximum = dYMaximum;

		// Order matters: setXYTriData reads MN, which setXYData fills.
		setXYData();
		setXYTriData();
    }
    //-----------------------------------------------------------------------
    public void close() {
		MN = null;
		iXa = null;
		iYa = null;
		sLithology = null;
		iXt = null;
		iYt = null;
	}
    //-----------------------------------------------------------------------
    public void setTriangle(int iData, String[] sLithology) {
		// This value only lasts until setXYTriData replaces it with the length of sLithology.
		this.iData 			= iData;
		this.sLithology 	= sLithology;

		setXYData();
		setXYTriData();
		repaint();
    }
    //-----------------------------------------------------------------------
    public void setXYMinMax(double dXMinimum, double dXMaximum, double dYMinimum, double dYMaximum) {
		this.dXMinimum = dXMinimum;
		this.dXMaximum = dXMaximum;
		this.dYMinimum = dYMinimum;
		this.dYMaximum = dYMaximum;

		setXYData();
		setXYTriData();
		repaint();
    }
    //-----------------------------------------------------------------------
    public void setFluid(int iFluid) {
		this.iFluid	= iFluid;

		setXYData();
		setXYTriData();
		repaint();
    }
    //-----------------------------------------------------------------------
	private void setXYData() {
		int iTemp=0;

		iXa = new int[_TOTAL];
		iYa = new int[_TOTAL];

		MN = new double[_TOTAL][2];

		for (int i=0; i<_TOTAL; i++) {
			iXa[i] = -10;
			iYa[i] = -10;
		}

		// The returned array replaces the one allocated above, and it is indexed up to _TOTAL-1
		// below.
		MN = Minerals.computeMN(iFluid);

		for (int i=0; i<_TOTAL; i++) {

			if (MN[i][1] != Minerals.dNULL) {
				// Example: with x from 1 to 2 and a value of 1.5, iTemp is 500*0.5/1 = 250,
				// placing the point at x 330.
				iTemp = (int) (iWidth * (MN[i][1] - dXMinimum)/(dXMaximum - dXMinimum));
				iXa[i] = iXBegin + iTemp;
			}

			if (MN[i][0] != Minerals.dNULL) {
				iTemp = (int) (iHeight * (MN[i][0] - dYMinimum)/(dYMaximum - dYMinimum));
				// Rows count upward from the bottom edge at 560: with y from 0 to 1, a value of
				// 0.8 gives iTemp 400 and row 160.
				iYa[i] = iHeight + iYBegin - iTemp;
			}

		}
     }
    //-----------------------------------------------------------------------
	private void setXYTriData() {
		int iTemp= 0;;
		double[][] dTri = null;

		//Set Triangle
		if (sLithology != null) {
			iData = sLithology.length;
			dTri = new double[iData][2];

			iXt = new int[iData];
			iYt = new int[iData];

			// This only happens after close has cleared MN, and then the values are fetched again
			// for the current fluid.
			if (MN == null) {
				MN = new double[_TOTAL][2];
				MN = Minerals.computeMN(iFluid);
			}

			// Every mineral is tried against every name. A later matching mineral overwrites an
			// earlier one, and an unmatched name leaves 0.0 values.
			for (int i=0; i<_TOTAL; i++) {

				for (int j=0; j<iData; j++) {
					if (Minerals.getMineral(i).equals(sLithology[j])) {
						dTri[j][0] = MN[i][0];
						dTri[j][1] = MN[i][1];
					}

				}

			}

			for (int i=0; i<iData; i++) {

				if (dTri[i][1] != Minerals.dNULL) {
					iTemp = (int) (iWidth * (dTri[i][1] - dXMinimum)/(dXMaximum - dXMinimum));
					iXt[i] = iXBegin + iTemp;
				}

				if (dTri[i][0] != Minerals.dNULL) {
					iTemp = (int) (iHeight * (dTri[i][0] - dYMinimum)/(dYMaximum - dYMinimum));
					iYt[i] = iHeight + iYBegin - iTemp;
				}

			}

		}


    }

    //-----------------------------------------------------------------------
    public void drawMinerals(Graphics g) {
		g.setColor(Color.gray);

		for (int i=0; i<_TOTAL; i++) {

			// A mineral is drawn only when it lies strictly inside the frame, so -10 markers and
			// edge points are skipped; the label starts 4 pixels right of the dot.
			if (iXa[i] > iXBegin && iXa[i] < iXBegin+iWidth) {
				if (iYa[i] > iYBegin && iYa[i] < iYBegin+iHeight) {
					g.fillOval(iXa[i]-3, iYa[i]-3, 6, 6);
					g.drawString(Minerals.getMineral(i), iXa[i]+4, iYa[i]);
				}

			}

		}

    }
    //-----------------------------------------------------------------------
    public void drawTriangle(Graphics g) {

		g.setColor(Color.black);

		// At least three vertices are required, and four unless iData is 3. A count of 3 closes a
		// triangle; higher counts close a four-sided shape, and any further vertices get only a
		// dot and a label.
		g.drawLine(iXt[0], iYt[0], iXt[1], iYt[1]);
		g.drawLine(iXt[1], iYt[1], iXt[2], iYt[2]);

		if (iData == 3)
			g.drawLine(iXt[2], iYt[2], iXt[0], iYt[0]);
		else {
			g.drawLine(iXt[2], iYt[2], iXt[3], iYt[3]);
			g.drawLine(iXt[3], iYt[3], iXt[0], iYt[0]);
		}

		for (int i=0; i<iData; i++) {
			g.fillOval(iXt[i]-3, iYt[i]-3,6, 6);
			g.drawString(sLithology[i], iXt[i]+4, iYt[i]);
		}

    }
    //-----------------------------------------------------------------------
    public void draw(Graphics g) {
		// Minerals are drawn first, so the black outline and its labels lie on top of the grey
		// points.
		drawMinerals(g);

		//Lithology Zones
		drawTriangle(g);
    }
    //-----------------------------------------------------------------------
    public void paint(Graphics g) {

    }
}
