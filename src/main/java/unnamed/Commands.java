/*
 * Hands out the game's menu commands. Each one is built on first request and then kept in a static
 * field, so every later call returns the same instance. Screens add these instances to a
 * displayable and recognise a pressed command by comparing it with == against the getter's result,
 * which works only because of this caching. Commands made by create are the exception: each call
 * gives a fresh one. removeCommands undoes a batch of additions tracked in a vector.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

public final class Commands {

    /**
     * Each field stays null until its getter first runs; after that it holds the one instance
     * every caller receives.
     */
    private static Command okCommand = null;
    private static Command cancelCommand = null;
    private static Command saveGameCommand = null;
    private static Command loadGameCommand = null;
    private static Command exitCommand = null;
    private static Command returnCommand = null;
    private static Command continueCommand = null;
    private static Command gladiatorInfoCommand = null;
    private static Command buyCommand = null;
    private static Command recruitCommand = null;
    private static Command skillsCommand = null;
    private static Command spellSkillsCommand = null;
    private static Command activeSpellsCommand = null;
    private static Command yesCommand = null;
    private static Command noCommand = null;
    private static Command fireCommand = null;
    private static Command previousCommand = null;
    private static Command nextCommand = null;
    private static Command sellMeleeWeaponCommand = null;
    private static Command sellMissileWeaponCommand = null;
    private static Command sellArmourCommand = null;
    private static Command shootCommand = null;
    private static Command loadCrossbowCommand = null;
    private static Command castCommand = null;
    private static Command renameTeamCommand = null;
    private static Command renameCommand = null;
    private static Command actAutomaticallyCommand = null;
    private static Command helpCommand = null;
    private static Command startBattleCommand = null;
    private static Command battleSpeedCommand = null;
    private static Command setFullScreenOnCommand = null;
    private static Command setFullScreenOffCommand = null;
    private static Command equipCommand = null;
    private static Command tradeCommand = null;
    private static Command trainCommand = null;
    private static Command menuCommand = null;

    /**
     * Builds a new SCREEN-type command with priority 1 on every call and keeps no reference to it.
     * Two calls with the same label therefore give two objects that == will not match, so the
     * caller must keep the one it added.
     */
    public static Command create(String label) {
        return new Command(label, Command.SCREEN, 1);
    }

    /**
     * OK type lets the device place this on its usual confirm key; every command here uses
     * priority 1, so order among commands of the same type is left to the device.
     */
    public static Command ok() {
        if (okCommand == null) {
            okCommand = new Command("Ok", Command.OK, 1);
        }
        return okCommand;
    }

    /**
     * CANCEL type, which no also uses, so the two differ only by label and instance.
     */
    public static Command cancel() {
        if (cancelCommand == null) {
            cancelCommand = new Command("Cancel", Command.CANCEL, 1);
        }
        return cancelCommand;
    }

    public static Command saveGame() {
        if (saveGameCommand == null) {
            saveGameCommand = new Command("Save Game", Command.SCREEN, 1);
        }
        return saveGameCommand;
    }

    public static Command loadGame() {
        if (loadGameCommand == null) {
            loadGameCommand = new Command("Load Game", Command.SCREEN, 1);
        }
        return loadGameCommand;
    }

    /**
     * EXIT type, which the device may bind to its own quit key.
     */
    public static Command exit() {
        if (exitCommand == null) {
            exitCommand = new Command("Exit", Command.EXIT, 1);
        }
        return exitCommand;
    }

    /**
     * Named with a Command suffix because the field already takes the plain name. Its BACK type
     * lets the device bind it to the back key, and InfoScreen compares against this instance to
     * leave its view.
     */
    public static Command returnCommand() {
        if (returnCommand == null) {
            returnCommand = new Command("Return", Command.BACK, 1);
        }
        return returnCommand;
    }

    /**
     * Labelled Continue and stored in continueCommand; it is BACK type like returnCommand and is
     * told apart from it only by instance.
     */
    public static Command resume() {
        if (continueCommand == null) {
            continueCommand = new Command("Continue", Command.BACK, 1);
        }
        return continueCommand;
    }

    public static Command gladiatorInfo() {
        if (gladiatorInfoCommand == null) {
            gladiatorInfoCommand = new Command("Gladiator Info", Command.SCREEN, 1);
        }
        return gladiatorInfoCommand;
    }

    /**
     * Unlike the other action commands, Buy is OK type, sharing that type with ok and yes.
     */
    public static Command buy() {
        if (buyCommand == null) {
            buyCommand = new Command("Buy", Command.OK, 1);
        }
        return buyCommand;
    }

    public static Command skills() {
        if (skillsCommand == null) {
            skillsCommand = new Command("Skills", Command.SCREEN, 1);
        }
        return skillsCommand;
    }

    public static Command spellSkills() {
        if (spellSkillsCommand == null) {
            spellSkillsCommand = new Command("Spell Skills", Command.SCREEN, 1);
        }
        return spellSkillsCommand;
    }

    public static Command activeSpells() {
        if (activeSpellsCommand == null) {
            activeSpellsCommand = new Command("Active Spells", Command.SCREEN, 1);
        }
        return activeSpellsCommand;
    }

    public static Command recruit() {
        if (recruitCommand == null) {
            recruitCommand = new Command("Recruit", Command.SCREEN, 1);
        }
        return recruitCommand;
    }

    /**
     * Yes and no pair as OK and CANCEL types, so the device can put them on its positive and
     * negative keys.
     */
    public static Command yes() {
        if (yesCommand == null) {
            yesCommand = new Command("Yes", Command.OK, 1);
        }
        return yesCommand;
    }

    public static Command no() {
        if (noCommand == null) {
            noCommand = new Command("No", Command.CANCEL, 1);
        }
        return noCommand;
    }

    /**
     * SCREEN type, like all the remaining getters, which give the device no special key meaning.
     */
    public static Command fire() {
        if (fireCommand == null) {
            fireCommand = new Command("Fire", Command.SCREEN, 1);
        }
        return fireCommand;
    }

    public static Command previous() {
        if (previousCommand == null) {
            previousCommand = new Command("Previous", Command.SCREEN, 1);
        }
        return previousCommand;
    }

    public static Command next() {
        if (nextCommand == null) {
            nextCommand = new Command("Next", Command.SCREEN, 1);
        }
        return nextCommand;
    }

    /**
     * The three sell commands are separate instances, so a handler can tell which item was meant
     * by comparing against each.
     */
    public static Command sellMeleeWeapon() {
        if (sellMeleeWeaponCommand == null) {
            sellMeleeWeaponCommand = new Command("Sell Melee Weapon", Command.SCREEN, 1);
        }
        return sellMeleeWeaponCommand;
    }

    public static Command sellMissileWeapon() {
        if (sellMissileWeaponCommand == null) {
            sellMissileWeaponCommand = new Command("Sell Missile Weapon", Command.SCREEN, 1);
        }
        return sellMissileWeaponCommand;
    }

    public static Command sellArmour() {
        if (sellArmourCommand == null) {
            sellArmourCommand = new Command("Sell Armour", Command.SCREEN, 1);
        }
        return sellArmourCommand;
    }

    public static Command shoot() {
        if (shootCommand == null) {
            shootCommand = new Command("Shoot", Command.SCREEN, 1);
        }
        return shootCommand;
    }

    public static Command loadCrossbow() {
        if (loadCrossbowCommand == null) {
            loadCrossbowCommand = new Command("Load Crossbow", Command.SCREEN, 1);
        }
        return loadCrossbowCommand;
    }

    public static Command cast() {
        if (castCommand == null) {
            castCommand = new Command("Cast", Command.SCREEN, 1);
        }
        return castCommand;
    }

    /**
     * Rename Team and Rename are distinct instances with distinct labels, so one screen can carry
     * both.
     */
    public static Command renameTeam() {
        if (renameTeamCommand == null) {
            renameTeamCommand = new Command("Rename Team", Command.SCREEN, 1);
        }
        return renameTeamCommand;
    }

    public static Command rename() {
        if (renameCommand == null) {
            renameCommand = new Command("Rename", Command.SCREEN, 1);
        }
        return renameCommand;
    }

    public static Command actAutomatically() {
        if (actAutomaticallyCommand == null) {
            actAutomaticallyCommand = new Command("Act Automatically",
                    Command.SCREEN, 1);
        }
        return actAutomaticallyCommand;
    }

    public static Command help() {
        if (helpCommand == null) {
            helpCommand = new Command("Help", Command.SCREEN, 1);
        }
        return helpCommand;
    }

    public static Command startBattle() {
        if (startBattleCommand == null) {
            startBattleCommand = new Command("Start Battle", Command.SCREEN, 1);
        }
        return startBattleCommand;
    }

    public static Command battleSpeed() {
        if (battleSpeedCommand == null) {
            battleSpeedCommand = new Command("Battle Speed", Command.SCREEN, 1);
        }
        return battleSpeedCommand;
    }

    /**
     * On and off are two separate commands rather than one relabelled command, so switching means
     * removing one instance and adding the other.
     */
    public static Command setFullScreenOn() {
        if (setFullScreenOnCommand == null) {
            setFullScreenOnCommand = new Command("Set Full Screen On",
                    Command.SCREEN, 1);
        }
        return setFullScreenOnCommand;
    }

    public static Command setFullScreenOff() {
        if (setFullScreenOffCommand == null) {
            setFullScreenOffCommand = new Command("Set Full Screen Off",
                    Command.SCREEN, 1);
        }
        return setFullScreenOffCommand;
    }

    public static Command equip() {
        if (equipCommand == null) {
            equipCommand = new Command("Equip", Command.SCREEN, 1);
        }
        return equipCommand;
    }

    public static Command trade() {
        if (tradeCommand == null) {
            tradeCommand = new Command("Trade", Command.SCREEN, 1);
        }
        return tradeCommand;
    }

    public static Command train() {
        if (trainCommand == null) {
            trainCommand = new Command("Train", Command.SCREEN, 1);
        }
        return trainCommand;
    }

    public static Command menu() {
        if (menuCommand == null) {
            menuCommand = new Command("Menu", Command.SCREEN, 1);
        }
        return menuCommand;
    }
    /**
     * The loop state lives in static fields rather than locals and is shared by every caller, so
     * removeCommands must not run on two threads at once.
     */
    private static int removeCount;
    private static int removeIndex;

    /**
     * Expects cmds to list the commands earlier added to d. Each one is taken off the displayable,
     * then the vector is cleared so the next batch starts empty; an empty vector changes nothing
     * on d.
     */
    public static void removeCommands(Displayable d, Vector cmds) {
        // The size is read once, which is sound because the vector is not changed until the loop
        // ends.
        removeCount = cmds.size();
        for (removeIndex = 0; removeIndex < removeCount; removeIndex++) {
            // The cast fails if the vector holds anything other than Command objects.
            d.removeCommand((Command) cmds.elementAt(removeIndex));
        }
        // Clearing after the loop, not during it, keeps the indexes stable while elementAt walks
        // them.
        cmds.removeAllElements();
    }
}
