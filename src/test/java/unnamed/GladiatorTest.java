/*
 * Tests gladiator creation, item and spell purchases, and serialization by calling the game
 * classes directly rather than through screens. Recruits come from UnitFactory, items from
 * GameState's tiers, and spells from SpellCatalog applied through EffectText. The emulator is
 * started only so that the game's device-backed parts can load.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

public class GladiatorTest {

    @BeforeClass
    public static void startGame() {
        // Gladiators load their sprites, so the emulator's device must be running.
        Emulator.start();
        Emulator.waitFor("Greetings, Manager!");
    }

    @Test
    public void aRandomRecruitHasARaceAndAttributesWithinItsDice() {
        // Fifty recruits spread the random rolls over many races and dice.
        for (int count = 0; count < 50; count++) {
            Gladiator recruit = UnitFactory.createRandomUnit();
            assertTrue(recruit.race.id >= 1 && recruit.race.id <= 36);
            assertWithin(recruit.race.stats.first, recruit.strength);
            assertWithin(recruit.race.stats.second, recruit.dexterity);
            assertWithin(recruit.race.stats.third, recruit.maxMana);
            assertWithin(recruit.race.stats.fourth, recruit.maxHealth);
            assertTrue(recruit.getName().length() > 0);
        }
    }

    private static void assertWithin(Stats dice, int value) {
        // For N dice of S sides plus b, a roll lies in N + b to N * S + b; 3d6 + 2 must give 5 to
        // 20.
        assertTrue(value >= dice.diceCount + dice.bonus);
        assertTrue(value <= dice.diceCount * dice.diceSides + dice.bonus);
    }

    @Test
    public void buyingAnItemPaysItsPriceAndSellsTheOneItReplaces() {
        GameState game = GameState.getInstance();
        Team team = new Team();
        team.gold = 5000;
        Gladiator buyer = UnitFactory.createRandomUnit();
        Item first = (Item) game.getTier(2).elementAt(0);
        // The first purchase fills an empty slot, so gold drops by the price alone.
        ItemPurchase.buyItem(first, buyer, team);
        assertEquals(5000 - first.price, team.gold);
        assertSame(first, buyer.getAccessory(first.category));

        Item second = (Item) game.getTier(2).elementAt(1);
        int before = team.gold;
        ItemPurchase.buyItem(second, buyer, team);
        // The second item takes the first one's slot, so gold drops by its price and gains the
        // first item's resale value. From 4700, with a price of 400 and a resale of 150, 4450 is
        // expected.
        assertEquals(before - second.price + first.getResaleValue(), team.gold);
        assertSame(second, buyer.getAccessory(second.category));
    }

    @Test
    public void learningASpellReplacesTheOldOne() {
        Team team = new Team();
        team.gold = 5000;
        Gladiator student = UnitFactory.createRandomUnit();
        Spell heal = SpellCatalog.createHealSpell(1);
        Spell pig = SpellCatalog.createPigSpell(2);
        EffectText.applyEffect(heal, student, team);
        EffectText.applyEffect(pig, student, team);
        assertSame(pig, student.spell);
        // Both spells are paid in full, and the replaced heal spell brings nothing back.
        assertEquals(5000 - heal.cost - pig.cost, team.gold);
    }

    @Test
    public void aGladiatorWrittenAndReadBackEqualsItself() throws IOException {
        Gladiator original = UnitFactory.createRandomUnit();
        EffectText.applyEffect(SpellCatalog.createWardSpell(1), original, new Team());
        // A nonzero injury count makes that field's value show in the round trip.
        original.injuryMonths = 2;
        byte[] first = write(original);
        // readFrom fills a Gladiator built with no race or name.
        Gladiator copy = new Gladiator();
        copy.readFrom(new DataInputStream(new ByteArrayInputStream(first)));
        assertEquals(original.getName(), copy.getName());
        assertEquals(original.race.id, copy.race.id);
        assertEquals(original.strength, copy.strength);
        assertEquals(original.spell.id, copy.spell.id);
        // Writing the copy must give the very same bytes, which also covers fields the asserts
        // above do not name.
        assertTrue(java.util.Arrays.equals(first, write(copy)));
    }

    private static byte[] write(Gladiator gladiator) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        gladiator.writeTo(new DataOutputStream(bytes));
        return bytes.toByteArray();
    }
}
