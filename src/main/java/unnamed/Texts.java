/*
 * showHelp chooses among three help texts by the caller's screen class, and every text goes into a
 * new AlertForm shown by ScreenManager with the caller as its callback.
 */
package unnamed;

/**
 * The game's help and instruction texts, shown as a message that returns to the caller.
 */
public final class Texts {

    /**
     * The only public text; no method here shows it.
     */
    public static String armorInfo = "Armour protects its wearer: each hit that lands is reduced by the "
            + "armour's protection. Heavier armour protects more.";

    private static String battleHelp = "Keys 1-9 move your gladiator in the eight directions around 5 "
            + "and attack an enemy in that direction; 5 waits. 0 shoots a missile weapon, # casts the "
            + "gladiator's spell. When a target is asked for, press its number; 5 cancels.\n\n"
            + "Act Automatically lets the computer play the turn. Load Crossbow reloads a crossbow "
            + "after a shot. The battle ends when one team has no gladiator left standing.";

    /**
     * Fallback text for any caller that is neither a battle nor a choice list.
     */
    private static String gladiatorHelp = "The gladiator's stats: hit points (HP), strength, "
            + "dexterity and magic points (MP), age and salary, the hit and block ratings of the "
            + "weapon skills, dodge, magic resistance and spells.\n\n"
            + "Previous and Next step through the list, Return goes back.";

    private static String listHelp = "Select an entry to open it. Gladiator Info shows the selected "
            + "gladiator. Save Game and Load Game use the save slots. Rename Team gives your team a "
            + "new name. Battle Speed and Full Screen change the settings. Return goes back.";

    private static String instructions = "You are the manager of a team of gladiators in a league of "
            + "sixteen teams in four divisions.\n\n"
            + "Each month your team fights its opponent of the month: choose your fighters in Start "
            + "Battles and lead them on the arena. A won battle brings prize money and league points.\n\n"
            + "Spend your money on recruits, weapons, armour and spells. Salaries are paid every "
            + "month, injured gladiators need time to heal, and old ones retire.\n\n"
            + "After six months the season ends: the best teams move up a division and the worst "
            + "move down. Win the first division to enter the hall of fame.";

    /**
     * Checks run in order: a BattleScreen gets battle help, a ChoiceListScreen list help, and any
     * other callback, null included, the gladiator help.
     */
    public static void showHelp(Callback back) {
        if (back instanceof BattleScreen) {
            show(back, "Battle Help", battleHelp);
            return;
        }
        if (back instanceof ChoiceListScreen) {
            show(back, "Help", listHelp);
            return;
        }
        show(back, "Gladiator Help", gladiatorHelp);
    }

    /**
     * Instructions ignore the caller's type, unlike showHelp.
     */
    public static void showInstructions(Callback back) {
        show(back, "Instructions", instructions);
    }

    /**
     * Every text is shown through this one helper, so the form type and callback are set in one
     * place.
     */
    private static void show(Callback back, String title, String text) {
        ScreenManager.show(new AlertForm(back, title, text));
    }
}
