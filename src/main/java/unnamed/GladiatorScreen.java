/*
 * Displays one gladiator's record, attributes, gear and spell, and reacts to its commands and
 * keys. show rebuilds the command set for the current phase and team, then draws the details. Each
 * sub-screen, alert and prompt it opens is given this screen, so control comes back through
 * handleResume, handleAlert, handleConfirmation or handleReturn, which show it again. The optional
 * gladiators vector allows browsing to the previous and next entry. Sales and renames pass through
 * a confirmation keyed by an id. The static prompt, message and armour fields hold state between
 * those calls.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;

public final class GladiatorScreen extends BaseScreen
        implements CommandListener, AlertListener, ConfirmationHandler, ResumeHandler, KeyListener {
    private ResumeHandler parent = null;
    private Gladiator gladiator = null;
    private Vector gladiators = null;
    private static TextPrompt renameInput;
    private static String message;
    private static Armour armour;

    public GladiatorScreen(ResumeHandler parent, Gladiator gladiator, Vector gladiators) {
        this.parent = parent;
        this.gladiator = gladiator;
        this.gladiators = gladiators;
    }

    /**
     * Refreshes the command set before handing control to the parent's handleResume.
     */
    private void close() {
        CanvasView.refreshCommands();
        parent.handleResume();
    }

    /**
     * Commands are compared by reference with the objects Commands hands out, so this depends on
     * each accessor returning the same instance every time.
     */
    public final void onCommand(Command command) {
        if (command == Commands.returnCommand()) {
            close();
        }
        if (command == Commands.equip()) {
            CanvasView.refreshCommands();
            BaseScreen.show(new InfoScreen(this, gladiator));
        }
        if (command == Commands.trade()) {
            new TradeDialog(this, gladiator, BaseScreen.currentGame().playerTeam).open();
        }
        if (command == Commands.sellMeleeWeapon()) {
            // The saleType given here comes back as the id in handleConfirmation, which picks the
            // slot to clear.
            confirmSale(gladiator.meleeWeapon, "Sell Melee Weapon", 1);
        }
        if (command == Commands.sellMissileWeapon()) {
            confirmSale(gladiator.missileWeapon, "Sell Missile Weapon", 2);
        }
        if (command == Commands.sellArmour()) {
            confirmSale(gladiator.getArmour(), "Sell Armour", 3);
        }
        if (command == Commands.rename()) {
            rename();
        }
        if (command == Commands.menu()) {
            PauseMenu.open(this);
        }
        if (command == Commands.train()) {
            CanvasView.refreshCommands();
            BaseScreen.show(new TrainingScreen(this, gladiator));
        }
        if (command == Commands.previous()) {
            showPrevious();
        }
        if (command == Commands.next()) {
            showNext();
        }
    }

    private void rename() {
        // Id 50 makes handleConfirmation copy the prompt's text into the name; the current name is
        // also passed to the prompt.
        renameInput = TextPrompt.create(this, 50, "Rename Gladiator", 10, gladiator.name);
        BaseScreen.show(renameInput);
    }

    private void showPrevious() {
        // After the new subject is chosen, the screen is shown again so its commands and details
        // match that gladiator.
        gladiator = GladiatorInfo.getPrevious(gladiators, gladiator);
        BaseScreen.show(this);
    }

    private void showNext() {
        gladiator = GladiatorInfo.getNext(gladiators, gladiator);
        BaseScreen.show(this);
    }

    private static boolean isEmpty(Item item) {
        return Items.isNone(item);
    }

    private void confirmSale(Item item, String title, int saleType) {
        // An empty slot gets an alert instead of a confirmation; Items.isNone decides what counts
        // as empty.
        if (isEmpty(item)) {
            Alerts.showAlertFrom(this, "No Accessory",
                    new StringBuffer().append(gladiator.name).append(" has no accessory of that type.").toString());
            return;
        }
        // Example: an item with resale text "12 gp" gives "Are you sure you want to sell <name>?
        // You would get 12 gp.".
        message = new StringBuffer().append("Are you sure you want to sell ").append(item.name).append("?")
                .append(" You would get ").append(item.getResaleText()).append(".").toString();
        Alerts.showErrorFrom(this, title, message, saleType);
    }

    public final void handleAlert() {
        BaseScreen.show(this);
    }

    // Id 50 is the rename input; 1 to 3 are melee, missile and armour sales
    public final void handleConfirmation(boolean confirmed, int id) {
        if (id == 50) {
            // A cancelled rename leaves the name as it was.
            if (confirmed) {
                gladiator.name = renameInput.text;
            }
        } else if (confirmed) {
            // Each sale takes the value while the item is still in place, then clears the slot.
            // Melee goes back to the unarmed weapon rather than null, because drawDetails reads
            // meleeWeapon.name and category with no null check.
            int value = 0;
            if (id == 1) {
                value = gladiator.getMeleeSaleValue();
                gladiator.meleeWeapon = MeleeWeapons.unarmed();
            }
            if (id == 2) {
                value = gladiator.getMissileSaleValue();
                gladiator.missileWeapon = null;
            }
            if (id == 3) {
                value = gladiator.getArmourSaleValue();
                gladiator.armour = null;
            }
            // If a confirmed id is none of 1 to 3, value stays 0, so no gold changes.
            GameContext.teamOf(gladiator).addGold(value);
        }
        BaseScreen.show(this);
    }

    public final void show() {
        // With no gladiator there is nothing to draw, so the screen closes back to its parent.
        if (gladiator == null) {
            close();
            return;
        }
        setupCommands();
        draw();
    }

    private void draw() {
        CanvasView.resetTable(1);
        drawDetails();
        CanvasView.render();
    }

    private void setupCommands() {
        CanvasView.show(gladiator.getTitle(), this, false);
        CanvasView.addCommand(Commands.returnCommand());
        CanvasView.addCommand(Commands.equip());
        CanvasView.addCommand(Commands.menu());
        // Sell, rename and trade appear only for the player's own gladiators and only in phase 2;
        // each sell command also needs canSell for its slot.
        if (BaseScreen.currentGame().playerTeam.id == gladiator.teamId && BaseScreen.currentGame().phase == 2) {
            if (gladiator.canSell(1)) {
                CanvasView.addCommand(Commands.sellMeleeWeapon());
            }
            if (gladiator.canSell(2)) {
                CanvasView.addCommand(Commands.sellMissileWeapon());
            }
            if (gladiator.canSell(3)) {
                CanvasView.addCommand(Commands.sellArmour());
            }
            CanvasView.addCommand(Commands.rename());
            CanvasView.addCommand(Commands.trade());
        }
        if (gladiators != null && gladiators.size() > 1) {
            CanvasView.addCommand(Commands.previous());
            CanvasView.addCommand(Commands.next());
        }
        // Train is offered only in phase 1 when the gladiator can train; in every other case the
        // train command is removed.
        if (BaseScreen.currentGame().phase == 1 && gladiator.canTrain()) {
            CanvasView.addCommand(Commands.train());
            return;
        }
        CanvasView.removeCommand(Commands.train());
    }

    public final void handleDecision(boolean choice) {
        onDecision(choice);
    }

    /**
     * True closes the screen; false shows it again.
     */
    private void onDecision(boolean choice) {
        if (choice) {
            close();
            return;
        }
        BaseScreen.show(this);
    }

    private void drawDetails() {
        GladiatorInfo.setCurrent(gladiator);
        GladiatorInfo.beginStats();
        // The first row shows age and the fight count, and under KOs totalWins over knockdowns, so
        // 7 and 2 read "7/2".
        GladiatorInfo.showIntPair(new StringBuffer().append("Age:").append(GladiatorInfo.formatAge(gladiator)).append(" Fights").toString(), gladiator.fights, "KOs",
                new StringBuffer().append(gladiator.totalWins).append("/").append(gladiator.knockdowns).toString());
        GladiatorInfo.addAttributes(gladiator, gladiator.getAttributes());
        // Falls back to the none armour so a name and protection value can still be printed when
        // the gladiator has no armour.
        armour = Armours.none();
        if (gladiator.getArmour() != null) {
            armour = gladiator.getArmour();
        }
        GladiatorInfo.showText(new StringBuffer().append("Armour: ").append(armour.name).append(", ").append(armour.protection).append(" P")
                .toString());
        GladiatorInfo.showLine(gladiator.meleeWeapon.name,
                new StringBuffer().append(" ").append(AccessoryTypes.findById(gladiator.meleeWeapon.category).description).append(" ").append(gladiator.getMeleeDamage()).toString());
        GladiatorInfo.missileSection();
        if (gladiator.missileWeapon == null) {
            GladiatorInfo.showText("No missile weapon");
        } else {
            GladiatorInfo.showLine(gladiator.missileWeapon.name, new StringBuffer().append(AccessoryTypes.findById(gladiator.missileWeapon.category).description).append(", ").append(GladiatorInfo.missileRangeText()).toString());
        }
        GladiatorInfo.spellSection();
        GladiatorInfo.showText(getSpellText());
        GladiatorInfo.finish();
        CanvasView.drawImageAt(gladiator.graphics.image, 10);
    }

    private String getSpellText() {
        // A level 2 spell with casting value 5 reads "<spell name> 2, Skill 5".
        if (!gladiator.hasSpell()) {
            return "No Spell";
        }
        return new StringBuffer().append(gladiator.spell.name).append(" ").append(gladiator.spell.level).append(", Skill ")
                .append(gladiator.casting.value).toString();
    }

    public final void handleResume() {
        BaseScreen.show(this);
    }

    public final void onKey(int keyCode) {
        // The mapped value 1 shows the previous gladiator, 2 the next and 3 closes; any other
        // value does nothing.
        switch (GladiatorInfo.mapCodeToTier(keyCode)) {
            case 1:
                showPrevious();
                return;
            case 2:
                showNext();
                return;
            case 3:
                close();
                break;
            default:
                break;
        }
    }

    public final void handleReturn() {
        BaseScreen.show(this);
    }
}
