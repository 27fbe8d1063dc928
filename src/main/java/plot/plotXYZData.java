package plot;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Canvas that draws X/Y/Z data as a 3D scatter with an oblique projection. It has three grid
 * planes, titles, a legend, a floor "shadow" for each point and a symbol at each point's projected
 * height.
 */
public class plotXYZData
	extends Canvas
{
	//*****Variable Declarations*****
	//handle
	private int 		iPlot     = -1;
	private plotXYStruct	stPlot    = null;
	private plotSymbol	pSymbol   = new plotSymbol();

	//X/Y/Z data descriptions
	// X/Y/Z Variables
	private int			iRows	  = 0;      // number of rows
	private int         iX[]      = null;
	private int         iY[]      = null;

	// Symbol Variables
	private plotSymbolStruct	stSymbol[]  = null;

	// legend variables
	private int					iLegend     = 0;
	private plotSymbolStruct	stLegend[];
	private boolean 			bFlag 		= false;

	//screen sizes
	private int iWidth  =   600;
	private int iHeight =   600;
	private int iXBegin =    80;
	private int iYBegin =    80;
	private int iYBase  =    40;
	private int iWo     =   300;
	private int iHo     =   300;

	//plot reformation
	private int         iXo       = 0;
	private int         iYo       = 0;
	private int			iX1		  = 0;
	private int			iY1		  = 0;
	private int         iXp[]     = null;
	private int         iYp[]     = null;

	//constructor
	public plotXYZData(int plot, plotXYStruct pStruct)
	{
		//background color
		this.setBackground(Color.white);

		//pick up data
		iPlot = plot;
		stPlot = pStruct;

		//dimensions
		if (stPlot.iWidth  != 0) iWidth  = stPlot.iWidth;
		if (stPlot.iHeight != 0) iHeight = stPlot.iHeight;
		if (stPlot.iWo     != 0) iWo     = stPlot.iWo    ;
		if (stPlot.iHo     != 0) iHo     = stPlot.iHo    ;
		// These are the corners of the oblique box. With the defaults, iXo=80,
		// iYo=600-300-80-40=180, iX1=600-300-80=220 and iY1=80, so the Y axis climbs up and right
		// from (80,180) to (220,80). Later sizes must keep iYo and iX1 positive for the frame to
		// stay on screen.
		iXo = iXBegin;
		iYo = iHeight - iHo - iYBegin - iYBase;
		iX1 = iWidth - iWo - iXBegin;
		iY1 = iYBegin;

		//X/Y/Z Variables
		iRows   = stPlot.iRows;  // number of rows
		//Symbol Variables
		if (stPlot.stSymbols != null) stSymbol = stPlot.stSymbols;
		//Legend Variables
		iLegend = stPlot.iLegend;
		// stLegend stays unset when stPlot.stLegend is null, so drawLegend must not run with
		// iLegend above zero in that case.
		if (stPlot.stLegend  != null) stLegend = stPlot.stLegend ;

		//convert dX,dY to iXp,iYp
		convertDataToPixels();
	}

	//close
	public void close()
	{
		//memory
		stPlot    = null ;
		// After close the canvas must not be painted again. Every draw method dereferences these
		// fields.
		iXp       = null ;
		iYp       = null ;
		iX        = null ;
		iY        = null ;
		stSymbol  = null ;
		stLegend  = null ;
		if (pSymbol != null) pSymbol.close();
		pSymbol   = null ;
	}

	//getImage
	public BufferedImage getImage()
	{
		//image
		BufferedImage img = null;
		// Uses the component's current size, not iWidth and iHeight. A canvas that has not been
		// laid out has size zero, and BufferedImage rejects zero sizes.
		int iWidth = this.getWidth();
		int iHeight = this.getHeight();

		//now convert to image
		img = new BufferedImage(iWidth, iHeight, BufferedImage.TYPE_INT_RGB);
		Graphics2D i2D = img.createGraphics();

		//white background
		i2D.setColor(Color.white); i2D.fillRect(0,0,iWidth,iHeight);

		//draw plot
		this.paint(i2D);

		//dispose
		i2D.dispose();

		//return image
		return img;
	}

	//sets
	public void	setData(plotXYStruct pStruct)
	{
		// Same order as the constructor. Sizes must be read first, then the corners rebuilt, and
		// only then the pixels converted, because the conversion reads the corners.
		stPlot    = pStruct ;

		//dimensions
		if (stPlot.iWidth  != 0) iWidth  = stPlot.iWidth;
		if (stPlot.iHeight != 0) iHeight = stPlot.iHeight;
		if (stPlot.iWo     != 0) iWo     = stPlot.iWo    ;
		if (stPlot.iHo     != 0) iHo     = stPlot.iHo    ;
		iXo = iXBegin;
		iYo = iHeight - iHo - iYBegin - iYBase;
		iX1 = iWidth - iWo - iXBegin;
		iY1 = iYBegin;

		//data
		iRows   = stPlot.iRows;
		// The old arrays are cleared first so a struct with no symbols or legend does not keep the
		// previous plot's ones.
		stSymbol = null;
		if (stPlot.stSymbols != null) stSymbol = stPlot.stSymbols;
		iLegend = stPlot.iLegend  ;
		stLegend = null;
		if (stPlot.stLegend != null) stLegend = stPlot.stLegend ;

		//convert dX,dY to iXp,iYp
		convertDataToPixels();

		//repaint
		repaint();
	}
	/**
	 * Does not repaint. The new legend shows on the next paint. n must not exceed legend.length.
	 */
	public void setLegend(int n, plotSymbolStruct[] legend)
	{
		//update legend flags
		iLegend = n;
		stLegend = legend;
	}
	/**
	 * iLegend is also the count of legend rows drawn, so flag sets how many entries appear.
	 */
	public void setLegendFlag(int flag)
	{
		//legend flag
		iLegend = flag;
		repaint();
	}
	public void setTitle1(String T1)
	{
		// T1 must not be null, because new String(null) throws NullPointerException. The same
		// holds for the other title and axis setters.
		stPlot.sTitle1 = new String(T1);
		repaint();
	}
	public void setTitle2(String T2)
	{
		stPlot.sTitle2 = new String(T2);
		repaint();
	}
	public void setTitle3(String T3)
	{
		stPlot.sTitle3 = new String(T3);
		repaint();
	}
	/**
	 * Axis changes move every point, so the pixels are recomputed before the repaint.
	 */
	public void setXAxis(String XAxis, int iXLog, double dXMinimum, double dXMaximum,
					double dXIncrement, int iXCycles)
	{
		//titles
		stPlot.sXAxis     = new String(XAxis)  ;
		stPlot.iXLog      = iXLog      ;
		stPlot.dXMaximum  = dXMaximum  ;
		stPlot.dXMinimum  = dXMinimum  ;
		stPlot.dXIncrement= dXIncrement;
		stPlot.iXCycles   = iXCycles   ;

		//convert dX,dY to iXp,iYp
		convertDataToPixels();

		//repaint
		repaint();
	}
	public void setYAxis(String YAxis, int iYLog, double dYMinimum, double dYMaximum,
					double dYIncrement, int iYCycles)
	{
		//titles
		stPlot.sYAxis     = new String(YAxis)  ;
		stPlot.iYLog      = iYLog      ;
		stPlot.dYMaximum  = dYMaximum  ;
		stPlot.dYMinimum  = dYMinimum  ;
		stPlot.dYIncrement= dYIncrement;
		stPlot.iYCycles   = iYCycles   ;

		//convert dX,dY to iXp,iYp
		convertDataToPixels();

		//repaint
		repaint();
	}
	public void setZAxis(String ZAxis, int iZLog, double dZMinimum, double dZMaximum,
					double dZIncrement, int iZCycles)
	{
		//titles
		stPlot.sZAxis     = new String(ZAxis)  ;
		stPlot.iZLog      = iZLog      ;
		stPlot.dZMaximum  = dZMaximum  ;
		stPlot.dZMinimum  = dZMinimum  ;
		stPlot.dZIncrement= dZIncrement;
		stPlot.iZCycles   = iZCycles   ;

		//convert dX,dY to iXp,iYp
		convertDataToPixels();

		//repaint
		repaint();
	}
	//setFlag
	public void setFlag(boolean flag)
	{
		//data flag
		bFlag = flag;

		//repaint
		repaint();
	}
	/**
	 * Accepted and ignored. Calling these two methods has no effect on the plot.
	 */
	public void setFluid(int fluid)
	{
	}
	public void setTriangle(int iNumber, String[] sNames)
	{
	}
	//convertDataToPixels
	private void convertDataToPixels()
	{
		//local variables
		int i=0, iT=0;
		// Projects every row into the oblique 3D frame. Y picks a point on the diagonal from
		// (iXo,iYo) to (iX1,iY1), Z lifts it up, and X shifts it right. Example with the default
		// sizes: Y in 0..10 with dY=5 gives iXp = 80 + 140*0.5 = 150 and iYp = 180 + (-100)*0.5 =
		// 130. Each axis needs its maximum to differ from its minimum.
		double dMin=0, dMax=0, dX=0, dY=0, dZ=0;

		//set rows
		iRows = stPlot.iRows;

		//memory needed?
		iX  = new int[iRows];
		// The arrays are rebuilt on each call so their length always matches iRows. stPlot.dX, dY
		// and dZ must hold at least iRows values.
		iY  = new int[iRows];
		iXp = new int[iRows];
		iYp = new int[iRows];

		//now converting
		if (stPlot.iYLog == 0)
			for (i=0; i<iRows; i++)
			{
				//Y
				dY = stPlot.dY[i];

				//scale len to pixels; convert
				iT = (int)((iX1 - iXo) * (dY-stPlot.dYMinimum)/(stPlot.dYMaximum-stPlot.dYMinimum));

				//set pixels
				iXp[i] = iXo + iT;

				//scale len to pixels; convert
				iT = (int)((iY1 - iYo) * (dY-stPlot.dYMinimum)/(stPlot.dYMaximum-stPlot.dYMinimum));

				//set pixels
				iYp[i] = iYo + iT;
			}
		else
		{
			//min/max
			dMin = Math.log(stPlot.dYMinimum)/Math.log(10.0);
			// The log branch needs dYMinimum and dYMaximum above zero. Y then maps by decade, so
			// with 1..100 and dY=10 the point sits halfway along the diagonal.
			dMax = Math.log(stPlot.dYMaximum)/Math.log(10.0);

			//convert to pixels
			for (i=0; i<iRows; i++)
			{
				//Y
				dY = stPlot.dY[i];

				//scale len to pixels; convert
				iT = (int)((iX1 - iXo) * (Math.log(dY)/Math.log(10.0)-dMin)/(dMax-dMin));

				//set pixels
				iXp[i] = iXo + iT;

				//scale len to pixels; convert
				iT = (int)((iY1 - iYo) * (Math.log(dY)/Math.log(10.0)-dMin)/(dMax-dMin));

				//set pixels
				iYp[i] = iYo + iT;
			}
		}

		//now converting
		if (stPlot.iZLog == 0)
			for (i=0; i<iRows; i++)
			{
				//Z
				dZ = stPlot.dZ[i];

				//scale len to pixels; convert
				iT = (int)(iHo * (dZ-stPlot.dZMinimum)/(stPlot.dZMaximum-stPlot.dZMinimum));

				//set pixels
				iY[i] = iHo + iYp[i] - iT;
			}
		else
		{
			//min/max
			dMin = Math.log(stPlot.dZMinimum)/Math.log(10.0);
			// Z has the same log rules. iY runs from iYp+iHo at dZMinimum up to iYp at dZMaximum,
			// because screen y grows downward.
			dMax = Math.log(stPlot.dZMaximum)/Math.log(10.0);

			//convert to pixels
			for (i=0; i<iRows; i++)
			{
				//Z
				dZ = stPlot.dZ[i];

				//scale len to pixels; convert
				iT = (int)(iHo * (Math.log(dZ)/Math.log(10.0)-dMin)/(dMax-dMin));

				//set pixels
				iY[i] = iHo + iYp[i] - iT;
			}
		}

		//now converting
		if (stPlot.iXLog == 0)
			for (i=0; i<iRows; i++)
			{
				//X
				dX = stPlot.dX[i];

				//scale len to pixels; convert
				iT = (int)(iWo * (dX-stPlot.dXMinimum)/(stPlot.dXMaximum-stPlot.dXMinimum));

				//set pixels
				iX[i] = iXp[i] + iT;
			}
		else
		{
			//min/max
			dMin = Math.log(stPlot.dXMinimum)/Math.log(10.0);
			// X has the same log rules. The X offset is added to the Y-projected corner iXp, so
			// the point ends up at iXp plus up to iWo pixels.
			dMax = Math.log(stPlot.dXMaximum)/Math.log(10.0);

			//convert to pixels
			for (i=0; i<iRows; i++)
			{
				//X
				dX = stPlot.dX[i];

				//scale len to pixels; convert
				iT = (int)(iWo * (Math.log(dX)/Math.log(10.0)-dMin)/(dMax-dMin));

				//set pixels
				iX[i] = iXp[i] + iT;
			}
		}
	}
	//drawTitles - header titles
	public void drawTitles(Graphics g)
	{
		//local variables
		int     iX = 0, iY = 0;

		//STANDARDS FOR DRAWING
		g.setColor(Color.black);
		Font gFont;
		gFont = new Font("Monospaced",Font.BOLD,14);
		g.setFont(gFont);

		//header titles
		if (stPlot.sTitle1 != null)
		{
			// Rough centering that assumes about 6 px per character. For a 600 px width and a 20
			// character title, x = (600-120)/2 = 240. abs keeps x positive when the title is wider
			// than the canvas.
			iX = Math.abs(iWidth - 6*stPlot.sTitle1.length());
			iY = 10;
			g.drawString(stPlot.sTitle1,iX/2,iY);
		}
		if (stPlot.sTitle2 != null)
		{
			iX = Math.abs(iWidth - 6*stPlot.sTitle2.length());
			iY = 30;
			g.drawString(stPlot.sTitle2,iX/2,iY);
		}
		if (stPlot.sTitle3 != null)
		{
			iX = Math.abs(iWidth - 6*stPlot.sTitle3.length());
			iY = 50;
			g.drawString(stPlot.sTitle3,iX/2,iY);
		}
	}
	//drawLabels - X/Y/Z labels
	public void drawLabels(Graphics g)
	{
		//local variables
		int iX = 0, iY = 0;

		//STANDARDS FOR DRAWING
		Graphics2D g2 = (Graphics2D)g;
		g.setFont(new Font("Monospaced",Font.BOLD,11));
		g.setColor(Color.black);

		//X
		if (stPlot.sXAxis != null)
		{
			iX = iXo + iWo/2 - 3*stPlot.sXAxis.length();
			iY = iYo + iHo + 35;
			g.drawString(stPlot.sXAxis,iXo+10,iY);
		}

		//Y
		if (stPlot.sYAxis != null)
		{
			iX = iXo + iHo;
			iY = iYo + iHo + 20;
			// Each translate and rotate pair is undone in reverse order so later drawing uses the
			// original transform. The Y label is tilted by -2π/10, which is -36°.
			g2.translate(iXo+iWo+45,iYo+iHo+20);
			g2.rotate(-2*Math.PI/10);
			g2.drawString(stPlot.sYAxis,0,0);
			g2.rotate(2*Math.PI/10);
			g2.translate(-1.0*(iXo+iWo+45),-1.0*(iYo+iHo+20));
		}

		//Z
		if (stPlot.sZAxis != null)
		{
			iX = -20;
			iY = iY1 + iHo +-2*stPlot.sZAxis.length();
			g2.translate(iWidth-20,iY);
			// The Z label is rotated by -π/2 so it reads bottom to top along the right edge.
			g2.rotate(-2*Math.PI/4);
			g2.drawString(stPlot.sZAxis,0,0);
			g2.rotate(2*Math.PI/4);
			g2.translate(-1.0*(iWidth-20),-1.0*iY);
		}
	}
	//drawGrid - all grid
	public void drawGrid(Graphics g)
	{
		//draw XZ grid
		drawGridXZ(g);

		//draw YZ grid
		drawGridYZ(g);

		//draw XY grid
		drawGridXY(g);
	}
	//drawGridXZ - grid for X and Z
	public void drawGridXZ(Graphics g)
	{
		//X_axis grid
		if (stPlot.iXLog == 0)	drawGridXZ_LinearX(g);
		else 					drawGridXZ_LogX   (g);

		//Z axis grid
		if (stPlot.iZLog == 0)	drawGridXZ_LinearZ(g);
		else					drawGridXZ_LogZ   (g);
	}
	//drawGridXZ_LinearX - linear grid for X
	public void drawGridXZ_LinearX(Graphics g)
	{
		//local variables
		int i=0,j=0,iX=iX1,iXT=iX1,iXO=0,iStOneX=0,iStX=0,iStT=0;
		double dT=0;

		//X lines
		iStOneX  = (int)(iWo * stPlot.dXIncrement/(stPlot.dXMaximum-stPlot.dXMinimum));
		iXO = iX1; iX = iXO;
		j = 0;
		// Major lines start at dXMinimum and step by dXIncrement until they pass iWo+5 px. A zero
		// or negative increment never ends this loop, and the same holds for every linear grid
		// loop here.
		while ( (iX < iX1+iWo+5) )
		{
			dT = stPlot.dXMinimum+j*stPlot.dXIncrement;
			iStX = (int)(iWo * (dT-stPlot.dXMinimum)/(stPlot.dXMaximum-stPlot.dXMinimum));
			iX = iX1 + iStX;
			if (iX < iX1+iWo+5)
			{
				g.setColor(Color.darkGray);
				g.drawLine(iX,iY1,iX,iY1+iHo);

				//draw minor grid
				g.setColor(Color.black);
				// There are four minor lines between majors, each a fifth of a major step. With
				// iWo=300, range 10 and increment 2, the major step is 60 px and the minors fall
				// at 12, 24, 36 and 48 px.
				for (i=1; i<5; i++)
				{
					iStT = i*iStOneX/5;
					iXT = iX+iStT;
					if (iXT < iX1+iWo)
					{
						g.setColor(Color.lightGray);
						g.drawLine(iXT,iY1,iXT,iY1+iHo);
					}
				}
			}
			j++;
		}
	}
	//drawGridXZ_LogX - log grid for X
	public void drawGridXZ_LogX(Graphics g)
	{
		//local variables
		int i=0, j=0, iX=0, iSt=0;
		double dT=0, dX=0;

		//first X
		iSt = 1 + (iWo/stPlot.iXCycles);
		g.setColor(Color.darkGray);
		g.drawLine(iX1,iY1,iX1,iY1+iHo);
		// One major line per decade, spaced 1 + iWo/iXCycles px apart. For 300 px and 3 cycles
		// that is 101 px. iXCycles must not be zero.
		for (iX=iX1+iSt; iX<iX1+iWo+10; iX+=iSt)
		{
			g.setColor(Color.darkGray);
			g.drawLine(iX,iY1,iX,iY1+iHo);

			//draw minor grid
			g.setColor(Color.lightGray);
			for (i=2; i<10; i++)
			{
				//plot minor grids
                dT = 1 + (iSt * Math.log(i)/Math.log(10.0));
				// The minor line for digit i sits log10(i) of a decade past the previous major.
				// For i=2 and iSt=101, it is 1+30.4, which gives 31 px.
				j=iX-iSt+(int)dT;

                g.drawLine(j,iY1,j,iY1+iHo);
			}
		}

		//grid description
		g.setFont(new Font("Monospaced",Font.BOLD,10));
		g.setColor(Color.black);

		//loop around grid
		i=1; dX = stPlot.dXIncrement;
		for (j=iX1+iSt; j<iX1+iWo+10; j+=iSt)
		{
			g.setColor(Color.darkGray);

			//major grid value
			dT = i*10.0*stPlot.dXMinimum;
			// Only the running decade values change here; this loop draws nothing.
			i*=10;
			g.setColor(Color.black);
			dX += stPlot.dXIncrement;
		}
	}
	//drawGridXZ_LinearZ - linear grid for Z
	public void drawGridXZ_LinearZ(Graphics g)
	{
		//local variables
		int i=0,j=0,iY=iY1+iHo,iYT=iY1,iYO=0,iStOneY=0,iStY=0,iStT=0;
		double dT=0, dZ=0;

		//Z lines
		iStOneY  = (int)(iHo * stPlot.dZIncrement/(stPlot.dZMaximum-stPlot.dZMinimum));
		iYO = iY1+iHo; iY = iYO;
		j = 0;
		while ( (iY > iY1-5) )
		{
			dT = stPlot.dZMinimum+j*stPlot.dZIncrement;
			iStY = (int)(iHo * (dT-stPlot.dZMinimum)/(stPlot.dZMaximum-stPlot.dZMinimum));
			iY = iHo + iY1 - iStY;
			if (iY > iY1-5)
			{
				g.setColor(Color.darkGray);
				g.drawLine(iX1,iY,iX1+iWo,iY);

				//description font
				g.setColor(Color.black);
				g.setFont(new Font("Monospaced",Font.BOLD,10));
				// Labels are rounded to three decimals, so 0.1+0.2 shows as 0.3.
				dZ = Math.round(dT*1000)/1000.0;
				g.drawString(""+dZ,iX1+iWo+5,iY);

				for (i=1; i<5; i++)
				{
					iStT = i*iStOneY/5;
					iYT = iY-iStT;
					if (iYT > iY1)
					{
						g.setColor(Color.lightGray);
						g.drawLine(iX1,iYT,iX1+iWo,iYT);
					}
				}
			}
			j++;
		}
	}
	//drawGridXZ_LogZ - log grid for Z
	public void drawGridXZ_LogZ(Graphics g)
	{
		//local variables
		int i=0, j=0, iY=0, iSt=0, iYE=1;
		double dT=0;

		//first Z
		iSt = 1 + (iHo/stPlot.iZCycles);
		for (iY=iY1+iHo; iY>iY1; iY-=iSt)
		{
			iYE = iY;
			g.setColor(Color.darkGray);
			g.drawLine(iX1,iY,iX1+iWo,iY);

			//draw minor grid
			g.setColor(Color.lightGray);
			for (i=2; i<10; i++)
			{
				//plot minor grids
                dT = 1 + (iSt * Math.log(i)/Math.log(10.0));
				j=iY-(int)dT;

				g.drawLine(iX1,j,iX1+iWo,j);
			}
		}

		//last one
		g.setColor(Color.darkGray);
		// Closes the top decade one step above the last line drawn in the loop.
		g.drawLine(iX1,iYE-iSt,iX1+iWo,iYE-iSt);

		//grid description
		g.setFont(new Font("Monospaced",Font.BOLD,10));
		g.setColor(Color.black);

		//loop around grid and draw
		i=1;
		g.drawString(""+stPlot.dZMinimum,iX1+iWo+5,iY1+iHo);
		for (iY=iY1+iHo; iY>iY1; iY-=iSt)
		{
			//draw major grid
			dT = i*10.0*stPlot.dZMinimum;
			i*=10;
			g.drawString(""+dT,iX1+iWo+5,iY-iSt);
		}
	}
	//drawGridYZ - grid for Y and Z
	public void drawGridYZ(Graphics g)
	{
		//Y axis grid
		if (stPlot.iYLog == 0)	drawGridYZ_LinearY(g);
		else {                  drawGridYZ_LogY   (g);}

		//Z axis grid
		if (stPlot.iZLog == 0)	drawGridYZ_LinearZ(g);
		else					drawGridYZ_LogZ   (g);
	}
	//drawGridYZ_LinearY - linear grid for Y
	public void drawGridYZ_LinearY(Graphics g)
	{
		//local variables
		int i=0,j=0,iX=iX1,iXT=iX1,iXO=0,iStOneY=0,iStY=0;
		int iY=0,iYT=0,iStX=0,iStT=0;
		double dT=0;

		//local initialization
		iStT = (int)Math.sqrt((iX1-iXo)*(iX1-iXo) + (iY1-iYo)*(iY1-iYo));
		iStOneY  = (int)(iStT * stPlot.dYIncrement/(stPlot.dYMaximum-stPlot.dYMinimum));

		//Y lines
		iXO = iXo; iX = iXO;
		j = 0;
		while (iX < iX1)
		{
			//initialize again
			dT = stPlot.dYMinimum+j*stPlot.dYIncrement;
			iStT = (int)((iX1 - iXo) * (dT-stPlot.dYMinimum)/(stPlot.dYMaximum-stPlot.dYMinimum));
			iX = iXo + iStT;
			iStT = (int)((iY1 - iYo) * (dT-stPlot.dYMinimum)/(stPlot.dYMaximum-stPlot.dYMinimum));
			iY = iYo + iStT;
			if (iX < iX1)
			{
				g.setColor(Color.darkGray);
				// Each Y grid line is vertical and rises iHo px from its point on the diagonal,
				// forming the left wall.
				g.drawLine(iX,iY,iX,iY+iHo);

				//draw minor grid
				dT = stPlot.dYIncrement/5;
				for (i=1; i<5; i++)
				{
					//draw minor grids
					iStX = (int)((iX1 - iXo) * (i*dT)/(stPlot.dYMaximum-stPlot.dYMinimum));
					iXT = iX+iStX;
					iStY = (int)((iY1 - iYo) * (i*dT)/(stPlot.dYMaximum-stPlot.dYMinimum));
					iYT = iY+iStY;
					if (iXT < iX1)
					{
						g.setColor(Color.lightGray);
						g.drawLine(iXT,iYT,iXT,iYT+iHo);
					}
				}
			}
			j++;
		}
	}
	//drawGridYZ_LogY - log grid for Y
	public void drawGridYZ_LogY(Graphics g)
	{
		//local variables
		int i=0, j=0, iX=0, iY=0, iSt=0, k=0, iStT=0;
		double dT=0, dX=0;
		int	   iXP=0, iYP=0;

		//STANDARDS FOR DRAWING
		iStT = (int)Math.sqrt((iX1-iXo)*(iX1-iXo) + (iY1-iYo)*(iY1-iYo));
		// The pixel length of one Y decade along the diagonal. iYCycles must not be zero.
		iSt = iStT/stPlot.iYCycles;

		//first line
		g.setColor(Color.darkGray);
		g.drawLine(iXo,iYo,iXo,iYo+iHo);
		for (k=0; k<stPlot.iYCycles+1; k++)
		{
			//first X
			iX = iXo + k*(iX1-iXo)/stPlot.iYCycles;
			iY = iYo + k*(iY1-iYo)/stPlot.iYCycles;
			g.setColor(Color.darkGray);
			g.drawLine(iX,iY,iX,iY+iHo);

			//draw minor grid
			g.setColor(Color.lightGray);
			if (iX < iX1)
			{
				for (i=2; i<10; i++)
				{
					//plot minor grids
					dX = i;
                    dT = 1 + (iSt * Math.log(i)/Math.log(10.0));
					j=iY-iSt+(int)dT;

					//print line
					iXP = iX+(int)dT*(iX1-iXo)/iStT;
					iYP = iY+(int)dT*(iY1-iYo)/iStT;
					g.drawLine(iXP,iYP,iXP,iYP+iHo);
				}
			}}
	}
	//drawGridYZ_LinearZ - linear grid for Z
	public void drawGridYZ_LinearZ(Graphics g)
	{
		//local variables
		int i=0,j=0,iY=iYo+iHo,iY0=iY1+iHo,iYT=0,iYT1=0,iStOneY=0,iSt=0;
		double dT=0;

		//local initialization
		iStOneY  = (int)(iHo * stPlot.dZIncrement/(stPlot.dZMaximum-stPlot.dZMinimum));

		//Z lines
		iY = iYo+iHo;
		j = 0;
		while (iY > iYo-5)
		{
			//initialize again
			dT = stPlot.dZMinimum+j*stPlot.dZIncrement;
			iSt = (int)(iHo * (dT-stPlot.dZMinimum)/(stPlot.dZMaximum-stPlot.dZMinimum));
			iY = iHo + iYo - iSt;

			//matching height on the far side
			iY0 = iHo + iY1 - iSt;
			if (iY > iYo-5)
			{
				g.setColor(Color.darkGray);
				g.drawLine(iXo,iY,iX1,iY0);

				//draw minor grid
				for (i=1; i<5; i++)
				{
					//draw minor grids
					iYT  = iY  - i*iStOneY/5;
					iYT1 = iY0 - i*iStOneY/5;
					if (iYT > iYo)
					{
						g.setColor(Color.lightGray);
						g.drawLine(iXo,iYT,iX1,iYT1);
					}
				}
			}
			j++;
		}
	}
	//drawGridYZ_LogZ - log grid for Z
	public void drawGridYZ_LogZ(Graphics g)
	{
		//local variables
		int i=0, j=0, iY=0, iSt=0, iYE=1;
		double dT=0;

		//first Y
		iSt = 1 + (iHo/stPlot.iZCycles);
		for (iY=iYo+iHo; iY>iYo; iY-=iSt)
		{
			//color
			iYE = iY;
			g.setColor(Color.darkGray);
			// Log Z lines are slanted by iY1-iYo so they stay parallel to the Y diagonal.
			g.drawLine(iXo,iY,iX1,iY+iY1-iYo);

			//draw minor grid
			g.setColor(Color.lightGray);
			for (i=2; i<10; i++)
			{
				//plot minor grids
                dT = 1 + (iSt * Math.log(i)/Math.log(10.0));
				j=iY-(int)dT;

				g.drawLine(iXo,j,iX1,j+iY1-iYo);
			}
		}

		//last one
		g.setColor(Color.darkGray);
		g.drawLine(iXo,iYE-iSt,iX1,iYE-iSt+iY1-iYo);
	}
	//drawGridXY - grid for X and Y
	public void drawGridXY(Graphics g)
	{
		//X_axis grid
		if (stPlot.iXLog == 0)	drawGridXY_LinearX(g);
		else 					drawGridXY_LogX   (g);

		//Y axis grid
		if (stPlot.iYLog == 0)	drawGridXY_LinearY(g);
		else					drawGridXY_LogY   (g);
	}
	//drawGridXY_LinearY - linear grid for Y
	public void drawGridXY_LinearY(Graphics g)
	{
		//local variables
		int i=0, iXT=0, iStX=0, iYP=0, iT=0, i0=0, j0=0;
		double dX=0, dT=0, dY=0;

		//draw lines
		iXT = 0;
		iT = 0;
		while (iXT < iX1)
		{
			dY = stPlot.dYMinimum+iT*stPlot.dYIncrement;
			iStX = (int)((iX1 - iXo) * (dY-stPlot.dYMinimum)/(stPlot.dYMaximum-stPlot.dYMinimum));
			iXT = iXo + iStX;
			iStX = (int)((iY1 - iYo) * (dY-stPlot.dYMinimum)/(stPlot.dYMaximum-stPlot.dYMinimum));
			iYP = iYo + iStX;
			if (iXT < iX1)
			{
				//lines
				g.setColor(Color.darkGray);
				// On the floor, each Y level is a horizontal line iWo px long, shifted up the
				// diagonal and dropped by iHo.
				g.drawLine(iXT,iYP+iHo,iXT+iWo,iYP+iHo);

				//draw title
				g.setColor(Color.black);
				g.setFont(new Font("Monospaced",Font.BOLD,10));
				dT = Math.round(dY*1000)/1000.0;
				g.drawString(""+dT,iXT+iWo+5,iYP+iHo+15);

				//draw minor grid
				dX = stPlot.dYIncrement/5;
				for (i=1; i<5; i++)
				{
					//plot minor grids
					i0 = iXT + (int)((iX1 - iXo) * (i*dX)/(stPlot.dYMaximum-stPlot.dYMinimum));
					j0 = iYP + (int)((iY1 - iYo) * (i*dX)/(stPlot.dYMaximum-stPlot.dYMinimum));
					if (i0 < iX1)
					{
						//line
						g.setColor(Color.lightGray);
						g.drawLine(i0,j0+iHo,i0+iWo,j0+iHo);
					}
				}
			}

			//next one
			iT++;
		}
	}
	//drawGridXY_LogY- log grid for Y
	public void drawGridXY_LogY(Graphics g)
	{
		//local variables
		int i=0, j=0, iX=0, iY=0, iSt=0, iStT=0, iT=0, iXP=0, iYP=0;
		double dX=0, dT=0;

		//draw lines
		iStT = (int)Math.sqrt((iX1-iXo)*(iX1-iXo) + (iY1-iYo)*(iY1-iYo));
		iSt = iStT/stPlot.iYCycles;

		//first line
		iT = 1;
		g.setFont(new Font("Monospaced",Font.BOLD,10));
		g.setColor(Color.darkGray);
		g.drawLine(iXo,iYo,iXo,iYo+iHo);
		for (i=0; i<stPlot.iYCycles+1; i++)
		{
			//first X
			iX = iXo + i*(iX1-iXo)/stPlot.iYCycles;
			// Floor lines sit iHo below the diagonal, matching the base of the Y wall.
			iY = iYo + iHo + i*(iY1-iYo)/stPlot.iYCycles;
			g.setColor(Color.darkGray);
			g.drawLine(iX,iY,iX+iWo,iY);

			//draw title
			g.setColor(Color.black);
			// Labels go up by powers of ten from dYMinimum, so a minimum of 1 gives 1, 10, 100 and
			// so on.
			dX = iT*stPlot.dYMinimum;
			g.drawString(""+dX,iX+iWo+5,iY+15);
			iT*=10;

			//draw minor grid
			g.setColor(Color.lightGray);
			if (iX < iX1)
			{
				for (j=2; j<10; j++)
				{
					//plot minor grids
                    dT = 1 + (iSt * Math.log(j)/Math.log(10.0));

					//print line
					iXP = iX+(int)dT*(iX1-iXo)/iStT;
					iYP = iY+(int)dT*(iY1-iYo)/iStT;
					g.drawLine(iXP,iYP,iXP+iWo,iYP);
				}
			}
		}
	}
	//drawGridXY_LinearX - linear grid for X
	public void drawGridXY_LinearX(Graphics g)
	{
		//local variables
		int i=0,j=0, iX=iXo, iStOne=0;
		int i0=0, j0=0, iSt=0, iStY=0;
		double dT=0, dX2=0;

		//local initialization
		iStOne = (int)(iWo * stPlot.dXIncrement/(stPlot.dXMaximum-stPlot.dXMinimum));

		//draw lines
		j = 0;
		while (iX < iXo+iWo+5)
		{
			//major line position
			dT = stPlot.dXMinimum+j*stPlot.dXIncrement;
			iSt = (int)(iWo * (dT-stPlot.dXMinimum)/(stPlot.dXMaximum-stPlot.dXMinimum));
			iX = iSt + iXo;

			//major line
			if (iX < iXo+iWo+5)
			{
				g.setColor(Color.darkGray);
				// Floor X lines run parallel to the Y diagonal, from the front edge to the back
				// edge.
				g.drawLine(iX,iYo+iHo,iX-iXo+iX1,iY1+iHo);

				//print labels
				if (iX < iXo+iWo)
				{
					g.setColor(Color.black);
					g.setFont(new Font("Monospaced",Font.BOLD,10));
					dT=Math.round(dT*1000);
					dX2 = dT/1000.0;
					g.drawString(""+dX2,iX-10,iYo+iHo+15);
				}

				//draw minor grid
				for (i=1; i<5; i++)
				{
					iStY = i*iStOne/5;
					i0  = iX+iStY;
					j0  = i0-iXo+iX1;
					if (i0 < iXo+iWo)
					{
						g.setColor(Color.lightGray);
						g.drawLine(i0,iYo+iHo,j0,iY1+iHo);
					}
				}
			}

			//next one
			j++;
		}
	}
	//drawGridXY_LogX - log grid for X
	public void drawGridXY_LogX(Graphics g)
	{
		//local variables
		int i=0, j=0, iX=0, iSt=0;
		double dT=0, dX=0, dY=0;

		//first X
		iSt = 1 + (iWo/stPlot.iXCycles);
		g.setColor(Color.darkGray);
		// The first log X line marks dXMinimum along the floor's left edge.
		g.drawLine(iXo,iYo+iHo,iX1,iY1+iHo);
		for (iX=iXo+iSt; iX<iXo+iWo+10; iX+=iSt)
		{
			g.setColor(Color.darkGray);
			g.drawLine(iX,iYo+iHo,iX+iX1-iXo,iY1+iHo);

			//draw minor grid
			g.setColor(Color.lightGray);
			for (i=2; i<10; i++)
			{
				//plot minor grids
                dT = 1 + (iSt * Math.log(i)/Math.log(10.0));
				j=iX-iSt+(int)dT;

				g.drawLine(j,iYo+iHo,j+iX1-iXo,iY1+iHo);
			}
		}

		//grid description
		g.setFont(new Font("Monospaced",Font.BOLD,10));
		g.setColor(Color.black);


		//loop around grid and draw
		i=1; dX = stPlot.dXIncrement;
		g.drawString(""+stPlot.dXMinimum,iXo-10,iYo+iHo+15);
		for (iX=iXo+iSt; iX<iXo+iWo; iX+=iSt)
		{
			g.setColor(Color.darkGray);

			//draw major grid
			dY = i*10.0*stPlot.dXMinimum;
			i*=10;
			g.setColor(Color.black);
			g.drawString(""+dY,iX-10,iYo+iHo+15);
			dX += stPlot.dXIncrement;
		}
	}
	//drawShadowData - light gray locations
	public void drawShadowData(Graphics g)
	{
		//local variables
		int i=0, iXs=0, iYs=0;

		//draw shadow points
		for (i=0; i<iRows; i++)
		{
			//block location
			iXs = iX[i]; iYs = iY[i];

			//avoid locations
			if
			(
				((iXs >= iXp[i]) && (iXs <= iXp[i]+iWo)) &&
				((iYs >= iYp[i]) && (iYs <= iYp[i]+iHo)) &&
				((stPlot.dY[i] >= stPlot.dYMinimum ) && (stPlot.dY[i] <= stPlot.dYMaximum))
			)
			{
				//draw symbol
				g.setColor(Color.lightGray);
				// The shadow marks each point's place on the floor, at height iYp+iHo, and is
				// centred on x with an 8 px circle.
				g.drawOval(iX[i]-4,iYp[i]+iHo,8,8);
			}
		}
	}
	//drawPlotData - main data
	public void drawPlotData(Graphics g)
	{
		//local variables
		int i=0, iXs=0, iYs=0;

		//draw symbol points
		for (i=0; i<iRows; i++)
		{
			//block location
			iXs = iX[i]; iYs = iY[i];

			//avoid locations
			if
			(
				((iXs >= iXp[i]) && (iXs <= iXp[i]+iWo    )) &&
				((iYs >= iYp[i]) && (iYs <= iYp[i]+iHo    )) &&
				((stPlot.dY[i] >= stPlot.dYMinimum ) && (stPlot.dY[i] <= stPlot.dYMaximum))
			)
			{
				//draw symbol
				pSymbol.drawSymbol(g,(stSymbol == null) ? new plotSymbolStruct() : stSymbol[i],iX[i],iY[i]);
			}
		}
	}
	//drawLegend
	public void drawLegend(Graphics g)
	{
		//STANDARDS FOR DRAWING
		Font gFont = new Font("Monospaced",Font.BOLD,10);
		g.setFont(gFont);
		g.setColor(Color.black);

		//local variables
		int i=0;

		//draw legend
		//axis description
		if (stPlot.sLegTitle.length() > 0) g.drawString(stPlot.sLegTitle,iWidth+10,iY1-13);
		for (i=0; i<iLegend; i++)
		{
			//symbol
			pSymbol.drawSymbol(g,stLegend[i],iWidth+10,iY1+i*13);

			//label
			g.setColor(Color.black);
			g.drawString(stLegend[i].symbol,iWidth+10+8,iY1+i*13);
		}
	}
	public void draw(Graphics g)
	{
		//plot titles
		drawTitles(g)       ;
		drawLabels(g)       ;

		//draw plot grid
		drawGrid  (g);

		//range of data labels
		g.setColor(Color.black);
		if (stPlot.sLegRange.length() > 0) g.drawString(stPlot.sLegRange,iWidth+10,iY1-26);

		//draw the legend if flag is true
		if (stPlot.bLegend) drawLegend  (g);

		//draw plot data
		drawShadowData(g);
		drawPlotData  (g);
	}
	//paint method
	@Override
	public void paint(Graphics g)
	{
		//drawing methods
		draw(g);
	}
}
