/*
 * Opened from RecruitDetailScreen, which hears the outcome through its onResult. The parent gets
 * false when the player declines and true only after the joined notice is dismissed. The full-team
 * and short-gold alerts go straight back to the parent screen and never reach onResult.
 */
package unnamed;

/**
 * Recruiting one gladiator: says why not when the team is full or short of gold, otherwise asks
 * for confirmation, pays the price and moves the gladiator into the team.
 */
public final class RecruitDialog implements BooleanCallback, AlertListener {

    private RecruitDetailScreen parent;
    private Gladiator gladiator;
    private Team team;

    public RecruitDialog(RecruitDetailScreen parent, Gladiator gladiator, Team team) {
        this.parent = parent;
        this.gladiator = gladiator;
        this.team = team;
    }

    public final void requestRecruit() {
        // A full team is checked before gold, so it is reported even when gold is also short.
        if (team.isFull()) {
            Alerts.showAlertFrom(parent, "Team full", new StringBuffer().append(team.name)
                    .append(" has no room for more gladiators.").toString());
            return;
        }
        // The shortfall is price minus gold; for example, a price of 300 against 120 gp asks for
        // 180 more gp.
        if (team.gold < gladiator.price) {
            Alerts.showAlertFrom(parent, "Not enough money", new StringBuffer().append(gladiator.name)
                    .append(" costs ").append(gladiator.price).append(" gp, but ").append(team.name)
                    .append(" has only ").append(team.gold).append(" gp. You should have ")
                    .append(gladiator.price - team.gold).append(" more gp.").toString());
            return;
        }
        Alerts.showMessageFrom(this, "Recruit", new StringBuffer().append("Are you sure you want to recruit ")
                .append(gladiator.name).append("? ").append(team.name).append(" has ").append(team.gold)
                .append(" gp, ").append(gladiator.name).append(" costs ").append(gladiator.price)
                .append(" gp and asks a salary of ").append(gladiator.salary).append(" gp a month.").toString());
    }

    public final void onResult(boolean confirmed) {
        if (!confirmed) {
            parent.onResult(false);
            return;
        }
        // The hire happens before the notice, so the parent closes only once the team already
        // holds the gladiator.
        TeamHiring.applyGladiator(team, gladiator);
        Alerts.showAlertFrom(this, "Recruited", new StringBuffer().append(gladiator.name).append(" joined ")
                .append(team.name).append(".").toString());
    }

    public final void handleAlert() {
        parent.onResult(true);
    }
}
