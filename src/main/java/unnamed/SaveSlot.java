/*
 * A listed save slot: storeName names its record store, and the list shows the label given through
 * setProfileName.
 */
package unnamed;

public final class SaveSlot implements Named
{
	public String			storeName		= "";
	private NameRecord	profile	= new NameRecord ();

	public SaveSlot (String pSerial, int pSlotIndex)
	{
		storeName = pSerial;
	}
	
	public final String getName ()
	{
		return profile.name;
	}

	public final void setProfileName (String pName)
	{
		profile.name = pName;
	}
}
