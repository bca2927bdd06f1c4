/*
 * Settles a finished battle in its constructor by building the announcement text, paying the
 * winner a gold bonus based on its division, and recording the win and the loss on both teams.
 */
package unnamed;

public final class BattleResult {

    public Team winner;
    public String message;
    public int bonus = 0;

    public BattleResult(Team winningTeam, Team losingTeam, String reason) {
        winner = winningTeam;
        message = new StringBuffer()
                .append(winningTeam.name)
                .append(" wins! ")
                .append(reason)
                .toString();
        // Lower division numbers pay more: division 1 gives (5 - 1) * 150 = 600 gold, and division
        // 4 gives 150.
        bonus = (5 - winningTeam.division) * 150;
        winningTeam.addGold(bonus);
        winningTeam.addWin();
        winningTeam.recordWin(losingTeam);
        losingTeam.recordLoss(winningTeam);
    }

    public static String pressKeyPrompt() {
        return "[Press a number key to continue.";
    }
}
