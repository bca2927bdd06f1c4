/*
 * Carries a trade through a chain of callbacks, passing this object as the listener each time.
 * open shows the confirmation. onResult either reports a refusal to the parent or asks the team to
 * sell. onSale then shows a closing alert, and handleAlert reports the finished trade with
 * handleDecision(true).
 */
package unnamed;

/**
 * Trading a gladiator away: asks for confirmation, sells the gladiator for its sale value and
 * tells the detail screen, which leaves the traded gladiator behind.
 */
public final class TradeDialog implements BooleanCallback, SaleListener, AlertListener {

    private GladiatorScreen parent;
    private Gladiator gladiator;
    private Team team;

    public TradeDialog(GladiatorScreen parent, Gladiator gladiator, Team team) {
        this.parent = parent;
        this.gladiator = gladiator;
        this.team = team;
    }

    public final void open() {
        // The gold quoted here is read from getSaleValue when the prompt opens; onSale reads the
        // sold gladiator's value again for its message.
        Alerts.showMessageFrom(this, "Trade", new StringBuffer().append("Are you sure you want to trade ")
                .append(gladiator.name).append("? ").append(team.name).append(" would get ")
                .append(gladiator.getSaleValue()).append(" gp.").toString());
    }

    public final void onResult(boolean confirmed) {
        if (!confirmed) {
            parent.handleDecision(false);
            return;
        }
        // Passing this makes onSale the next step, and the parent hears nothing on this path until
        // handleAlert runs.
        team.sellGladiator(gladiator, this);
    }

    public final void onSale(Gladiator sold) {
        Alerts.showAlertFrom(this, "Gladiator traded", new StringBuffer().append(sold.name).append(" left ")
                .append(team.name).append(" for ").append(sold.getSaleValue()).append(" gp.").toString());
    }

    public final void handleAlert() {
        parent.handleDecision(true);
    }
}
