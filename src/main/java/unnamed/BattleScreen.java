/*
 * Runs a battle on a shared canvas. Keys, taps and menu commands become moves, shots, spells and
 * reloads on BattleState, and after each one refreshAll goes through selectUnit. selectUnit
 * redraws, advances the Match and either waits for the player or, for a computer or stunned
 * fighter, finishes that turn at once. Nothing starts until the first key or onFocus calls
 * startTurn. When the Match stops advancing, endBattle shows the result and a key returns to the
 * ResumeHandler. Without a local player, drawing, messages and pauses are skipped, and the battle
 * returns as soon as it ends.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;

public final class BattleScreen extends BaseScreen implements BackTarget, KeyListener, ResumeHandler, Callback, AlertListener {

    /**
     * Commands added through addTrackedCommand, so resetCommands can take them all off the shared
     * canvas again.
     */
    private static Vector commands = new Vector();
    /**
     * One canvas serves every battle; attachCanvas points its keys, taps and commands at the
     * battle being set up.
     */
    public static GameView canvas = new GameView();
    public BattleState game = null;
    private ResumeHandler listener = null;
    private static final MapRenderer renderer = new MapRenderer();
    /**
     * False until the first key or onFocus runs startTurn; Gladiator info and Act Automatically
     * are ignored until then.
     */
    private boolean active = false;
    /**
     * Set by endBattle; after that the next key returns to the listener instead of acting.
     */
    private boolean finished = false;
    /**
     * 1 moves and strikes, 2 picks a shooting target, 3 picks a spell target; onKey and handleTap
     * branch on it.
     */
    private int targetMode = 1;
    /**
     * Holds BattleState's shared target list, so it is only valid until BattleState fills that
     * list again.
     */
    private Vector targets = new Vector();
    public boolean localPlayer = true;
    /**
     * Commands labelled with the two team names; they are kept in fields because onCommand matches
     * commands by identity.
     */
    private static Command quickSlot1 = null;
    private static Command quickSlot2 = null;
    private TeamViewScreen itemUseScreen;
    /**
     * The cell where the last current fighter was drawn, so its old tile can be redrawn when the
     * turn moves on.
     */
    private static final Point noPosition;
    private static SettingChoiceScreen speedScreen;
    private static Gladiator hoverTarget;
    private static boolean turnEnded;
    private static boolean attackPending;
    private static Vector selectionPath;
    /**
     * The cells labelled by computeRange; restoreTargets redraws them to clear the labels. It
     * starts empty, so the first restore draws nothing.
     */
    private static Vector rangeTiles = new Vector();
    private static int dx;
    private static int dy;
    private static Point tileCoord;
    private static Gladiator clickedUnit;

    static {
        // An x of -99 means no fighter has been drawn yet, and selectUnit skips the old-tile
        // redraw while it holds.
        noPosition = new Point(-99, -99);
        GameView.applyFullScreen(BattleScreen.canvas);
        speedScreen = new SettingChoiceScreen();
        tileCoord = new Point(0, 0);
    }

    public BattleScreen(ResumeHandler listener, Match match, boolean localPlayer) {
        this.itemUseScreen = new TeamViewScreen(this, null);
        this.game = null;
        this.listener = null;
        this.active = false;
        this.finished = false;
        this.targetMode = 1;
        this.targets = new Vector();
        this.localPlayer = true;
        this.listener = listener;
        this.localPlayer = localPlayer;
        // BattleState switches off the schedule's own effect countdown; selectUnit ticks effects
        // instead.
        this.game = new BattleState(match);
        this.init();
    }

    private void init() {
        this.active = false;
        this.finished = false;
        if (this.localPlayer) {
            this.attachCanvas();
            renderer.bind(canvas, this.game.session.arena, BaseScreen.getSettings().tileSize);
            renderer.drawInterface();
            renderer.drawTerrain();
            renderer.drawOverlays(this.game.teams());
            renderer.showTitle(this.buildStatusText());
            // Built once per battle; updateItemCommands adds these same instances back each time.
            quickSlot1 = this.getItemCommand(0);
            quickSlot2 = this.getItemCommand(1);
            // A battle with a player-controlled team also gets the key legend and the team
            // commands; a computer-only battle just waits for a key.
            if (!this.game.session.computerOnly()) {
                this.showMessage("Move&hit 1-9, shoot 0, cast #.[Press a number key to begin!");
                this.updateItemCommands();
            } else {
                this.showMessage("Press a number key to begin!");
            }
        }
    }

    private String buildStatusText() {
        // Gives "title round/40"; for example "Lions vs Bears 7/40" in round 7.
        return new StringBuffer().append(this.game.session.title).append(" ").append(this.game.session.attempts).append("/").append(40).toString();
    }

    private static void resetCommands() {
        Commands.removeCommands(BattleScreen.canvas, BattleScreen.commands);
    }

    private static void addTrackedCommand(Command command) {
        BattleScreen.commands.addElement(command);
        BattleScreen.canvas.addCommand(command);
    }

    /**
     * These are separate ifs, and commands are matched by identity. Commands must therefore return
     * the same instance on every call. Gladiator info and Act Automatically are honoured only
     * while active: before the first key no fighter has its turn.
     */
    public final void onCommand(Command command) {
        if (this.active && command == Commands.gladiatorInfo()) {
            this.openDetails();
        }
        if (command == quickSlot1) {
            this.useFirstItem();
        }
        if (command == quickSlot2) {
            this.useSecondItem();
        }
        if (command == Commands.shoot()) {
            this.beginRangedTarget();
        }
        if (command == Commands.loadCrossbow()) {
            this.reloadCrossbow();
        }
        if (command == Commands.cast()) {
            this.beginSpellTarget();
        }
        if (this.active && command == Commands.actAutomatically()) {
            this.actAutomatically();
        }
        if (command == Commands.battleSpeed()) {
            this.showMessageDialog();
        }
        if (command == Commands.help()) {
            Texts.showHelp(this);
        }
    }

    private void showMessageDialog() {
        // Setting 1 is the one pause() sleeps for, so it sets how long each shown action stays on
        // screen.
        BattleScreen.speedScreen.set(UserSettings.findSetting(1), this);
        BaseScreen.show(BattleScreen.speedScreen);
    }

    public final Gladiator getCurrentUnit() {
        return this.game.currentUnit();
    }

    public final Team getSelectedItem() {
        return this.game.selectedTeam();
    }

    public final Team getSecondaryItem() {
        return this.game.secondaryTeam();
    }

    public final void openDetails() {
        BaseScreen.show(new GladiatorScreen(this, this.game.currentUnit(), this.game.selectedTeam().fighters));
    }

    private void useFirstItem() {
        this.useItem((Team) this.game.teams().elementAt(0));
    }

    private void useSecondItem() {
        this.useItem((Team) this.game.teams().elementAt(1));
    }

    public final void beginRangedTarget() {
        // A fighter without a missile weapon ignores the shoot request; whether it is loaded is
        // checked later in attackUnit.
        if (this.game.currentUnit().missileWeapon == null) {
            return;
        }
        this.beginTargeting(this.game.rangedTargets(), 2);
    }

    public final void beginSpellTarget() {
        // A fighter with no spell ignores the cast request.
        if (!this.game.currentUnit().hasSpell()) {
            return;
        }
        this.beginTargeting(this.game.spellTargets(), 3);
    }

    private void beginTargeting(Vector targets, int targetMode) {
        // Range labels are cleared first so the target numbers are drawn on a clean board.
        this.restoreTargets();
        this.targets = targets;
        renderer.drawIndexLabels(this.targets);
        this.showMessage("Select target using number key.[Press '5' to cancel.");
        this.targetMode = targetMode;
    }

    public final void onTargetSelected(int index) {
        // Indexes are 1-based as they come from the keypad: with three targets, key 2 picks the
        // second and key 4 is ignored. Key 5 arrives as -1 and cancels.
        if (index > this.targets.size()) {
            return;
        }
        // Redraws the numbered targets to remove their numbers, whether the choice is cancelled or
        // made.
        renderer.drawActors(this.targets);
        if (index == -1) {
            this.targetMode = 1;
            this.showMessage("Targeting cancelled.");
            // Back in move mode, so the move range labels are drawn again.
            this.computeRange();
            return;
        }
        this.applyTarget((Gladiator) this.targets.elementAt(index - 1));
    }

    private void applyTarget(Gladiator target) {
        if (this.targetMode == 2) {
            this.shootAt(target);
        } else {
            this.castAt(target);
        }
        // Move mode is restored only after shootAt or castAt has run refreshAll and the turns that
        // follow.
        this.targetMode = 1;
    }

    private void useItem(Team item) {
        // A player team shows its gladiators and a computer team its fighters, both in the same
        // reused view.
        this.itemUseScreen.update(item, item.isPlayer ? item.gladiators : item.fighters);
        BaseScreen.show(this.itemUseScreen);
    }

    public final void invoke() {
        BaseScreen.show(this);
    }

    public final void handleResume() {
        BaseScreen.show(this);
    }

    public final void show() {
        BaseScreen.getDisplay().setCurrent(renderer.canvas);
    }

    private void attachCanvas() {
        // Takes over the shared canvas's keys, taps and commands, and clears commands left from an
        // earlier battle.
        BattleScreen.canvas.keyListener = this;
        BattleScreen.canvas.updateLayout();
        BattleScreen.canvas.setCommandListener(BaseScreen.getCommandListener());
        BattleScreen.canvas.pointerHandler = this;
        resetCommands();
    }

    /**
     * Back from a view opened over the battle: the canvas is shown again and the turn redrawn.
     */
    public final void close() {
        BaseScreen.show(this);
        // Redraws the current fighter, then refreshAll runs a full selectUnit pass, as after an
        // action.
        this.refreshPlayer();
        this.refreshAll();
    }

    private void refreshPlayer() {
        if (this.localPlayer) {
            renderer.drawEntityTile(this.game.currentUnit());
        }
    }

    private void showUnitInfo(Gladiator unit) {
        if (this.localPlayer) {
            renderer.drawSelection(unit.position);
            renderer.flushCanvas();
        }
    }

    private void refreshStatus() {
        this.showMessage(this.game.statusMessage());
    }

    public final void showMessage(String message) {
        // Empty messages are skipped, so a blank status leaves the last message on screen.
        if (this.localPlayer && !message.equals("")) {
            renderer.drawMessage(message);
            renderer.flushCanvas();
        }
    }

    private void endBattle() {
        if (this.localPlayer) {
            // Holds the last action on screen for the battle speed before the result replaces it.
            pause();
            renderer.flushCanvas();
            this.showMessage(this.game.resultMessage());
            // Only the turn-action commands go; Gladiator info and the team commands are added
            // back below.
            removeAttackCommand();
            removeWaitCommand();
            removeInfoCommand();
            BattleScreen.canvas.removeCommand(Commands.cast());
            this.updateItemCommands();
        }
        this.finished = true;
        // Without a local player no key will come to return, so it returns at once.
        if (!this.localPlayer) {
            this.returnToParent();
        }
    }

    private static void removeInfoCommand() {
        // Takes Act Automatically off the canvas.
        BattleScreen.canvas.removeCommand(Commands.actAutomatically());
    }

    private static void pause() {
        // Sleeps for the battle speed setting; an interruption only cuts the pause short.
        try {
            Thread.sleep(UserSettings.getSettingValue(1));
        } catch (Exception ex) {
        }
    }

    public final void onFocus() {
        // Focus starts the battle just as the first key does.
        this.startTurn();
    }

    private void startTurn() {
        this.active = true;
        if (this.localPlayer) {
            resetCommands();
            if (!this.game.session.computerOnly()) {
                this.showMessage("Move&hit 1-9, shoot 0, cast #.");
            }
        }
        // No fighter has acted yet, so selectUnit only advances the Match to the first turn.
        selectUnit(null);
    }

    private void addDefaultCommands() {
        addTrackedCommand(Commands.actAutomatically());
        addTrackedCommand(Commands.help());
        addTrackedCommand(Commands.battleSpeed());
    }

    private void updateItemCommands() {
        // Gladiator info is offered only while some fighter has the turn.
        if (this.game.currentUnit() != null) {
            addTrackedCommand(Commands.gladiatorInfo());
        } else {
            BattleScreen.canvas.removeCommand(Commands.gladiatorInfo());
        }
        addTrackedCommand(quickSlot1);
        addTrackedCommand(quickSlot2);
    }

    private Command getItemCommand(int index) {
        // A new command named after the team at index 0 or 1 of the battle's teams.
        return Commands.create(((Team) this.game.teams().elementAt(index)).name);
    }

    private void returnToParent() {
        this.listener.handleResume();
    }

    /**
     * Called after each action with the fighter that acted, or null at the start. It ticks that
     * fighter's effects, draws what the action did from ActionLog, advances the Match and sets up
     * the next turn. A computer or stunned next fighter is finished through finishAction, which
     * comes back here through refreshAll, so computer turns run one after another until a player's
     * fighter comes up or the Match stops.
     */
    private void selectUnit(Gladiator unit) {
        attackPending = false;
        if (unit != null) {
            // Effects count down once per turn here because BattleState switched the schedule's
            // own countdown off.
            unit.tickEffects();
            if (!computerPlays(unit)) {
                // A player fighter's range labels are cleared; a computer fighter never had them
                // drawn.
                this.restoreTargets();
            }
        }
        hoverTarget = null;
        selectionPath = null;
        if (this.localPlayer && unit != null) {
            hoverTarget = MatchSchedule.getInstance().hoverTarget;
            selectionPath = ActionLog.getEvents();
        }
        if (this.localPlayer) {
            if (unit != null) {
                // Redraws the cell of the previous current fighter, unless this fighter still
                // stands on it or none has been drawn yet.
                if (!noPosition.equals(unit.position) && BattleScreen.noPosition.x != -99) {
                    renderer.drawTile(BattleScreen.noPosition.x, BattleScreen.noPosition.y);
                }
                if (hoverTarget != null) {
                    showUnitPath(hoverTarget);
                }
                renderer.drawEntityTiles(unit);
                // A computer's move is highlighted and held on screen by the pause below.
                if (computerPlays(unit)) {
                    this.showUnitInfo(unit);
                    attackPending = true;
                }
            }
            renderer.drawEvents(selectionPath, this.game.session);
            // Also pauses when ActionLog marks that the action ended a turn.
            if (attackPending || ActionLog.turnOver) {
                pause();
            }
        }
        // The battle closes when advance() returns false; the remaining steps run only while it
        // returns true.
        turnEnded = !this.game.session.advance();
        if (this.localPlayer) {
            renderer.showTitle(this.buildStatusText());
            if (unit != null) {
                renderer.drawEntityTiles(unit);
            }
        }
        if (turnEnded) {
            this.endBattle();
            return;
        }
        this.showUnitInfo(this.game.currentUnit());
        // Remembers the new current fighter's cell for the next redraw.
        noPosition.copyFrom(this.game.currentUnit().position);
        // A fighter under effect 3 loses its turn as stunned.
        if (this.game.currentUnit().findEffect(3) != null) {
            this.finishAction(true);
            return;
        }
        if (computerPlays(this.game.currentUnit())) {
            this.finishAction(false);
            return;
        }
        // A player's fighter waits here for a key, a tap or a command.
        this.showActions();
    }

    private static boolean computerPlays(Gladiator unit) {
        // Player control is decided by the fighter's team.
        return !GameContext.teamOf(unit).isPlayer;
    }

    public final void actAutomatically() {
        // Only for a player-controlled fighter; a computer fighter is already played through
        // selectUnit.
        if (!computerPlays(this.game.currentUnit())) {
            this.finishAction(false);
        }
    }

    private void finishAction(boolean stunned) {
        if (this.localPlayer) {
            resetCommands();
            renderer.flushCanvas();
        }
        if (stunned) {
            // A stunned fighter only gets this message; MatchSchedule's advance is not called for
            // it.
            this.game.setStatusMessage(new StringBuffer().append(this.game.currentUnit().name).append(" is stunned!").toString());
        } else {
            // Has MatchSchedule play the fighter, as for a computer fighter or Act Automatically.
            MatchSchedule.getInstance().advance();
        }
        if (this.localPlayer) {
            pause();
        }
        this.refreshAll();
    }

    private void showActions() {
        // Without a local player no commands or labels are shown.
        if (!this.localPlayer) {
            return;
        }
        this.showUnitCommands();
        this.computeRange();
    }

    private void showUnitCommands() {
        resetCommands();
        this.updateItemCommands();
        // Each action command appears only when BattleState allows it: shooting needs a loaded
        // missile weapon, reloading an unloaded one.
        if (this.game.canShoot()) {
            addTrackedCommand(Commands.shoot());
        }
        if (this.game.canReload()) {
            addTrackedCommand(Commands.loadCrossbow());
        }
        if (this.game.canCast()) {
            addTrackedCommand(Commands.cast());
        }
        this.addDefaultCommands();
        renderer.flushCanvas();
    }

    private void computeRange() {
        // The labels of the last fighter's range go first, as a team-mate may come next.
        this.restoreTargets();
        // getRangeTiles refills BattleState's own static vector in place, so the old labels must
        // be restored before this call.
        BattleScreen.rangeTiles = this.game.getRangeTiles();
        renderer.drawTileLabels(BattleScreen.rangeTiles);
    }

    private void restoreTargets() {
        renderer.drawResolvedTargets(BattleScreen.rangeTiles, this.game.selectedTeam(), this.game.secondaryTeam());
    }

    private static void removeAttackCommand() {
        // Takes Shoot off the canvas.
        BattleScreen.canvas.removeCommand(Commands.shoot());
    }

    private static void removeWaitCommand() {
        // Takes Load Crossbow off the canvas.
        BattleScreen.canvas.removeCommand(Commands.loadCrossbow());
    }

    private static void showUnitPath(Gladiator unit) {
        // Draws the hover target, adding a knockout mark once it is down.
        renderer.drawEntity(unit);
        if (!unit.isAlive()) {
            renderer.drawKnockout(unit);
        }
    }

    private void refreshAll() {
        this.refreshStatus();
        // Runs after every action: the status shows first, then selectUnit sets up the next turn.
        this.selectUnit(this.game.currentUnit());
    }

    public final void reloadCrossbow() {
        this.showMessage(new StringBuffer().append(this.game.currentUnit().name).append(" reloaded crossbow.").toString());
        // The flag is set before BattleState's reload, which ends the turn.
        this.game.currentUnit().loaded = true;
        this.game.reload();
        this.refreshAll();
    }

    private void shootAt(Gladiator target) {
        // When the fighter cannot shoot, attackUnit only sets a status and keeps the turn;
        // refreshAll runs either way.
        this.game.attackUnit(target);
        this.refreshAll();
    }

    private void castAt(Gladiator target) {
        this.game.applySpell(target);
        this.refreshAll();
    }

    public final void tryMove(int x, int y) {
        // Key 6 arrives as (1, 0). A blocked cell keeps the turn and only shows the status.
        if (this.game.moveTo(x, y)) {
            this.refreshAll();
            return;
        }
        this.refreshStatus();
    }

    public final void onPointerPressed(int x, int y) {
        this.handleTap(x, y);
    }

    private void handleTap(int x, int y) {
        if (!this.active || this.finished || !this.localPlayer) {
            return;
        }
        // Turns the tap into a grid cell.
        BattleScreen.tileCoord.copyFrom(MapRenderer.screenToTile(x, y));
        if (this.targetMode == 1) {
            BattleScreen.dx = BattleScreen.tileCoord.x - this.game.currentUnit().position.x;
            BattleScreen.dy = BattleScreen.tileCoord.y - this.game.currentUnit().position.y;
            // In move mode only the eight neighbours and the fighter's own cell count: a tap two
            // cells to the right gives dx 2 and is ignored, while a tap on the fighter gives (0,
            // 0) and waits.
            if (Math.abs(BattleScreen.dx) > 1 || Math.abs(BattleScreen.dy) > 1) {
                return;
            }
            this.tryMove(BattleScreen.dx, BattleScreen.dy);
            return;
        }
        // In target mode the tap must land on a living fighter; it is not checked against the
        // numbered targets.
        BattleScreen.clickedUnit = this.game.session.fighterAt(BattleScreen.tileCoord);
        if (BattleScreen.clickedUnit == null) {
            return;
        }
        if (!BattleScreen.clickedUnit.isAlive()) {
            return;
        }
        // Shooting, or casting a harmful spell, may not target self. Otherwise the only valid
        // target is the unit itself, and only if getDamage() is not 0.
        if (this.targetMode == 2 || (this.targetMode == 3 && EffectText.isHarmful(this.game.currentUnit().spell))) {
            if (BattleScreen.clickedUnit.teamId == this.game.currentUnit().teamId) {
                return;
            }
        } else if (BattleScreen.clickedUnit.teamId != this.game.currentUnit().teamId || BattleScreen.clickedUnit.getDamage() == 0) {
            return;
        }
        // Clears the target numbers before acting, as a key choice does.
        renderer.drawActors(this.targets);
        this.applyTarget(BattleScreen.clickedUnit);
    }

    public final void onKey(int keyCode) {
        // The first key starts the battle and is not read as a move.
        if (!this.active) {
            this.startTurn();
            return;
        }
        if (this.finished) {
            // After the result, any key leaves the battle.
            this.returnToParent();
            return;
        }
        if (!this.localPlayer) {
            return;
        }
        if (this.targetMode == 1) {
            BattleKeys.handleGameKey(keyCode, this);
            return;
        }
        // Target mode: keys pick a numbered target or cancel.
        BattleKeys.handleTargetKey(keyCode, this);
    }

    public final void handleAlert() {
        BaseScreen.show(this);
    }
}
