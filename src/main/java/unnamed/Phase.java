package unnamed;

/**
 * Work done on one gladiator at a time, as UnitIterator walks a team; a phase built for a team
 * keeps the team and the game.
 */
public abstract class Phase {
    public Team team;
    public GameState game;

    /**
     * This leaves team and game null, so apply must not use them for a phase built this way.
     */
    public Phase() {
    }

    public Phase(Team team, GameState game) {
        this.team = team;
        this.game = game;
    }

    public abstract void apply(Gladiator unit);
}
