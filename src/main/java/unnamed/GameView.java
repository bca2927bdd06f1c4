/*
 * Full-screen game canvas that passes key and pointer presses to listeners and keeps cached size
 * values for drawing code. Any mode change must be followed by computeLayout, so that the
 * graphics, screenWidth, screenHeight, half and quarter sizes and wideScreen flag match the
 * canvas. initScreens applies the user's full-screen setting to three shared canvases.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public final class GameView
//------------------------------------------------------------------------------
extends GameCanvas
//------------------------------------------------------------------------------
{
	public	Graphics		graphics;
	public	KeyListener	keyListener;
	public	BattleScreen	pointerHandler;
	
	public	int		quarterWidth;
	public	int		halfWidth;
	public	int		screenWidth;
	public	int		screenHeight;
	public	int		halfHeight;
	/**
	 * True only for a short, wide display; computeLayout sets it again each time.
	 */
	public	boolean	wideScreen	= false;
	
	public GameView ()
	{
		// The key listener starts as null, so keyPressed ignores keys until keyListener is
		// assigned.
		this (null);
	}
	
	private GameView (KeyListener pHandler)
	{
		// Passing false to GameCanvas leaves key events on, so keyPressed is called.
		super (false);

		graphics = getGraphics ();

		keyListener = pHandler;

		updateLayout ();
	}
	
	public final void keyPressed (int pKeyCode)
	{
		if (keyListener != null) keyListener.onKey (pKeyCode);
	}
	
	public final void pointerPressed (int pX, int pY)
	{
		// pointerHandler is not set in this class, so it has to be assigned before the first tap.
		pointerHandler.onPointerPressed (pX, pY);
	}
	
	public final void pointerDragged (int pX,	int pY)
	{
	}
	
	public final void pointerReleased (int pX,	int pY)
	{
	}
	
	public static void initScreens ()
	{
		applyFullScreen (CanvasView.mainCanvas);
		applyFullScreen (BattleScreen.canvas);
		applyFullScreen (LeagueTableView.view);
	}
	
	/**
	 * Setting 4 set to 1 switches full-screen mode on; any other value switches it off.
	 */
	public static void applyFullScreen (GameView pScreen)
	{
		pScreen.setFullScreenMode (UserSettings.getSettingValue (4) == 1);

		try {
			Thread.sleep (200);
		}
		
		catch (Exception e) {
			// nothing to do
		}
		
		// The layout is read only after the pause, so the sizes stored are the ones after the mode
		// change.
		computeLayout (pScreen);
	}
	
	public final void updateLayout ()
	{
		computeLayout (this);
	}

	private static void computeLayout (GameView pScreen)
	{
		// A change of screen mode gives the canvas a new buffer, so its graphics is taken again.
		pScreen.graphics			= pScreen.getGraphics	();
		pScreen.screenWidth		= pScreen.getWidth		();
		pScreen.screenHeight	= pScreen.getHeight		();
		pScreen.quarterWidth	= pScreen.screenWidth	/ 4;
		pScreen.halfWidth			= pScreen.screenWidth	/ 2;
		pScreen.halfHeight		= pScreen.screenHeight / 2;
		
		pScreen.wideScreen = false;
		
		// Example: 640x240 sets wideScreen; 640x360 and 480x240 leave it false, because the width
		// must be over 480 and the height under 320.
		if (pScreen.screenWidth > 480 && pScreen.screenHeight < 320)
			pScreen.wideScreen = true;
	}
}
