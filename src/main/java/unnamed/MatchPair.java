package unnamed;

/**
 * Two teams that meet in one month of the league.
 */
public final class MatchPair {
    /**
     * MatchStarter makes first team 0, placed in column 1, and second team 1, placed in the next
     * to last column.
     */
    public Team first;
    public Team second;

    public MatchPair(Team first, Team second) {
        this.first = first;
        this.second = second;
    }
}
