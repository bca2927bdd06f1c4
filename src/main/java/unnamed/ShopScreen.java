/*
 * Shows a menu of weapon and armour categories, one entry per accessory type from index 1 on, each
 * opening a ShopItemsScreen for that type; resuming redisplays the menu.
 */
package unnamed;

import java.util.Vector;

public final class ShopScreen extends BaseScreen implements Listener, ResumeHandler
{
	private ResumeHandler owner;
	private ChoiceListScreen shopMenu;
	private Vector items = new Vector();
	private static int i;

	public ShopScreen(final ResumeHandler _owner)
	{
		owner = _owner;
		screenType = 3;
		buildItems();
	}

	private void buildItems()
	{
		for (i = 1; i < AccessoryTypes.count(); ++ i)
		{
			WeaponType type = AccessoryTypes.getType(i);
			// menu labels use the plural form of the type's description
			String label = type.description + "s";
			items.addElement(MenuItem.create(new ShopItemsScreen(this, type), label));
		}
		shopMenu = new ChoiceListScreen(this, "Weapon & Armour Shop", items);
	}

	public final void show()
	{
		BaseScreen.show(shopMenu);
	}

	public final void handleResume()
	{
		show();
	}

	public final void onEvent(final Named event)
	{
		// A null event means the menu was left, so control returns to the owner.
		if (event == null)
		{
			owner.handleResume();
			return;
		}
		BaseScreen.show(((MenuEntry) event).screen);
	}
}
