/*
 * Draws labeled vertical reference lines at the fixed x values in dMinerals on a canvas whose x
 * axis is base-10 logarithmic. The constructor and setXYMinMax store the axis limits as base-10
 * logarithms, and drawMinerals maps each value's logarithm across the 500-pixel box. paint draws
 * nothing, so a caller passes a Graphics to draw.
 */
package dataPlot.plot;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Cross-plot on logarithmic axes with mineral reference lines
 */

public class dataPlotSpecGR extends Canvas {
    private int     iXBegin = 80;
    private int     iYBegin = 60;
    private int     iWidth = 500;
    private int     iHeight = 500;
    private double  dXMinimum = 0.0;
    private double  dXMaximum = 0.0;
    private double  dYMinimum = 0.0;
    private double  dYMaximum = 0.0;
    private static final int    iTotal = 7;
    private static final String sMinerals[] = {"Feldspars", "Glauconite", "Micas", "Illite", "Smectite", "Kaolinite-Chlorite", "Heavy Thorium-Bearing Minerals"};
    private static final double dMinerals[] = {0.5, 0.8, 1.33, 2.0, 3.5, 12.0, 28.0};
    private static final String sUranium[] = {"Leached Uranium", "Fixed Uranium"};
    private static final double dUranium[] = {2.0, 6.0};
    
    /** Creates a new instance of dataPlotSpecGR */
    public dataPlotSpecGR(double dXMin, double dXMax, double dYMin, double dYMax) {
        // Limits must be positive: the logarithm of zero is negative infinity and that of a
        // negative number is NaN.
        dXMinimum = Math.log(dXMin)/Math.log(10.0);
        dXMaximum = Math.log(dXMax)/Math.log(10.0);
        dYMinimum = Math.log(dYMin)/Math.log(10.0);
        dYMaximum = Math.log(dYMax)/Math.log(10.0);
    }
    
    public void close() {
    }
    
    public void setXYMinMax(double dXMin, double dXMax, double dYMin, double dYMax) {
        dXMinimum = Math.log(dXMin)/Math.log(10.0);
        dXMaximum = Math.log(dXMax)/Math.log(10.0);
        dYMinimum = Math.log(dYMin)/Math.log(10.0);
        dYMaximum = Math.log(dYMax)/Math.log(10);
        
        repaint();
    }
    
    public void paint(Graphics g) {
    }
    
    public void drawMinerals(Graphics g) {
        int i, j=0;
        int iXM[] = {0, 0, 0, 0, 0, 0, 0};
        int iX=0, iY=0;
        double d = 0;
        
        Graphics2D g2d = (Graphics2D)g;
        
        Color color = new Color(0, 0, 180);
        
        for(i=0; i < iTotal; i++) {
            d = Math.log(dMinerals[i])/Math.log(10.0);
            // With limits 0.1 and 100, the logs are -1 and 2; the value 2.0 has log 0.301, so j =
            // (int)(500*1.301/3) = 216 and the line sits at pixel 296.
            j = (int)(iWidth * (d - dXMinimum)/(dXMaximum - dXMinimum));
            iXM[i] = iXBegin + j;
            // Lines on or beyond either box edge are skipped along with their labels.
            if( (iXM[i] > iXBegin) && (iXM[i] < iXBegin+iWidth) ) {
                g.setColor(color);
                g.drawLine(iXM[i], iYBegin, iXM[i], iYBegin+iHeight);
                // The label starts 300 pixels down less 3 per character, so Illite starts at 282.
                iX = (iHeight + 100)/2 - 3*sMinerals[i].length();
                iY = iXM[i] + 5;
                
                // Draw the label vertically alongside the line
                g2d.rotate(Math.PI/2.0);
                Font   fnt = new Font("Monospaced", Font.BOLD, 12);
                g2d.setFont(fnt);
                // After the quarter turn, point (iX, -iY) lands at screen x = iY, five pixels
                // right of the line, and the text runs downward from screen y = iX.
                g2d.drawString(sMinerals[i], iX, -1*iY);
                // Turning back restores the transform for the next line; the font set above stays
                // on the Graphics.
                g2d.rotate(-Math.PI/2.0);
            }
        }
    }
    
    public void draw(Graphics g) {
        drawMinerals(g);        
    }
}
