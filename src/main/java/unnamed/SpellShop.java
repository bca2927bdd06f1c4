package unnamed;

import java.util.Vector;

/**
 * The Spell Shop: the spell kinds, the spells of a kind with their prices, and each spell's
 * purchase form.
 */
public final class SpellShop extends BaseScreen implements Listener, IntListener {

    private ResumeHandler parent;
    private ChoiceListScreen kindList;
    private ChoiceListScreen spellList = null;
    private Vector kinds = new Vector();
    private Vector spells = new Vector();
    /**
     * The kind whose spells are listed, or -1 while the kinds are.
     */
    private int kind = -1;
    /**
     * Static scratch fields shared by every SpellShop; they hold only the last values listSpells
     * used.
     */
    private static Vector found;
    private static Spell spell;
    private static ListItem entry;
    private static int index;

    public SpellShop(ResumeHandler parent) {
        this.parent = parent;
        screenType = 3;
        // The numbers are the kinds of Spell.
        addKind(1, "Attack Spells");
        addKind(2, "Healing Spells");
        addKind(3, "Curses");
        addKind(4, "Blessings");
        kindList = new ChoiceListScreen(this, "Spell Shop", kinds);
    }

    private void addKind(int id, String label) {
        kinds.addElement(ItemEntries.wrapItem(new NamedLevel(label, id)));
    }

    public final void show() {
        // kind is -1 until listSpells runs, so the spell list, which is null before then, is never
        // shown too early.
        if (kind == -1) {
            BaseScreen.show(kindList);
            return;
        }
        BaseScreen.show(spellList);
    }

    /**
     * Each spell entry reads its name and price.
     */
    private void listSpells(NamedLevel kindEntry) {
        // kind is set before show, so show picks the spell list.
        kind = kindEntry.level;
        // The vector is reused for every kind, so the previous kind's spells are cleared first.
        spells.removeAllElements();
        found = BaseScreen.currentGame().spellsByKind(kind);
        for (index = 0; index < found.size(); index++) {
            spell = (Spell) found.elementAt(index);
            entry = ItemEntries.wrapItem(spell);
            entry.parts = new Vector();
            entry.parts.addElement(new TextPart(new StringBuffer().append(spell.name).append(", ")
                    .append(spell.getPriceText()).toString()));
            spells.addElement(entry);
        }
        // A new list each time, so its title follows the chosen kind.
        spellList = new ChoiceListScreen(this, kindEntry.getName(), spells);
        show();
    }

    /**
     * A null entry means Return: from the spells to the kinds, from the kinds to the parent.
     */
    public final void onEvent(Named selected) {
        if (selected == null) {
            if (kind == -1) {
                parent.handleResume();
                return;
            }
            // spellList is kept, but the next kind picked replaces it.
            kind = -1;
            show();
            return;
        }
        if (kind == -1) {
            listSpells((NamedLevel) selected);
            return;
        }
        // While kind is set, the entries come from spells, so the pick is cast to Spell.
        BaseScreen.show(new SpellBuyScreen(this, (Spell) selected));
    }

    /**
     * The purchase form hands back after Return and after a purchase; the spells are shown again.
     */
    public final void onResult(int result) {
        // The result is not used; show returns to the spells, or to the kinds if kind is -1.
        show();
    }
}
