/*
 * Item shop page: a form shows an item's price and its damage or protection text. Buy lists the
 * player's gladiators, and the chosen one is checked against the team's gold plus what its current
 * accessory in that slot would sell for, leading to a confirmation or a shortfall alert. After a
 * confirmed purchase a notice is shown, and only its dismissal reports resultBuy to the host,
 * while Return reports resultBack at once. buyer holds the gladiator last approved as affordable
 * and is read when the confirmation is answered.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;

public final class PurchaseScreen
        extends BaseScreen
        implements GladiatorCallback, BooleanCallback, AlertListener, AlertHandler, Callback {
    /**
     * Tag for the purchase notice, so onAlertDismissed reports a purchase only for that alert.
     */
    private static int confirmCode;
    /**
     * Result codes sent to the host: back without buying, or after a purchase.
     */
    public static int resultBack;
    public static int resultBuy;
    private IntListener host;
    private Item item;
    private Form form;
    private Gladiator buyer;
    private String statLabel;
    private String statValue;
    private String extraText;

    static {
        confirmCode = 1;
        resultBack = 1;
        resultBuy = 2;
    }

    public PurchaseScreen(IntListener host, Item item) {
        this.host = null;
        this.item = null;
        form = null;
        buyer = null;
        this.host = host;
        this.item = item;
        // The form must be stored in the field before fillForm runs, because addLine and addText
        // append to the field rather than to fillForm's parameter.
        form = buildForm();
        form = fillForm(form);
    }

    /**
     * A missing item skips the form and returns straight to the host.
     */
    public final void show() {
        if (item == null) {
            host.onResult(resultBack);
            return;
        }
        showForm();
    }

    private void showForm() {
        BaseScreen.getDisplay().setCurrent(form);
    }

    public final void onCommand(Command command) {
        if (command == Commands.returnCommand()) {
            host.onResult(resultBack);
        }
        if (command == Commands.buy()) {
            askConfirm();
        }
    }

    private Form buildForm() {
        Form form = new Form(item.name);
        form.addCommand(Commands.buy());
        form.addCommand(Commands.returnCommand());
        form.setCommandListener(BaseScreen.getCommandListener());
        return form;
    }

    private Form fillForm(Form form) {
        addLine("Price", item.priceText());
        // Category 7 is shown as armor with a Protection line and the armor info text; every other
        // category gets a Damage line and its weapon type's description.
        if (item.category != 7) {
            statLabel = "Damage";
            statValue = WeaponType.getDescription(item.category);
            extraText = "";
        } else {
            statLabel = "Protection";
            statValue = "";
            extraText = Texts.armorInfo;
        }
        addLine(statLabel, item.statText);
        // Each extra block is set off by an empty line and appears only when its text was set.
        if (statValue != "") {
            addText("");
            addText(statValue);
        }
        if (extraText != "") {
            addText("");
            addText(extraText);
        }
        return form;
    }

    private void addLine(String label, String value) {
        form.append(new StringBuffer().append(label).append(": ").append(
                value).append("\n").toString());
    }

    private void addText(String text) {
        form.append(new StringBuffer().append(text).append("\n").toString());
    }

    private void askConfirm() {
        Vector commands;
        (commands = new Vector()).addElement(Commands.gladiatorInfo());
        // The team's gladiators are refreshed before the list is built, so the choice reflects the
        // current roster; the list also offers one extra command, gladiator info.
        BaseScreen.currentGame().playerTeam.refreshGladiators();
        BaseScreen.show(GladiatorListBuilder.createListWith(this,
                BaseScreen.currentGame().playerTeam.gladiators,
                new StringBuffer().append("Buy ").append(
                        item.name).append(" to...").toString(), commands, -1));
    }

    public final void onGladiator(Gladiator gladiator) {
        // A null choice means the list was left without picking, so the item form is shown again.
        if (gladiator == null) {
            BaseScreen.show(this);
            return;
        }
        checkAffordability(gladiator);
    }

    private void checkAffordability(Gladiator gladiator) {
        Team team = BaseScreen.currentGame().playerTeam;
        Item accessory;
        // An accessory with no resale value counts as absent, so no sale sentence is added.
        if ((accessory = gladiator.getAccessory(item.category)) != null
                && accessory.getResaleValue() == 0) {
            accessory = null;
        }
        String soldText = "";
        if (accessory != null) {
            soldText = new StringBuffer().append(" ").append(accessory.name)
                    .append(" would be sold for ").append(accessory.getResaleText())
                    .toString();
        }
        int balance;
        // Example: 100 gp, a replaced accessory worth 30 and a price of 120 give 10, so the
        // question says 10 gp would be left; at a price of 150 the balance is -20 and the alert
        // asks for 20 more gp.
        if ((balance = projectedGold(gladiator)) >= 0) {
            buyer = gladiator;
            String question = new StringBuffer().append(
                    "Are you sure you want to buy ").append(item.name).append(" to ")
                    .append(gladiator.name).append("?").toString();
            String detail = new StringBuffer().append(question).append(" ")
                    .append(team.name).append(" has ").append(team.gold).append(" gp, ")
                    .append(item.name).append(" costs ").append(item.priceText())
                    .append(".").toString();
            if (accessory != null) {
                detail = new StringBuffer().append(detail).append(soldText)
                        .append(".").toString();
            }
            String summary = new StringBuffer().append(detail).append(" ").append(
                    team.name).append(" would have ").append(balance)
                    .append(" gp after transaction.").toString();
            Alerts.showMessageFrom(this, item.name, summary);
            return;
        }
        String shortfall = new StringBuffer().append(item.name).append(
                " costs ").append(item.priceText()).append(" , but ").append(team.name)
                .append(" has only ").append(team.gold).append(" gp. ").toString();
        if (accessory != null) {
            shortfall = new StringBuffer().append(shortfall).append(
                    soldText).append(", but it's still not enough. ").toString();
        }
        Alerts.showAlertFrom(this, "Not enough money",
                new StringBuffer().append(shortfall).append(
                        "You should have ").append(-balance).append(" more gp.").toString());
    }

    // Gold left after buying, counting what the replaced accessory sells for.
    private int projectedGold(Gladiator gladiator) {
        return BaseScreen.currentGame().playerTeam.gold + gladiator.getSlotResaleValue(item.category) - item.price;
    }

    public final void handleAlert() {
        BaseScreen.show(this);
    }

    /**
     * The purchase goes through only when an affordable gladiator was chosen and the answer is
     * yes; any other answer returns to the item form.
     */
    public final void onResult(boolean confirmed) {
        if (buyer != null && confirmed) {
            completePurchase();
            return;
        }
        BaseScreen.show(this);
    }

    private void completePurchase() {
        // The host is not told here; it gets resultBuy when the notice tagged with confirmCode is
        // dismissed.
        ItemPurchase.buyItem(item, buyer, BaseScreen.currentGame().playerTeam);
        Alerts.showErrorAlert(this, "Accessory bought",
                new StringBuffer().append(buyer.name).append(" has a brand new ").append(
                        item.name).append(".").toString(), confirmCode);
    }

    public final void invoke() {
        BaseScreen.show(this);
    }

    public final void onAlertDismissed(int code) {
        // Dismissals with any other code are ignored.
        if (code == confirmCode) {
            host.onResult(resultBuy);
        }
    }
}
