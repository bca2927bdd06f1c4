/*
 * Static shortcuts that build a dialog screen and hand it to ScreenManager. ConfirmScreen is used
 * for BooleanCallback and ConfirmationHandler parents, and AlertForm for AlertListener and
 * AlertHandler parents. Every overload ends in the private show.
 */
package unnamed;

import java.util.Vector;

public final class Alerts
{
	public static void showMessage (String pTitle, String pInfo)
	{
		// Uses a null parent, so the AlertForm has no listener to return to.
		showAlertFrom (null, pTitle, pInfo);
	}
	
	public static void showMessageFrom (BooleanCallback pParent, String pTitle, String pInfo)
	{
		show (new ConfirmScreen (pParent, pTitle, pInfo));
	}
	
	public static void showErrorFrom (ConfirmationHandler pParent, String pTitle, String pInfo, int pId)
	{
		show (new ConfirmScreen (pParent, pTitle, pInfo, pId));
	}
	
	public static void showAlertFrom (AlertListener pParent, String pTitle, String pInfo)
	{
		show (new AlertForm (pParent, pTitle, pInfo));
	}
	
	public static void showErrorAlert (AlertHandler pParent, String pTitle, String pInfo, int pId)
	{
		show (new AlertForm (pParent, pTitle, pInfo, pId));
	}
	
	public static void showList (AlertHandler pParent, String pTitle, Vector pItems)
	{
		// Passes -1 as the id, for lists whose caller does not tell dialogs apart.
		showListWith (pParent, pTitle, pItems, -1);
	}
	
	public static void showListWith (AlertHandler pParent, String pTitle, Vector pItems, int pId)
	{
		show (new AlertForm (pParent, pTitle, pItems, pId));
	}
	
	private static void show (BaseScreen pScreen)
	{
		ScreenManager.show (pScreen);
	}
}
