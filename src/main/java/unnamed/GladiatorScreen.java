package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;

public final class GladiatorScreen extends Screen
        implements CommandHandler, AlertHandler, ConfirmationHandler, ResumeHandler, KeyHandler {
    private BackTarget parent = null;
    private Gladiator gladiator = null;
    private Vector gladiators = null;
    /**
     * Static, so it is shared by every instance of this screen. The confirmation with id 50 reads
     * its text.
     */
    private static TextInput renameInput;
    private static String message;
    private static Armour armour;

    public GladiatorScreen(BackTarget parent, Gladiator gladiator, Vector gladiators) {
        this.parent = parent;
        this.gladiator = gladiator;
        this.gladiators = gladiators;
    }

    private void close() {
        View.reset();
        parent.goBack();
    }

    public final void handleCommand(Command command) {
        // Separate ifs, not else-if; each command object matches at most one branch.
        if (command == Commands.back()) {
            close();
        }
        if (command == Commands.equip()) {
            View.reset();
            Screen.show(new EquipmentScreen(this, gladiator));
        }
        if (command == Commands.trade()) {
            new TradeDialog(this, gladiator, Screen.getState().playerTeam).open();
        }
        if (command == Commands.sellMelee()) {
            // Sale ids 1 to 3 here must match the canSell arguments and the branches in
            // handleConfirmation.
            confirmSale(gladiator.meleeWeapon, "Sell Melee Weapon", 1);
        }
        if (command == Commands.sellMissile()) {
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
            View.reset();
            Screen.show(new TrainingScreen(this, gladiator));
        }
        if (command == Commands.previous()) {
            showPrevious();
        }
        if (command == Commands.next()) {
            showNext();
        }
    }

    private void rename() {
        // Id 50 must stay equal to the id tested in handleConfirmation.
        renameInput = TextInputs.create(this, 50, "Rename Gladiator", 10, gladiator.name);
        Screen.show(renameInput);
    }

    private void showPrevious() {
        gladiator = GladiatorDetails.previousGladiator(gladiators, gladiator);
        Screen.show(this);
    }

    private void showNext() {
        gladiator = GladiatorDetails.nextGladiator(gladiators, gladiator);
        Screen.show(this);
    }

    private static boolean isEmpty(Item item) {
        return Items.isNone(item);
    }

    private void confirmSale(Item item, String title, int saleType) {
        // An empty slot gets an alert instead of a confirmation, so no sale id is sent.
        if (isEmpty(item)) {
            Dialogs.alert(this, "No Accessory",
                    new StringBuffer().append(gladiator.name).append(" has no accessory of that type.").toString());
            return;
        }
        message = new StringBuffer().append("Are you sure you want to sell ").append(item.name).append("?")
                .append(" You would get ").append(item.getPriceText()).append(".").toString();
        Dialogs.confirm(this, title, message, saleType);
    }

    public final void handleAlert() {
        Screen.show(this);
    }

    // Id 50 is the rename input; 1 to 3 are melee, missile and armour sales
    public final void handleConfirmation(boolean confirmed, int id) {
        if (id == 50) {
            if (confirmed) {
                gladiator.name = renameInput.text;
            }
        } else if (confirmed) {
            int value = 0;
            if (id == 1) {
                // Each sale value is read before its slot is cleared, since it depends on the item
                // still fitted.
                value = gladiator.getMeleeSaleValue();
                // Melee falls back to the unarmed weapon rather than null, because drawDetails
                // reads its name and kind without a check.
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
            // Gold goes to the gladiator's own team, looked up from game state, not to the
            // player's team.
            GameState.teamOf(gladiator).addGold(value);
        }
        Screen.show(this);
    }

    public final void refresh() {
        // A null gladiator leaves the screen instead of drawing.
        if (gladiator == null) {
            close();
            return;
        }
        setupCommands();
        draw();
    }

    private void draw() {
        View.setMode(1);
        drawDetails();
        View.repaint();
    }

    private void setupCommands() {
        View.begin(gladiator.getTitle(), this, false);
        View.addCommand(Commands.back());
        View.addCommand(Commands.equip());
        View.addCommand(Commands.menu());
        // Selling, renaming and trading are offered only for the player's own gladiator in phase
        // 2.
        if (Screen.getState().playerTeam.id == gladiator.teamId && Screen.getState().phase == 2) {
            if (gladiator.canSell(1)) {
                View.addCommand(Commands.sellMelee());
            }
            if (gladiator.canSell(2)) {
                View.addCommand(Commands.sellMissile());
            }
            if (gladiator.canSell(3)) {
                View.addCommand(Commands.sellArmour());
            }
            View.addCommand(Commands.rename());
            View.addCommand(Commands.trade());
        }
        // Paging needs more than one gladiator in the list.
        if (gladiators != null && gladiators.size() > 1) {
            View.addCommand(Commands.previous());
            View.addCommand(Commands.next());
        }
        // Training is offered only in phase 1. Otherwise it is removed explicitly.
        if (Screen.getState().phase == 1 && gladiator.canTrain()) {
            View.addCommand(Commands.train());
            return;
        }
        View.removeCommand(Commands.train());
    }

    public final void handleDecision(boolean choice) {
        onDecision(choice);
    }

    private void onDecision(boolean choice) {
        // A true choice leaves the screen; false redraws it.
        if (choice) {
            close();
            return;
        }
        Screen.show(this);
    }

    private void drawDetails() {
        GladiatorDetails.setGladiator(gladiator);
        GladiatorDetails.beginStats();
        GladiatorDetails.addStatRow(new StringBuffer().append("Age:").append(GladiatorDetails.ageText(gladiator)).append(" Fights").toString(), gladiator.fights, "KOs",
                new StringBuffer().append(gladiator.knockouts).append("/").append(gladiator.knockdowns).toString());
        GladiatorDetails.addAttributes(gladiator, gladiator.getAttributes());
        // Shows the none armour when the gladiator has none, so the line never reads a null.
        armour = Armours.none();
        if (gladiator.getArmour() != null) {
            armour = gladiator.getArmour();
        }
        GladiatorDetails.addLine(new StringBuffer().append("Armour: ").append(((Item) armour).name).append(", ").append(armour.protection).append(" P")
                .toString());
        GladiatorDetails.addLine(((Item) gladiator.meleeWeapon).name,
                new StringBuffer().append(" ").append(gladiator.meleeWeapon.kind.description).append(" ").append(gladiator.getMeleeDamage()).toString());
        GladiatorDetails.missileSection();
        if (gladiator.missileWeapon == null) {
            GladiatorDetails.addLine("No missile weapon");
        } else {
            GladiatorDetails.addLine(((Item) gladiator.missileWeapon).name, new StringBuffer().append(gladiator.missileWeapon.kind.description).append(", ").append(GladiatorDetails.missileRangeText()).toString());
        }
        GladiatorDetails.spellSection();
        GladiatorDetails.addLine(getSpellText());
        GladiatorDetails.finish();
        View.drawPortrait(gladiator.graphics.image, 10);
    }

    private String getSpellText() {
        if (!gladiator.hasSpell()) {
            return "No Spell";
        }
        return new StringBuffer().append(((Spell) gladiator.spell).name).append(" ").append(gladiator.spell.level).append(", Skill ")
                .append(gladiator.spellSkill.value).toString();
    }

    public final void handleResume() {
        Screen.show(this);
    }

    public final void handleKey(int keyCode) {
        switch (GladiatorDetails.mapKey(keyCode)) {
            // Mapped keys are 1 for previous, 2 for next and 3 to close. Others do nothing.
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
        Screen.show(this);
    }
}
