/*
 * Exercises battles against the game's static state inside a running emulator. newGame resets and
 * initializes GameState. newMatch selects each team's fighters and then builds the Match, and
 * newBattle wraps the player's match in a BattleScreen. The tests cover a computer-only match
 * played to its result, key presses that move or strike, the cast command being removed when the
 * battle ends, and fighter selection for an injured division-four team.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class BattleTest {

    @BeforeClass
    public static void startGame() {
        // Waiting for the greeting title means the MIDlet is up before any test reaches into
        // GameState.
        Emulator.start();
        Emulator.waitFor("Greetings, Manager!");
    }

    private static Match newMatch(Team first, Team second) {
        // Fighters are picked before the Match is built, so the match starts with each team's
        // fighters already chosen.
        FightSetup.selectFighters(first);
        FightSetup.selectFighters(second);
        Vector teams = new Vector();
        teams.addElement(first);
        teams.addElement(second);
        return new Match(teams, new Arena(), null);
    }

    private static GameState newGame() {
        GameState game = GameState.getInstance();
        game.reset();
        game.initialize(true);
        return game;
    }

    /** The player's battle of the month, as MatchStarter starts it, with no parent to return to. */
    private static BattleScreen newBattle(GameState game) {
        return new BattleScreen(new ResumeHandler() {
            public void handleResume() {
            }
        }, newMatch(game.playerTeam, game.findPartner(game.playerTeam)), true);
    }

    @Test
    public void aComputerMatchEndsAndPaysTheWinner() {
        GameState game = newGame();
        Team first = game.league.getTeam(2);
        Team second = game.league.getTeam(3);
        Match match = newMatch(first, second);
        int[] gold = {first.gold, second.gold};
        // Alternates the match's and scheduler's advance until the match reports it is over. A win
        // is then accepted either by the loser having no living fighter or by a match that ran
        // past 40 attempts.
        while (match.advance()) {
            match.scheduler.advance();
        }
        assertNotNull(match.result);
        Team winner = match.result.winner;
        Team loser = winner == first ? second : first;
        assertTrue(match.attempts > 40 || !loser.hasLivingFighter());
        assertTrue(winner.hasLivingFighter());
        // Only the winner's gold changes, and by exactly result.bonus; the loser keeps the gold
        // saved before the match.
        assertEquals((winner == first ? gold[0] : gold[1]) + match.result.bonus, winner.gold);
        assertEquals(winner == first ? gold[1] : gold[0], loser.gold);
        assertTrue(match.result.message.startsWith(winner.name + " wins!"));
    }

    /** Puts the unit where the tile to its right is open and free, as the map is random. */
    private static void placeBeforeAFreeTile(Match match, Gladiator unit) {
        Point cell = new Point(0, 0);
        // Scans row by row over every column but the last, so x + 1 stays inside the arena. With
        // 10 columns, index 12 gives x = 3 and y = 1, and tile (4, 1) is tested. If no cell fits,
        // the unit stays where it was.
        for (int index = 0; index < (Arena.colCount - 1) * Arena.rowCount; index++) {
            int x = index % (Arena.colCount - 1);
            int y = index / (Arena.colCount - 1);
            cell.setPosition(x + 1, y);
            // The starting tile must also hold no living unit, so the placed unit never shares a
            // tile with another.
            if (match.arena.isOpen(cell) && match.scheduler.livingAt(cell) == null
                    && match.scheduler.livingAt(new Point(x, y)) == null) {
                unit.setPosition(x, y);
                return;
            }
        }
    }

    @Test
    public void aMoveKeyMovesTheGladiatorAndAMoveIntoAnEnemyAttacksIt() {
        GameState game = newGame();
        Team player = game.playerTeam;
        Team enemy = game.findPartner(player);
        BattleScreen battle = newBattle(game);
        Match match = battle.game.session;
        // The first key starts the battle; then the computer plays until a player's turn.
        battle.onKey(Canvas.KEY_NUM1);
        Gladiator mover = battle.getCurrentUnit();
        assertTrue(player.fighters.contains(mover));
        placeBeforeAFreeTile(match, mover);
        int x = mover.position.x;
        int y = mover.position.y;
        // KEY_NUM6 moves one tile right: x must grow by one and y stay the same.
        battle.onKey(Canvas.KEY_NUM6);
        assertEquals(x + 1, mover.position.x);
        assertEquals(y, mover.position.y);

        // A move into an enemy strikes it instead of moving; a strike may miss, so try a few turns.
        Gladiator target = enemy.getFighter(0);
        int health = target.health;
        // Stops at the first turn that lowers the target's health, or after ten turns.
        for (int turn = 0; turn < 10 && target.health == health; turn++) {
            // Computer turns are played until a player's fighter is current or the match has a
            // result.
            while (!player.fighters.contains(battle.getCurrentUnit()) && match.result == null) {
                battle.actAutomatically();
            }
            Gladiator attacker = battle.getCurrentUnit();
            placeBeforeAFreeTile(match, attacker);
            // Putting the target on the right-hand tile makes KEY_NUM6 aim at it, and the
            // unchanged column shows the attacker struck instead of moving.
            target.setPosition(attacker.position.x + 1, attacker.position.y);
            int column = attacker.position.x;
            battle.onKey(Canvas.KEY_NUM6);
            assertEquals(column, attacker.position.x);
        }
        assertTrue(target.health < health);
    }

    @Test
    public void theBattleEndingOnATurnThatOfferedCastTakesCastAway() {
        GameState game = newGame();
        BattleScreen battle = newBattle(game);
        // Each player fighter gets a heal spell and exactly its mana cost, so whichever fighter
        // acts first is offered Cast.
        for (int index = 0; index < game.playerTeam.fighters.size(); index++) {
            Gladiator fighter = game.playerTeam.getFighter(index);
            fighter.spell = SpellCatalog.createHealSpell(1);
            fighter.mana = fighter.spell.mpCost;
        }
        battle.onKey(Canvas.KEY_NUM1);
        assertTrue(Emulator.commands(BattleScreen.canvas).contains(Commands.cast()));
        Team enemy = game.findPartner(game.playerTeam);
        for (int index = 0; index < enemy.fighters.size(); index++) {
            // Zero health on every enemy lets the next player move end the battle.
            enemy.getFighter(index).health = 0;
        }
        placeBeforeAFreeTile(battle.game.session, battle.getCurrentUnit());
        battle.onKey(Canvas.KEY_NUM6);
        assertNotNull(battle.game.session.result);
        // Once the result is set, Cast must be gone from the canvas even though this turn had
        // offered it.
        assertFalse(Emulator.commands(BattleScreen.canvas).contains(Commands.cast()));
    }

    @Test
    public void aDivisionFourComputerTeamWithAnInjuryStillSendsOneFighterInTheFirstMonth() {
        GameState game = newGame();
        game.started = true;
        Team team = game.findPartner(game.playerTeam);
        assertEquals(4, team.division);
        ((Gladiator) team.gladiators.elementAt(0)).injuryMonths = 1;
        FightSetup.selectFighters(team);
        assertEquals(1, team.fighters.size());
        // Exactly one fighter is sent, and it is not the one marked injured.
        assertFalse(team.getFighter(0).isInjured());
    }
}
