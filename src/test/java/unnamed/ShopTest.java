/*
 * Starts one premade team for the whole class and runs each purchase through the screens with the
 * buy helper, then checks the team's gold and the gladiator's gear or spell in the model. Tests
 * share that team and its gold, so each one ends back on the in-game menu and restores whatever it
 * took away. formText joins the text of the shown form's items so the wording of confirmations and
 * refusals can be checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Weapon & Armour Shop and Spell Shop, from Quick Start "Yes" (a premade team): each purchase goes
 * through the shop's lists, the item's form, Buy, the gladiator choice and the confirmation.
 */
public class ShopTest {

    @BeforeClass
    public static void startWithThePremadeTeam() {
        // Return on "Select Gladiators" keeps the premade choice and goes on to the in-game menu.
        Emulator.startNewGame("Yes");
        Emulator.waitFor("Select Gladiators");
        Emulator.command("Return");
        // The menu title carries the current gold, so this wait also shows the title agrees with
        // the model's gold.
        Emulator.waitFor("Jan 900 - Money " + team().gold + " gp");
        assertTrue(Emulator.entries().contains("Weapon & Armour Shop"));
    }

    private static Team team() {
        return GameState.getInstance().playerTeam;
    }

    /**
     * Every item of the form is cast to StringItem, so a form holding any other kind of item would
     * throw here.
     */
    private static String formText() {
        Form form = (Form) Emulator.current();
        StringBuffer text = new StringBuffer();
        for (int index = 0; index < form.size(); index++) {
            text.append(((StringItem) form.get(index)).getText());
        }
        return text.toString();
    }

    /** Shop, then the kind, then the item, Buy and the gladiator: leaves the confirmation or the refusal shown. */
    private static void buy(String shop, String kind, String item, Gladiator gladiator) {
        Emulator.select(shop);
        Emulator.waitFor(shop);
        Emulator.select(kind);
        Emulator.waitFor(kind);
        Emulator.select(item + ",");
        Emulator.waitFor(item);
        Emulator.command("Buy");
        Emulator.waitFor("Buy " + item + " to...");
        Emulator.select(gladiator.name);
    }

    private static void returnToMenu(String shop, String kind) {
        Emulator.command("Ok");
        Emulator.waitFor(kind);
        Emulator.command("Return");
        Emulator.waitFor(shop);
        Emulator.command("Return");
        Emulator.waitFor("Jan 900 - Money " + team().gold + " gp");
    }

    @Test
    public void buyingAWeaponSellsTheOldOneAndCostsThePriceLessItsResale() {
        Gladiator gladiator = (Gladiator) team().gladiators.elementAt(0);
        // A weapon from SwordTable entry 2 is equipped first, so the purchase has an old weapon to
        // sell off.
        Gear old = SwordTable.create(2);
        gladiator.equip(old);
        int gold = team().gold;
        buy("Weapon & Armour Shop", "Swords", "Broadsword", gladiator);
        Emulator.waitFor("Broadsword");
        assertTrue(formText(), formText().indexOf(old.name + " would be sold for " + old.getResaleText()) >= 0);
        Emulator.command("Yes");
        Emulator.waitFor("Accessory bought");
        Item bought = gladiator.meleeWeapon;
        assertEquals("Broadsword", bought.name);
        // The purchase price is taken and the old weapon's resale value is paid back. For example,
        // with a price of 300 and a resale value of 50, the gold drops by 250.
        assertEquals(gold - bought.price + old.getResaleValue(), team().gold);
        // The resale value is above zero but below the old weapon's own price.
        assertTrue(old.getResaleValue() > 0 && old.getResaleValue() < old.price);
        returnToMenu("Weapon & Armour Shop", "Swords");
    }

    @Test
    public void buyingWithTooLittleGoldSaysNotEnoughMoney() {
        Gladiator gladiator = (Gladiator) team().gladiators.elementAt(0);
        // Fist is the unarmed weapon, and the last check shows the refused purchase left it in
        // place.
        gladiator.meleeWeapon = MeleeWeapons.unarmed();
        Gear greatsword = SwordTable.create(6);
        // Adding 100 minus the current gold sets the gold to exactly 100, whatever earlier tests
        // left.
        team().addGold(100 - team().gold);
        buy("Weapon & Armour Shop", "Swords", greatsword.name, gladiator);
        Emulator.waitFor("Not enough money");
        // The refusal names the shortfall, which is the item's price minus the 100 gp held.
        assertTrue(formText(), formText().endsWith("You should have " + (greatsword.price - 100) + " more gp."));
        assertEquals(100, team().gold);
        assertEquals("Fist", gladiator.meleeWeapon.name);
        Emulator.command("Ok");
        Emulator.waitFor(greatsword.name);
        Emulator.command("Return");
        Emulator.waitFor("Swords");
        Emulator.command("Return");
        Emulator.waitFor("Weapon & Armour Shop");
        Emulator.command("Return");
        Emulator.waitFor("Jan 900 - Money 100 gp");
        // The 1400 gp brings the gold back to 1500 for whichever test runs next.
        team().addGold(1400);
    }

    @Test
    public void buyingASpellTeachesItToTheGladiatorAndTakesItsCost() {
        Gladiator gladiator = (Gladiator) team().gladiators.elementAt(0);
        int gold = team().gold;
        buy("Spell Shop", "Attack Spells", "Water Bolt", gladiator);
        Emulator.waitFor("Water Bolt");
        Emulator.command("Yes");
        Emulator.waitFor("Spell bought");
        assertEquals(gladiator.name + " can now cast Water Bolt.", formText());
        assertEquals("Water Bolt", gladiator.spell.name);
        assertTrue(gladiator.hasSpell());
        // Only the spell's cost leaves the gold; there is no resale here, since the gladiator had
        // no spell to sell.
        assertEquals(gold - gladiator.spell.cost, team().gold);
        assertTrue(gladiator.spell.cost > 0);
        returnToMenu("Spell Shop", "Attack Spells");
    }
}
