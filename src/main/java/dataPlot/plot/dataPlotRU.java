/*
 * Plots mineral points on a canvas, using column 1 of the table from Minerals.computeRhomaaUmaa
 * for the x axis and column 0 for the y axis, and outlines a polygon through the named lithology
 * minerals. Each public setter stores its input, rebuilds pixel positions with setXYData and then
 * setXYTriData, and repaints; the constructor does the same rebuild without repainting. paint
 * draws nothing, so a caller passes a Graphics to draw, which puts the gray mineral points under
 * the black polygon.
 */
package dataPlot.plot;

import dataPlot.Minerals;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class dataPlotRU extends Canvas {

    /**
     * The plot box starts at pixel 80 across and 60 down and is 500 by 500, so inside points fall
     * between 80 and 580 across and 60 and 560 down.
     */
    private int iXBegin = 80;
    private int iYBegin = 60;
    private int iWidth = 500;
    private int iHeight = 500;
    private double dXMinimum = 0.0;
    private double dXMaximum = 0.0;
    private double dYMinimum = 0.0;
    private double dYMaximum = 0.0;
    /**
     * Fluid codes are passed unchecked through setFluid to Minerals.computeRhomaaUmaa.
     */
    public static final int _FRESH = 0;
    public static final int _SALT = 1;
    public static final int _OIL = 2;
    private int iFluid = _FRESH;
    /**
     * Row i belongs to Minerals.getMineral(i); column 0 feeds the y axis and column 1 the x axis.
     */
    private double[][] Rhomaa_Umaa = null;
    private static final int _TOTAL = Minerals.MINERAL_TOTAL;
    /**
     * Pixel position of each mineral, or -10 where its value is dNULL.
     */
    private int[] iXa = null;
    private int[] iYa = null;
    private int iData = 3;
    private String sLithology[] = {"Dolomite", "Quartz", "Calcite"};
    /**
     * Pixel corners of the polygon, in the same order as sLithology.
     */
    private int[] iXt = null;
    private int[] iYt = null;

    public dataPlotRU(double dXMin, double dXMax, double dYMin, double dYMax) {
        dXMinimum = dXMin;
        dXMaximum = dXMax;
        dYMinimum = dYMin;
        dYMaximum = dYMax;
        
        setXYData();
        setXYTriData();
    }
    
    public void close() {
        Rhomaa_Umaa = null;
        iXa = null;
        iYa = null;
        sLithology = null;
        iXt = null;
        iYt = null;
    }
    
    /**
     * setXYTriData resets iData to sName's length whenever sName is not null, so the name array
     * decides the corner count.
     */
    public void setTriangle(int iNumber, String[] sName) {
        iData = iNumber;
        sLithology = sName;
        setXYData();
        setXYTriData();
        repaint();
    }
    
    public void setXYMinMax(double dXMin, double dXMax, double dYMin, double dYMax) {
        dXMinimum = dXMin;
        dXMaximum = dXMax;
        dYMinimum = dYMin;
        dYMaximum = dYMax;

        setXYData();
        setXYTriData();

        repaint();
    }

    public void setFluid(int iFluidType) {
        iFluid = iFluidType;
        setXYData();
        setXYTriData();
        repaint();
    }
    
    /**
     * Maps each value linearly into the box, so each axis needs distinct min and max. With an x
     * range of 0 to 20, the value 5 gives (int)(500*5/20) = 125, pixel 205. With a y range of 2 to
     * 4, the value 3 gives 250, pixel 500+60-250 = 310, so larger values sit higher.
     */
    private void setXYData() {
        int x = 0, y = 0, i;

        iXa = new int[_TOTAL];
        iYa = new int[_TOTAL];
        Rhomaa_Umaa = new double[_TOTAL][2];
        
        for(i=0; i < _TOTAL; i++) {
            // -10 lies left of and above the box, so a point with a dNULL value fails the range
            // test in drawMinerals.
            iXa[i] = -10;
            iYa[i] = -10;
        }

        Rhomaa_Umaa = Minerals.computeRhomaaUmaa(iFluid);
        
        for(i=0; i < _TOTAL; i++) {
            if(Rhomaa_Umaa[i][1] != Minerals.dNULL) {
                x = (int)(iWidth * (Rhomaa_Umaa[i][1]-dXMinimum)/(dXMaximum-dXMinimum));
                iXa[i] = iXBegin + x;
            }
            if(Rhomaa_Umaa[i][0] != Minerals.dNULL) {
                y = (int)(iHeight * (Rhomaa_Umaa[i][0]-dYMinimum)/(dYMaximum-dYMinimum));
                iYa[i] = iHeight + iYBegin - y;
            }
        }
    }
    
    private void setXYTriData() {
        int i, j;
        double[][] dData = null;
        int x = 0, y = 0;
        
        // With no names, the corner arrays keep their previous contents.
        if(sLithology != null) {
            iData = sLithology.length;
            dData = new double[iData][2];
            iXt = new int[iData];
            iYt = new int[iData];

            // The table built by setXYData is reused; it is computed here only if missing.
            if(Rhomaa_Umaa == null) {
                Rhomaa_Umaa = new double[_TOTAL][2];                
                Rhomaa_Umaa = Minerals.computeRhomaaUmaa(iFluid);
            }

            // If a name matches two minerals, the later index wins; a name matching none keeps 0.0
            // in both columns and maps like the value 0.
            for(i=0; i < _TOTAL; i++) {
                for(j=0; j < iData; j++) {
                    if(Minerals.getMineral(i).equals(sLithology[j])) {
                        dData[j][0] = Rhomaa_Umaa[i][0];
                        dData[j][1] = Rhomaa_Umaa[i][1];
                    }
                }                
            }

            for(i=0; i < iData; i++) {
                // A dNULL value leaves that corner coordinate at 0, the array default.
                if(dData[i][1] != Minerals.dNULL) {
                    x = (int)(iWidth * (dData[i][1]-dXMinimum)/(dXMaximum-dXMinimum));
                    iXt[i] = iXBegin + x;
                }
                if(dData[i][0] != Minerals.dNULL) {
                    y = (int)(iHeight * (dData[i][0]-dYMinimum)/(dYMaximum-dYMinimum));
                    iYt[i] = iHeight + iYBegin - y;
                }
            }
        }
    }

    public void paint(Graphics g) {
    }
    
    public void drawMinerals(Graphics g) {
        int i;

        g.setColor(Color.gray);
        for(i=0; i < _TOTAL; i++) {
            // Strict bounds draw only points inside the box, excluding its edges and the -10
            // placeholders.
            if( (iXa[i] > iXBegin) && (iXa[i] < iXBegin+iWidth) ) {
                if( (iYa[i] > iYBegin) && (iYa[i] < iYBegin+iHeight) ) {
                    g.fillOval(iXa[i]-3, iYa[i]-3, 6, 6);
                    g.drawString(Minerals.getMineral(i), iXa[i]+4, iYa[i]);
                }
            }
        }
    }
    
    /**
     * Exactly three corners close a triangle; any other count draws a quadrilateral through
     * corners 0 to 3, which needs at least four.
     */
    public void drawTriangle(Graphics g) {
        g.setColor(Color.black);
        g.drawLine(iXt[0], iYt[0], iXt[1], iYt[1]);
        g.drawLine(iXt[1], iYt[1], iXt[2], iYt[2]);
        if(iData == 3) {
            g.drawLine(iXt[2], iYt[2], iXt[0], iYt[0]);
        }
        else {
            g.drawLine(iXt[2], iYt[2], iXt[3], iYt[3]);
            g.drawLine(iXt[3], iYt[3], iXt[0], iYt[0]);
        }
        
        // Every corner gets a dot and its name, even beyond the fourth.
        for(int i=0; i < iData; i++) {
            g.fillOval(iXt[i]-3, iYt[i]-3, 6, 6);
            g.drawString(sLithology[i], iXt[i]+4, iYt[i]);
        }
    }
    
    /**
     * Minerals go first so the black outline and labels draw over the gray points.
     */
    public void draw(Graphics g) {
        drawMinerals(g);
        drawTriangle(g);
    }
}
