package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * The battle's key mapping. Keys 1 to 9 are the keypad's eight directions around 5, which waits;
 * 0 shoots and # casts. In target mode a number picks that target and 5 cancels.
 */
public final class BattleKeys {
    private static int number;

    /**
     * Key 1 is up-left (-1,-1), 2 up, 3 up-right, 4 left, 5 stays, 6 right, 7 down-left, 8 down and
     * 9 down-right.
     */
    public static void handleGameKey(int keyCode, BattleScreen battle) {
        if (keyCode == Canvas.KEY_NUM0) {
            battle.beginRangedTarget();
            return;
        }
        if (keyCode == Canvas.KEY_POUND) {
            battle.beginSpellTarget();
            return;
        }
        if (keyCode >= Canvas.KEY_NUM1 && keyCode <= Canvas.KEY_NUM9) {
            // number runs 0 to 8. Key 7 gives 6, so dx = 6 % 3 - 1 = -1 and dy = 6 / 3 - 1 = 1.
            number = keyCode - Canvas.KEY_NUM1;
            battle.tryMove(number % 3 - 1, number / 3 - 1);
        }
    }

    public static void handleTargetKey(int keyCode, BattleScreen battle) {
        if (keyCode == Canvas.KEY_NUM5) {
            battle.onTargetSelected(-1);
            return;
        }
        if (keyCode >= Canvas.KEY_NUM1 && keyCode <= Canvas.KEY_NUM9) {
            // This passes 1 to 9, but 5 is caught above, so no key picks a fifth target.
            battle.onTargetSelected(keyCode - Canvas.KEY_NUM0);
        }
    }
}
