/*
 * Drives the fighter choice through the emulator as a player would, by ticking list entries and
 * pressing commands. The tests run in name order because the second starts from the choice screen
 * the first leaves behind. The first checks that the ticks survive the Selections alert. The
 * second leaves two gladiators out, opens the team view from the running battle, and trains one of
 * them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Start Battles from Quick Start "Yes" (six gladiators): the fighter choice, then the battle's
 * team view of a gladiator who sits the battle out.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FighterChoiceTest {

    @BeforeClass
    public static void startWithThePremadeTeam() {
        Emulator.startNewGame("Yes");
        Emulator.waitFor("Select Gladiators");
    }

    @Test
    public void a_theTicksSurviveTheSelectionsAlert() {
        List choice = (List) Emulator.current();
        // Ticking entry 4 and pressing Start Battle leads to the Selections alert instead of the
        // battle.
        choice.setSelectedIndex(4, true);
        Emulator.command("Start Battle");
        Emulator.waitFor("Selections");
        Emulator.command("Ok");
        choice = (List) Emulator.waitFor("Select Gladiators");
        for (int index = 0; index < choice.size(); index++) {
            // Entries 0 to 4 must still be ticked and entry 5 unticked after Ok, so returning from
            // the alert keeps the choice.
            assertEquals(index < 5, choice.isSelected(index));
        }
    }

    @Test
    public void b_aGladiatorWhoSitsOutTrainsDuringTheBattle() {
        List choice = (List) Emulator.waitFor("Select Gladiators");
        choice.setSelectedIndex(4, false);
        choice.setSelectedIndex(5, false);
        Team team = GameState.getInstance().playerTeam;
        // The gladiator at index 5 is unticked above, so it sits this battle out.
        Gladiator resting = (Gladiator) team.gladiators.elementAt(5);
        Emulator.command("Start Battle");
        Emulator.pause(500);
        // The pauses let the battle screen come up before KEY_NUM5 and the team command are sent
        // to it.
        Emulator.key(Canvas.KEY_NUM5);
        Emulator.pause(500);
        Emulator.command(team.name);
        // The team view in battle titles itself with getGoldText.
        Emulator.waitFor(team.name + ", " + team.getGoldText());
        Emulator.select(resting.name);
        Emulator.waitFor(resting.getTitle());
        Emulator.command("Train");
        Emulator.waitFor("Train " + resting.name);
        int dodge = resting.dodge.rating;
        Emulator.select("Dodge");
        Emulator.waitFor("Training");
        // Training during the battle raises Dodge by exactly one for a gladiator who is not
        // fighting.
        assertEquals(dodge + 1, resting.dodge.rating);
    }
}
