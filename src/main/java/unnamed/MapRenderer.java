/*
 * Draws a tile-based arena onto a game canvas: terrain tiles, fighters with health and energy bars
 * and effect dots, numbered labels for battle events and targets, and a message panel. bind must
 * run first, because it stores the canvas, arena and graphics context and sets the horizontal
 * offset that every drawing method adds. Most drawing calls only paint into the canvas buffer, and
 * flushCanvas pushes it to the screen. Sprites, the offset and all loop counters are static
 * fields, so every instance shares them and they are overwritten on each call. After a fighter's
 * event is drawn, a timer task is queued with this renderer and the match.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public final class MapRenderer implements AlertListener {
    public GameView canvas;

    private Graphics graphics;
    private Arena map;
    /**
     * Below 3, terrain uses the second sprite of each pair instead of the first.
     */
    private int level = 0;

    // Horizontal offset used to centre the map on the screen
    private static int offsetX = 0;

    private final static Sprite borderSprite = loadSprite("/quataza/images/effects/border");
    private final static Timer removalTimer = new Timer();

    private static Vector grassSprites = new Vector();
    private static Vector rockSprites = new Vector();
    private static Vector spruceSprites = new Vector();

    /**
     * Shared result of screenToTile; the x of -1 matches the value that drawTileLabels and
     * drawResolvedTargets skip.
     */
    private static Point scratchPoint = new Point(-1, -1);
    private static int rowIndex;
    private static int colIndex;

    public static Sprite currentSprite;
    public static int currentVariant;

    private static Enumeration elementEnumerator;
    /**
     * Loop bounds and counters shared by drawOverlay, drawIndexLabels, drawActors, drawTileLabels
     * and drawResolvedTargets, so none of these may run inside another's loop.
     */
    private static int count;
    private static int index;
    private static Enumeration loopEnumerator;

    private static Gladiator currentActor;
    private static KnockBack currentOverlay;
    private static int labelNumber;
    private static Gladiator loopActor;
    private static Point loopTile;
    private static Gladiator resolvedActor;

    private static int arcWidth;
    private static int arcHeight;

    private static int barHeight;
    private static int fillLength;
    private static int barX;
    private static int barY;
    private static int barWidth;
    private static int barDrawHeight;
    private static int bracketIndex;
    private static String subtitle;
    private static int panelX;
    private static int panelY;

    public final void bind(GameView canvas, Arena map, int level) {
        this.canvas = canvas;
        this.level = level;
        this.map = map;

        offsetX = 0;

        // Centring applies only on narrow layouts wider than 224 px; with a 240 px screen and a
        // 6-column arena the offset is (240 - 192) / 2 = 24.
        if (!canvas.wideScreen && canvas.screenWidth > 224) {
            offsetX = (canvas.screenWidth - Arena.colCount * 32) / 2;
        }

        graphics = canvas.graphics;
    }

    public final void handleAlert() {
    }

    public static Point screenToTile(int px, int py) {
        // Removes the centring offset and divides by the 32 px tile size, truncating toward zero:
        // with offset 24, px 56 gives column 1, and px 10 gives (10 - 24) / 32 = 0, not -1. Each
        // call overwrites and returns the same Point, so callers must read or copy it before
        // calling again.
        scratchPoint.setPosition((px - offsetX) / 32, py / 32);
        return scratchPoint;
    }

    public final void showTitle(String title) {
        ((Displayable)canvas).setTitle(title);
    }

    static {
        grassSprites.addElement(loadSprite("/quataza/images/terrain/grass"));
        grassSprites.addElement(loadSprite("/quataza/images/terrain/snow"));

        rockSprites.addElement(loadSprite("/quataza/images/terrain/rocks"));
        rockSprites.addElement(loadSprite("/quataza/images/terrain/winterrocks"));

        spruceSprites.addElement(loadSprite("/quataza/images/terrain/spruce"));
        spruceSprites.addElement(loadSprite("/quataza/images/terrain/winterspruce"));
    }

    private static Sprite loadSprite(String path) {
        // Each image is used as 32x32 frames; paintSpriteAt places sprites with setPosition, which
        // sets the top-left corner, so the reference pixel does not shift where tiles land.
        Sprite sprite = new Sprite(loadImage(path + ".png"), 32, 32);
        sprite.defineReferencePixel(1, 1);
        return sprite;
    }

    public static Image loadImage(String path) {
        try {
            return Image.createImage(path);
        }
        catch (IOException e) {
            System.err.println("Unable to create image from file: " + path);
            e.printStackTrace();
            // Failure is only logged, and the caller gets null in place of an image.
            return null;
        }
    }

    private static int toPixelX(int col) {
        return col * 32;
    }

    private static int toPixelY(int row) {
        return row * 32;
    }

    public final void drawTerrain() {
        // First pass paints the base terrain sprite (type 0) under every cell.
        for (rowIndex = 0; rowIndex < Arena.rowCount; rowIndex++) {
            for (colIndex = 0; colIndex < Arena.colCount; colIndex++) {
                drawTerrainTile(colIndex, rowIndex, 0);
            }
        }

        // Second pass paints only cells whose terrain is above 0, on top of the base drawn in the
        // first pass.
        for (rowIndex = 0; rowIndex < Arena.rowCount; rowIndex++) {
            for (colIndex = 0; colIndex < Arena.colCount; colIndex++) {
                if (map.terrainAt(colIndex, rowIndex) > 0)
                    drawTile(colIndex, rowIndex);
            }
        }
    }

    public final void drawEntityTile(Gladiator unit) {
        drawTile(unit.position.x, unit.position.y);
    }

    public final void drawEntityTiles(Gladiator unit) {
        // Repaints the cell's terrain before the fighter, so whatever was drawn there before is
        // covered.
        drawTile(unit.position.x, unit.position.y);
        drawEntity(unit);
    }

    public final void drawTile(int x, int y) {
        drawTerrainTile(x, y, map.terrainAt(x, y));
    }

    private void drawTerrainTile(int x, int y, int terrain) {
        currentSprite = null;
        currentVariant = 0;

        if (level < 3) {
            currentVariant = 1;
        }

        switch (terrain) {
        case 0:
            currentSprite = (Sprite) grassSprites.elementAt(currentVariant);
            break;
        case 1:
            currentSprite = (Sprite) rockSprites.elementAt(currentVariant);
            break;
        case 2:
            currentSprite = (Sprite) spruceSprites.elementAt(currentVariant);
            break;
        default:
            // Only terrain types 0, 1 and 2 have sprites; any other value stops drawing with this
            // exception.
            throw new NullPointerException("terrain sprite is null");
        }

        paintSpriteAt(x, y, currentSprite);
    }

    public final void drawEntity(Gladiator unit) {
        // Draw order matters: sprite first, then the health bar, the energy bar and the effect
        // dots on top of it.
        drawTileSprite(unit.position, unit.graphics.sprite);
        drawHpBar(unit);
        drawEnergyBar(unit);
        drawSpellEffects(unit);
    }

    public final void drawSelection(Point tile) {
        drawTileSprite(tile, borderSprite);
    }

    private void drawTileSprite(Point tile, Sprite sprite) {
        paintSpriteAt(tile.x, tile.y, sprite);
    }

    private void paintSpriteAt(int x, int y, Sprite sprite) {
        sprite.setPosition(toPixelX(x) + offsetX, toPixelY(y));
        sprite.paint(graphics);
    }

    public final void drawOverlays(Vector teams) {
        elementEnumerator = teams.elements();
        while (elementEnumerator.hasMoreElements()) {
            drawOverlay((Team) elementEnumerator.nextElement());
        }
    }

    private void drawOverlay(Team team) {
        // The size is read once before the loop, so the count of fighters must not change while
        // they are drawn.
        for (count = team.fighters.size(), index = 0;
                index < count; index++) {
            drawEntity(team.getFighter(index));
        }
    }

    public final void flushCanvas() {
        ((GameCanvas) canvas).flushGraphics();
    }

    public final void drawEvents(Vector events, Match state) {
        if (events != null) {
            drawEventList(events, state);
        }

        // The canvas is flushed even when events is null.
        flushCanvas();
    }

    private void drawEventList(Vector events, Match state) {
        loopEnumerator = events.elements();
        while (loopEnumerator.hasMoreElements()) {
            drawEvent((BattleEvent) loopEnumerator.nextElement(), state);
        }
    }

    /**
     * The label number is the event's number plus the bump damage. A unit the knock-back hit is
     * redrawn first, numbered with the bump damage. If the actor left its starting cell, that
     * tile is repainted from terrain only.
     */
    private void drawEvent(BattleEvent event, Match state) {
        currentActor = event.unit;
        currentOverlay = event.knockBack;
        labelNumber = event.number;

        if (currentOverlay != null) {
            labelNumber += currentOverlay.bumpDamage;

            if (currentOverlay.hitUnit != null) {
                drawActor(state, currentOverlay.hitUnit, currentOverlay.bumpDamage, true, false, 0);
            }

            if (!currentActor.position.equals(currentOverlay.position)) {
                drawTile(currentOverlay.position.x, currentOverlay.position.y);
            }
        }

        drawActor(state, currentActor, labelNumber, event.numbered, event.labelOnly, event.school);
        drawSpellEffects(currentActor);
    }

    /**
     * Redraws the tile and fighter, then adds either a filled marker in the school's colour (when
     * hasSpell is false) or a numbered ring, and always queues a removal task for the fighter.
     */
    private void drawActor(Match state, Gladiator unit, int number, boolean hasSpell, boolean labelOnly, int school) {
        drawEntityTiles(unit);

        if (!hasSpell) {
            // A 7 px inset gives an 18 px disc starting 7 px into the tile, so it is centred in
            // the 32 px cell.
            drawCircle(true, 7, screenX(unit.position.x,
                    7), screenY(unit.position.y,
                    7), spellColor(school));
        }
        else {
            drawSpellLevel(unit, number, labelOnly, school);
        }

        scheduleRemoval(state, unit);
    }

    private static int screenX(int tile, int offset) {
        return offsetX + offset + tile * 32;
    }

    private static int screenY(int tile, int offset) {
        return offset + tile * 32;
    }

    private static int spellColor(int school) {
        // Schools 0 and 1 share the default colour; school 5 and any unlisted value fall to the
        // default.
        switch (school) {
            case 0:
            case 1:
                return 3394815;
            case 2:
                return 1930385;
            case 3:
                return 2929117;
            case 4:
                return 5953831;
            case 6:
                return 8307500;
            case 7:
                return 2658303;
            case 8:
                return 5066035;
            case 9:
                return 16469909;
            default:
                return 3394815;
        }
    }

    private void drawSpellLevel(Gladiator unit, int number, boolean labelOnly, int school) {
        // School 5 and any school not listed draw nothing at all.
        switch (school) {
            case 0:
            case 1:
                drawSpellRing(unit, number, labelOnly, 13434828, 16711731, 16711731, 13434828, 26316, 13434828, 7208960, 16777011);
                return;
            case 2:
                drawSpellRing(unit, number, labelOnly, 13434828, 11206690, 11206690, 13434828, 15996, 13434828, 3538944, 16777011);
                break;
            case 3:
                drawSpellRing(unit, number, labelOnly, 0, 0, 12517414, 10922231, 20897, 10922231, 4849664, 12171557);
                return;
            case 4:
                drawSpellRing(unit, number, labelOnly, 0, 0, 16777215, 1924116, 16777215, 1924116, 0, 0);
                return;
            case 6:
                drawSpellRing(unit, number, labelOnly, 0, 0, 16777215, 607772, 0, 0, 0, 0);
                return;
            case 7:
                drawSpellRing(unit, number, labelOnly, 0, 0, 16777215, 133748, 0, 0, 0, 0);
                return;
            case 8:
                drawSpellRing(unit, number, labelOnly, 0, 0, 16777215, 0, 0, 0, 0, 0);
                return;
            case 9:
                drawSpellRing(unit, number, labelOnly, 0, 0, 16777215, 12532850, 16777215, 12532850, 4849664, 12171557);
                return;
            default:
                break;
        }
    }

    private void drawSpellRing(Gladiator unit, int number, boolean labelOnly, int hollowCircleColor, int outlineColor,
                               int aliveFillColor, int aliveOutlineColor, int zeroFillColor, int zeroOutlineColor, int defeatedFillColor, int defeatedOutlineColor) {
        // Picks one of four colour pairs: the first when only a label is wanted, the second for a
        // living fighter with a number above 0, the third for a living fighter with 0 or less, and
        // the fourth for a defeated fighter.
        if (labelOnly) {
            drawNumberLabel(number, unit, hollowCircleColor, outlineColor, true);
            return;
        }

        if (unit.isAlive()) {
            if (number > 0) {
                drawNumberLabel(number, unit, aliveFillColor, aliveOutlineColor, true);
                return;
            }

            drawNumberLabel(number, unit, zeroFillColor, zeroOutlineColor, true);
            return;
        }

        drawNumberLabel(number, unit, defeatedFillColor, defeatedOutlineColor, true);
    }

    private void scheduleRemoval(Match state, Gladiator unit) {
        // One Timer, and with it one background thread, serves every call; the task runs after
        // 1520 ms.
        removalTimer.schedule(new ActionTask(unit, this, state), 1520L);
    }

    public final void drawKnockout(Gladiator unit) {
        drawTextOn("KO", 7208960, 16777011, unit, true);
    }

    public final void drawIndexLabels(Vector units) {
        // Labels are 1-based, and each fighter's marks are refreshed before its number is drawn.
        for (count = units.size(), index = 0;
                index < count; index++) {
            loopActor = (Gladiator) units.elementAt(index);
            loopActor.marks.refresh();
            drawNumberLabel(index + 1, loopActor, 16777215, 26316, true);
        }
    }

    public final void drawActors(Vector units) {
        for (count = units.size(), index = 0;
                index < count; index++) {
            loopActor = (Gladiator) units.elementAt(index);
            drawEntityTile(loopActor);
            drawEntity(loopActor);
        }
    }

    public final void drawTileLabels(Vector tiles) {
        for (count = tiles.size(), index = 0;
                index < count; index++) {
            loopTile = (Point) tiles.elementAt(index);
            // Entries with x of -1 take up a number but draw nothing, so the remaining labels keep
            // their positions in the list.
            if (loopTile.x != -1) {
                drawNumberAt(index + 1, loopTile.x, loopTile.y, 16777215, 26316, true);
            }
        }

        flushCanvas();
    }

    public final void drawResolvedTargets(Vector tiles, Team friendly, Team enemy) {
        for (count = tiles.size(), index = 0;
                index < count; index++) {
            loopTile = (Point) tiles.elementAt(index);
            if (loopTile.x != -1) {
                // A tile holding a fighter redraws that fighter and adds a KO label if it is down;
                // an empty tile gets its terrain repainted.
                resolvedActor = FighterFinder.fighterAt(loopTile, friendly, enemy);
                if (resolvedActor != null) {
                    drawEntityTiles(resolvedActor);

                    if (!resolvedActor.isAlive()) {
                        drawKnockout(resolvedActor);
                    }
                }
                else {
                    drawTile(loopTile.x, loopTile.y);
                }
            }
        }

        flushCanvas();
    }

    private void drawNumberLabel(int number, Gladiator unit, int fillColor, int outlineColor, boolean bold) {
        drawTextOn(Integer.toString(number), fillColor, outlineColor, unit, bold);
    }

    private void drawNumberAt(int number, int tileX, int tileY, int fillColor, int outlineColor, boolean bold) {
        drawTextAt(Integer.toString(number), fillColor, outlineColor, tileX, tileY, bold);
    }

    private void drawTextOn(String text, int fillColor, int outlineColor, Gladiator unit, boolean bold) {
        drawTextAt(text, fillColor, outlineColor, unit.position.x, unit.position.y, bold);
    }

    private void drawTextAt(String text, int fillColor, int outlineColor, int tileX, int tileY, boolean bold) {
        // With inset 3, the ring spans 26 px starting 3 px into the tile; the text is centred at
        // left + 14 (tile x + 17) with its baseline at top + 18 (tile y + 21).
        int left = screenX(tileX, 3);
        int top = screenY(tileY, 3);

        drawCircle(bold, 3, left, top, outlineColor);
        graphics.setColor(fillColor);
        graphics.setFont(Fonts.font);
        graphics.drawString(text, left + 16 - 2, (top + 16) + 2, Graphics.BASELINE | Graphics.HCENTER);
    }

    private void drawCircle(boolean fill, int inset, int x, int y, int color) {
        graphics.setColor(color);
        // The diameter is 32 minus twice the inset: inset 3 gives 26 px and inset 7 gives 18 px.
        arcWidth = 32 - inset * 2;
        arcHeight = 32 - inset * 2;

        if (fill) {
            graphics.fillArc(x, y, arcWidth, arcHeight, 0, 360);
            return;
        }

        graphics.drawArc(x, y, arcWidth, arcHeight, 0, 360);
    }

    // Draws one small dot per active effect, its row chosen by the effect category
    private void drawSpellEffects(Gladiator unit) {
        // Each effect draws a 5 px dot 1 px from the tile's left edge, at a height set by its
        // target type: 23 px down for type 3, 16 for type 4 and 9 for type 5. Other types only log
        // a message, and repeated types paint over the same spot.
        for (int effectIndex = 0; effectIndex < unit.activeEffects.size(); effectIndex++) {
            int dotSize = 5;
            switch (((ActiveSpell) unit.activeEffects.elementAt(effectIndex)).spell.targetType) {
            case 3:
                graphics.setColor(0);
                graphics.fillArc(screenX(unit.position.x, 1), screenY(unit.position.y, 23), dotSize, dotSize, 0, 360);
                break;

            case 4:
                graphics.setColor(133748);
                graphics.fillArc(screenX(unit.position.x, 1), screenY(unit.position.y, 16), dotSize, dotSize, 0, 360);
                break;

            case 5:
                graphics.setColor(607772);
                graphics.fillArc(screenX(unit.position.x, 1), screenY(unit.position.y, 9), dotSize, dotSize, 0, 360);
                break;

            default:
                System.out.println("undefined category in drawSpellEffects");
                break;
            }
        }
    }

    private void drawHpBar(Gladiator unit) {
        // The health bar sits 29 px into the tile; the energy bar, with right set, is moved 3 px
        // left to 26 px, and its colour comes from the fighter's marks.
        drawBar(unit, unit.maxHealth, unit.health, false, 33536);
    }

    private void drawEnergyBar(Gladiator unit) {
        drawBar(unit, unit.maxMana, unit.mana, true, unit.marks.color);
    }

    private void drawBar(Gladiator unit, int maxValue, int currentValue, boolean right, int barColor) {
        // Heights are halved, and a current value of exactly 1 is kept at 1 px so it stays
        // visible. Example: max 20 and current 7 give a 10 px bar starting 20 px down the tile, a
        // white 2x11 box with a black outline, and a 3 px fill that starts 7 px below the box's
        // inner top so it rises from the bottom.
        barHeight = maxValue / 2;
        fillLength = currentValue == 1 ? 1 : currentValue / 2;

        barX = unit.position.x * 32 + 29 + offsetX;

        if (right) {
            barX = (barX - 2) - 1;
        }

        barY = unit.position.y * 32 + (32 - barHeight - 2);
        barWidth = 2;
        barDrawHeight = barHeight + 1;

        graphics.setColor(16777215);
        graphics.fillRect(barX, barY, barWidth, barDrawHeight);
        graphics.setColor(0);
        graphics.drawRect(barX, barY, barWidth, barDrawHeight);
        graphics.setColor(barColor);
        graphics.fillRect(barX + 1, barY + 1 + (barHeight - fillLength), barWidth - 1, fillLength);
    }

    public final void drawMessage(String text) {
        subtitle = "";
        // Text after the first '[' becomes a second line, without the bracket itself; a '[' at
        // index 0 is not split, so the text is drawn whole.
        bracketIndex = text.indexOf("[");

        if (bracketIndex > 0) {
            subtitle = text.substring(bracketIndex + 1);
            text = text.substring(0, bracketIndex);
        }

        graphics.setColor(0);

        // On a wide screen the panel sits right of the map, 2 px past its last column; otherwise
        // it sits directly below the map, starting 1 px left of the centring offset or at 0.
        if (canvas.wideScreen) {
            panelX = 32 * Arena.colCount + 2;
            panelY = 5;
        }
        else {
            if (offsetX > 0) {
                panelX = offsetX - 1;
            }
            else {
                panelX = 0;
            }

            panelY = 32 * Arena.rowCount;
        }

        // Clears a black band 64 px tall and 20 columns wider than the map before any text is
        // drawn.
        graphics.fillRect(panelX, panelY,
                32 * (Arena.colCount + 20), 64);
        graphics.setColor(16777215);
        graphics.setFont(Fonts.font);
        graphics.drawString(text, panelX + 1, panelY + 1, Graphics.LEFT | Graphics.TOP);

        if (subtitle != "") {
            // The second line starts one font height plus 2 px below the panel's top.
            graphics.drawString(subtitle, panelX + 1, panelY + Fonts.font.getHeight() + 2, Graphics.LEFT | Graphics.TOP);
        }
    }

    public final void drawInterface() {
        ScreenPainter.clearScreen(graphics, canvas);
    }
}
