/*
 * Maps class ids 1 to 36 to freshly built Race objects: getClassById picks a case and calls the
 * matching builder, which makes a new ActorSlots of four Stats. The case then passes the id, the
 * name, that ActorSlots and a per-class number through create. No fields are kept, so lookups can
 * run in any order.
 */
package unnamed;

/**
 * Static data for character classes.
 */
public final class CharacterClassTable {

    /**
     * Ids 1 to 36 each map to one class. Any other id, including 0 and negatives, returns null, so
     * callers must check. Every call builds new Race, ActorSlots and Stats objects, so
     * changing a result never affects later lookups.
     */
    public static Race getClassById(int id) {
        // Each case passes its own label as the id, so the Race's id always equals the id looked
        // up; keep the two in step when adding or renumbering a case.
        switch (id) {
        // The last argument ranges across the table from 2 (Gnome, id 33) to 25 (Stoneman, id 10);
        // here it is 15.
        case 1:  return create(1, "Barbarian", barbarianStats(), 15);
        case 2:  return create(2, "Bearman", bearmanStats(), 20);
        case 3:  return create(3, "Dwarf", dwarfStats(), 12);
        case 4:  return create(4, "Gnoll", gnollStats(), 18);
        case 5:  return create(5, "Goblin", goblinStats(), 6);
        case 6:  return create(6, "Knight", knightStats(), 15);
        case 7:  return create(7, "Minotaur", minotaurStats(), 20);
        case 8:  return create(8, "Orc", orcStats(), 10);
        case 9:  return create(9, "Rabbit", rabbitStats(), 10);
        case 10: return create(10, "Stoneman", stonemanStats(), 25);
        case 11: return create(11, "Zombie", zombieStats(), 19);
        case 12: return create(12, "Druid", druidStats(), 13);
        case 13: return create(13, "Elf", elfStats(), 10);
        case 14: return create(14, "Hobbit", hobbitStats(), 8);
        case 15: return create(15, "Iceman", icemanStats(), 17);
        case 16: return create(16, "Lizardman", lizardmanStats(), 18);
        case 17: return create(17, "Sorceress", sorceressStats(), 13);
        case 18: return create(18, "Wizard", wizardStats(), 13);
        case 19: return create(19, "Amazon", amazonStats(), 14);
        case 20: return create(20, "Warlock", warlockStats(), 13);
        case 21: return create(21, "Summoner", summonerStats(), 6);
        case 22: return create(22, "Ninja", ninjaStats(), 15);
        case 23: return create(23, "Monk", monkStats(), 17);
        case 24: return create(24, "Mummy", mummyStats(), 20);
        case 25: return create(25, "Thing", thingStats(), 22);
        case 26: return create(26, "Witch", witchStats(), 14);
        case 27: return create(27, "Healer", healerStats(), 12);
        case 28: return create(28, "Enchanter", enchanterStats(), 11);
        case 29: return create(29, "Troll", trollStats(), 20);
        case 30: return create(30, "Bandit", banditStats(), 14);
        case 31: return create(31, "Ranger", rangerStats(), 15);
        case 32: return create(32, "Imp", impStats(), 8);
        case 33: return create(33, "Gnome", gnomeStats(), 2);
        case 34: return create(34, "Feenix", feenixStats(), 13);
        case 35: return create(35, "Ghoul", ghoulStats(), 17);
        case 36: return create(36, "Sumo", sumoStats(), 23);
        // Ids past 36 land here as well, so a new class needs its own case before lookups can
        // reach it.
        default: return null;
        }
    }

    /**
     * Arguments go to Race in the order id, name, stats, voice. Keep this order when adding
     * a class, since all four arrive as plain values.
     */
    private static Race create(int id, String name, ActorSlots stats, int voice) {
        // Private and called only from getClassById, so it is the one place to change if the Race
        // constructor's arguments change.
        return new Race(id, name, stats, voice);
    }

    /**
     * Each builder below makes a new ActorSlots from four Stats passed by position, and every
     * Stats in this table has 6 as its middle argument; a new builder should keep both so its
     * slots line up with the others.
     */
    private static ActorSlots barbarianStats() {
        return new ActorSlots(new Stats(3, 6, 2), new Stats(3, 6, 4), new Stats(2, 6, 0), new Stats(2, 6, 6));
    }

    private static ActorSlots bearmanStats() {
        return new ActorSlots(new Stats(4, 6, 0), new Stats(1, 6, 4), new Stats(2, 6, 0), new Stats(3, 6, 8));
    }

    /**
     * Dwarf's last slot has a third argument of 10, as do Stoneman's last slot and Minotaur's
     * first.
     */
    private static ActorSlots dwarfStats() {
        return new ActorSlots(new Stats(3, 6, 2), new Stats(2, 6, 0), new Stats(2, 6, 0), new Stats(3, 6, 10));
    }

    private static ActorSlots gnollStats() {
        return new ActorSlots(new Stats(4, 6, 8), new Stats(1, 6, 0), new Stats(1, 6, 0), new Stats(3, 6, 4));
    }

    private static ActorSlots goblinStats() {
        return new ActorSlots(new Stats(2, 6, 0), new Stats(4, 6, 6), new Stats(2, 6, 4), new Stats(2, 6, 2));
    }

    private static ActorSlots knightStats() {
        return new ActorSlots(new Stats(3, 6, 0), new Stats(3, 6, 0), new Stats(2, 6, 6), new Stats(2, 6, 6));
    }

    private static ActorSlots minotaurStats() {
        return new ActorSlots(new Stats(4, 6, 10), new Stats(1, 6, 0), new Stats(2, 6, 0), new Stats(3, 6, 2));
    }

    private static ActorSlots orcStats() {
        return new ActorSlots(new Stats(2, 6, 4), new Stats(3, 6, 4), new Stats(3, 6, 0), new Stats(2, 6, 4));
    }

    private static ActorSlots rabbitStats() {
        return new ActorSlots(new Stats(2, 6, 2), new Stats(4, 6, 4), new Stats(2, 6, 4), new Stats(2, 6, 2));
    }

    /**
     * Pairs first arguments of 1 in the two middle slots with 4 in both outer slots.
     */
    private static ActorSlots stonemanStats() {
        return new ActorSlots(new Stats(4, 6, 2), new Stats(1, 6, 0), new Stats(1, 6, 0), new Stats(4, 6, 10));
    }

    private static ActorSlots zombieStats() {
        return new ActorSlots(new Stats(2, 6, 6), new Stats(2, 6, 0), new Stats(2, 6, 0), new Stats(4, 6, 6));
    }

    private static ActorSlots druidStats() {
        return new ActorSlots(new Stats(2, 6, 0), new Stats(2, 6, 2), new Stats(4, 6, 8), new Stats(2, 6, 2));
    }

    private static ActorSlots elfStats() {
        return new ActorSlots(new Stats(2, 6, 0), new Stats(3, 6, 6), new Stats(3, 6, 2), new Stats(2, 6, 4));
    }

    private static ActorSlots hobbitStats() {
        return new ActorSlots(new Stats(1, 6, 2), new Stats(4, 6, 4), new Stats(2, 6, 6), new Stats(3, 6, 0));
    }

    private static ActorSlots icemanStats() {
        return new ActorSlots(new Stats(3, 6, 0), new Stats(1, 6, 0), new Stats(3, 6, 6), new Stats(3, 6, 6));
    }

    private static ActorSlots lizardmanStats() {
        return new ActorSlots(new Stats(3, 6, 0), new Stats(2, 6, 0), new Stats(2, 6, 8), new Stats(3, 6, 4));
    }

    private static ActorSlots sorceressStats() {
        return new ActorSlots(new Stats(1, 6, 6), new Stats(3, 6, 6), new Stats(3, 6, 6), new Stats(3, 6, 0));
    }

    private static ActorSlots wizardStats() {
        return new ActorSlots(new Stats(2, 6, 0), new Stats(2, 6, 0), new Stats(4, 6, 6), new Stats(2, 6, 6));
    }

    /**
     * Amazon and Feenix are the only builders that use 3 as a third argument.
     */
    private static ActorSlots amazonStats() {
        return new ActorSlots(new Stats(3, 6, 3), new Stats(3, 6, 3), new Stats(2, 6, 0), new Stats(2, 6, 6));
    }

    private static ActorSlots warlockStats() {
        return new ActorSlots(new Stats(2, 6, 0), new Stats(2, 6, 2), new Stats(4, 6, 4), new Stats(2, 6, 6));
    }

    private static ActorSlots summonerStats() {
        return new ActorSlots(new Stats(1, 6, 0), new Stats(3, 6, 6), new Stats(4, 6, 6), new Stats(2, 6, 0));
    }

    private static ActorSlots ninjaStats() {
        return new ActorSlots(new Stats(2, 6, 6), new Stats(4, 6, 0), new Stats(2, 6, 0), new Stats(2, 6, 6));
    }

    private static ActorSlots monkStats() {
        return new ActorSlots(new Stats(2, 6, 6), new Stats(3, 6, 0), new Stats(2, 6, 6), new Stats(3, 6, 0));
    }

    /**
     * The only class with a first argument of 5 in its last slot; Thing has 5 in its first slot
     * instead.
     */
    private static ActorSlots mummyStats() {
        return new ActorSlots(new Stats(2, 6, 6), new Stats(1, 6, 0), new Stats(2, 6, 6), new Stats(5, 6, 0));
    }

    private static ActorSlots thingStats() {
        return new ActorSlots(new Stats(5, 6, 6), new Stats(1, 6, 0), new Stats(1, 6, 0), new Stats(3, 6, 6));
    }

    /**
     * Matches wizardStats value for value but returns its own objects, and the class it builds
     * differs from Wizard only in name, id and the last number (14 against 13).
     */
    private static ActorSlots witchStats() {
        return new ActorSlots(new Stats(2, 6, 0), new Stats(2, 6, 0), new Stats(4, 6, 6), new Stats(2, 6, 6));
    }

    private static ActorSlots healerStats() {
        return new ActorSlots(new Stats(2, 6, 0), new Stats(3, 6, 0), new Stats(3, 6, 6), new Stats(2, 6, 6));
    }

    private static ActorSlots enchanterStats() {
        return new ActorSlots(new Stats(3, 6, 0), new Stats(1, 6, 6), new Stats(3, 6, 4), new Stats(3, 6, 2));
    }

    private static ActorSlots trollStats() {
        return new ActorSlots(new Stats(4, 6, 6), new Stats(2, 6, 0), new Stats(1, 6, 0), new Stats(3, 6, 6));
    }

    private static ActorSlots banditStats() {
        return new ActorSlots(new Stats(2, 6, 6), new Stats(3, 6, 4), new Stats(2, 6, 2), new Stats(3, 6, 0));
    }

    /**
     * The same values, Stats(2, 6, 4), fill the first three slots, each a separate object.
     */
    private static ActorSlots rangerStats() {
        return new ActorSlots(new Stats(2, 6, 4), new Stats(2, 6, 4), new Stats(2, 6, 4), new Stats(3, 6, 0));
    }

    private static ActorSlots impStats() {
        return new ActorSlots(new Stats(2, 6, 0), new Stats(3, 6, 6), new Stats(3, 6, 6), new Stats(2, 6, 0));
    }

    /**
     * Holds the only first argument of 6 in the table, in the second slot, while Gnome also gets
     * the smallest last number, 2, in getClassById.
     */
    private static ActorSlots gnomeStats() {
        return new ActorSlots(new Stats(1, 6, 0), new Stats(6, 6, 8), new Stats(2, 6, 2), new Stats(1, 6, 2));
    }

    /**
     * The 9 in the third slot and the 3 in the last are, with Amazon's 3s, the only odd third
     * arguments in the table.
     */
    private static ActorSlots feenixStats() {
        return new ActorSlots(new Stats(2, 6, 0), new Stats(3, 6, 0), new Stats(3, 6, 9), new Stats(2, 6, 3));
    }

    /**
     * Ghoul's last slot has the table's largest third argument, 12, with zeros in the other three.
     */
    private static ActorSlots ghoulStats() {
        return new ActorSlots(new Stats(4, 6, 0), new Stats(2, 6, 0), new Stats(1, 6, 0), new Stats(3, 6, 12));
    }

    /**
     * Builder for the highest id, 36; a class added after it needs both a new case in getClassById
     * and a builder here.
     */
    private static ActorSlots sumoStats() {
        return new ActorSlots(new Stats(3, 6, 8), new Stats(2, 6, 0), new Stats(2, 6, 0), new Stats(3, 6, 4));
    }
}
