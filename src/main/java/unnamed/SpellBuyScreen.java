/*
 * Shows a spell's details in a form and runs its purchase for one gladiator. Buy opens a list of
 * the player's gladiators; picking one shows a confirmation with the gold left, or a
 * not-enough-money alert. A confirmed onResult applies the spell's effect and shows a final alert
 * with boughtAlertId. When that alert is dismissed, resultBuy goes to the IntListener, while
 * Return reports resultBack instead.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;

public final class SpellBuyScreen extends BaseScreen implements GladiatorCallback, BooleanCallback, AlertListener, AlertHandler, Callback {

    /**
     * Only this id leads back to the listener with resultBuy, once the purchase has been
     * completed.
     */
    private static int boughtAlertId = 1;
    /**
     * Public and static, shared by every instance; the listener compares the int it receives with
     * these.
     */
    public static int resultBack = 1;
    public static int resultBuy = 2;
    private IntListener listener = null;
    private Spell spell = null;
    private Form form = null;
    private Gladiator target = null;
    /**
     * Static, so the text is shared by all instances and rebuilt from empty for each confirmation.
     */
    private static String confirmMessage;

    public SpellBuyScreen(IntListener listener, Spell spell) {
        this.listener = listener;
        this.spell = spell;
        if (spell != null) {
            // form must be assigned before fillDetails, because the append helpers write to the
            // field, not to the argument.
            form = createForm();
            form = fillDetails(form);
        }
    }

    /**
     * Without a spell there is nothing to show, so control goes straight back with resultBack.
     */
    public final void show() {
        if (spell == null) {
            listener.onResult(resultBack);
            return;
        }
        showForm();
    }

    private void showForm() {
        // The form is built once in the constructor, so each showing keeps the same details and
        // commands.
        BaseScreen.getDisplay().setCurrent(form);
    }

    /**
     * Leaving with Return reports resultBack, while a completed purchase reports resultBuy.
     */
    public final void onCommand(Command c) {
        if (c == Commands.returnCommand()) {
            listener.onResult(resultBack);
        }
        if (c == Commands.buy()) {
            openTargetPicker();
        }
    }

    private Form createForm() {
        Form result = new Form(spell.name);
        result.addCommand(Commands.buy());
        result.addCommand(Commands.returnCommand());
        result.setCommandListener(BaseScreen.getCommandListener());
        return result;
    }

    private Form fillDetails(Form form) {
        appendLabeled("Price", spell.getPriceText());
        appendLine("MP Cost: " + spell.mpCost);
        appendLine("Duration: " + EffectText.getEffectDuration(spell));
        appendLine(EffectText.getEffectDescription(spell));
        appendLine(" ");
        appendLine(spell.description);
        return form;
    }

    private void appendLabeled(String label, String value) {
        form.append(label + ": " + value + "\n");
    }

    private void appendLine(String text) {
        form.append(text + "\n");
    }

    private void openTargetPicker() {
        Vector options = new Vector();
        options.addElement(Commands.gladiatorInfo());
        Team team = BaseScreen.currentGame().playerTeam;
        team.refreshGladiators();
        GladiatorList menu = GladiatorListBuilder.createListWith(this, team.gladiators,
                "Buy " + spell.name + " to...", options, -1);
        BaseScreen.show(menu);
    }

    /**
     * A null pick shows the spell form again without storing a target.
     */
    public final void onGladiator(Gladiator selected) {
        if (selected == null) {
            BaseScreen.show(this);
            return;
        }
        confirmPurchase(selected);
    }

    private void confirmPurchase(Gladiator target) {
        Team team = BaseScreen.currentGame().playerTeam;
        Spell existing = target.spell;
        String warning = "";
        // The forget warning is added only when the target already has a spell.
        if (existing != null) {
            warning = "Note that " + existing.name + " would be forgotten if "
                    + target.name + " studies a new spell!\n\n";
        }
        // A result of exactly 0 is still allowed: 500 gp with a cost of 300 leaves 200 and goes
        // on, while a cost of 600 gives -100 and the refusal alert.
        int remaining = goldAfterPurchase();
        if (remaining >= 0) {
            // target is stored only on this affordable branch, and onResult checks it before it
            // completes a purchase.
            this.target = target;
            confirmMessage = "";
            if (existing != null) {
                confirmMessage += warning;
            }
            confirmMessage += "Are you sure you want to buy " + spell.name + " to "
                    + target.name + "?";
            confirmMessage += " " + team.name + " has " + team.gold
                    + " gp, " + spell.name + " costs " + spell.getPriceText() + ".";
            confirmMessage += " " + team.name + " would have " + remaining
                    + " gp after transaction.";
            Alerts.showMessageFrom(this, spell.name, confirmMessage);
        } else {
            String alert = spell.name + " costs " + spell.getPriceText()
                    + " , but " + team.name + " has only " + team.gold + " gp.";
            Alerts.showAlertFrom(this, "Not enough money", alert);
        }
    }

    private int goldAfterPurchase() {
        // Uses spell.cost, while the messages show spell.getPriceText(); the two may differ.
        return BaseScreen.currentGame().playerTeam.gold - spell.cost;
    }

    public final void handleAlert() {
        BaseScreen.show(this);
    }

    public final void onResult(boolean confirm) {
        // A decline, or a confirmation while no target is stored, returns to the form.
        if (target != null && confirm) {
            completePurchase();
        } else {
            BaseScreen.show(this);
        }
    }

    private void completePurchase() {
        Team team = BaseScreen.currentGame().playerTeam;
        // applyEffect runs before the success alert is shown, with the player's team passed along.
        EffectText.applyEffect(spell, target, team);
        String message = target.name + " can now cast " + spell.name + ".";
        Alerts.showErrorAlert(this, "Spell bought", message, boughtAlertId);
    }

    public final void invoke() {
        BaseScreen.show(this);
    }

    /**
     * Any other id leaves the listener uncalled.
     */
    public final void onAlertDismissed(int alertId) {
        if (alertId == boughtAlertId) {
            listener.onResult(resultBuy);
        }
    }
}
