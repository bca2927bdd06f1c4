package unnamed;

/**
 * Names and starting state of the sixteen league teams: ids 1 to 4 start in division 4, ids 13 to
 * 16 in division 1.
 */
public final class Names {
    private static String[] teamNames = {"Iron Fists", "Red Jackals", "Sand Vipers", "Grey Ravens", "Stone Bears",
        "Night Owls", "Blood Hawks", "Storm Riders", "Black Boars", "Golden Lions", "Frost Giants", "Fire Drakes",
        "Silver Blades", "Thunder Rams", "War Hounds", "Arena Kings"};

    public static Team createTeam(int id) {
        Team team = new Team(id);
        // An id of 0 or above 16 throws ArrayIndexOutOfBoundsException.
        team.name = teamNames[id - 1];
        // Example: ids 1 to 4 give 4 - 0 = 4, ids 5 to 8 give 3, and ids 13 to 16 give 1.
        team.division = 4 - (id - 1) / 4;
        team.gold = 500;
        return team;
    }
}
