/*
 * Builds a gladiator detail view as text in a shared TextTable, and also provides key-code
 * grouping and wrap-around navigation through a gladiator Vector. setCurrent must be called first:
 * it fetches the table from CanvasView and binds the gladiator that most show methods read. Skill
 * and spell tables are appended as five-cell rows through appendRow. Single lines such as stats,
 * salary and dodge go through showText, which calls initColumns. All state is static, so every
 * caller shares one current gladiator and one table.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

public final class GladiatorInfo
{
    /**
     * Stays null until setCurrent runs; every show method writes to it, so calling one earlier
     * throws.
     */
    private static TextTable table = null;
    private static Gladiator currentGladiator = null;

    /**
     * Reused row buffers: each is cleared at the start of its next use rather than reallocated.
     */
    private static Vector missileMessages = new Vector();
    private static Vector spellMessages = new Vector();
    private static StringBuffer hitBuffer = new StringBuffer();

    /**
     * Sorts codes into three tiers. FIRE and -5 give 3. DOWN, RIGHT, KEY_NUM8, KEY_NUM6, -2 and -4
     * give 2. LEFT, UP, KEY_NUM4, KEY_NUM2, -1 and -3 give 1. Any other code gives -1.
     */
    public static int mapCodeToTier(int code) {
        switch (code) {
        case Canvas.FIRE:
        case -5:
            return 3;

        case Canvas.DOWN:
        case Canvas.KEY_NUM8:
        case -2:
        case -4:
        case Canvas.KEY_NUM6:
        case Canvas.RIGHT:
            return 2;

        case Canvas.LEFT:
        case Canvas.KEY_NUM4:
        case Canvas.UP:
        case -3:
        case Canvas.KEY_NUM2:
        case -1:
            return 1;

        default:
            return -1;
        }
    }

    /**
     * Must run before the show methods, which all read table and most read currentGladiator.
     */
    public static void setCurrent(Gladiator gladiator) {
        table = CanvasView.getTextTable();
        currentGladiator = gladiator;
    }

    /**
     * Wraps around at the front: with 4 gladiators, index 0 gives index 3 and index 2 gives 1. An
     * absent current gives indexOf -1, which decrements to -2, and elementAt then throws.
     */
    public static Gladiator getPrevious(Vector gladiators, Gladiator current) {
        int index;

        if ((index = gladiators.indexOf(current)) == 0)
            index = gladiators.size() - 1;
        else
            --index;

        return (Gladiator)gladiators.elementAt(index);
    }

    /**
     * Wraps at the end: with 4 gladiators, index 3 gives 0. An absent current gives indexOf -1,
     * which increments to 0, so the first gladiator is returned.
     */
    public static Gladiator getNext(Vector gladiators, Gladiator current) {
        int index;

        if ((index = gladiators.indexOf(current)) == gladiators.size() - 1)
            index = 0;
        else
            ++index;

        return (Gladiator)gladiators.elementAt(index);
    }

    /**
     * Appends five cells: the prefix label, Hit with its rating, then Block with its rating. When
     * block is null, two empty cells take their place, so the row keeps five cells.
     */
    public static void showCombatResult(String prefix, RatedSkill hit, 
                                        RatedSkill block) {

        Vector cells = new Vector();
        cells.addElement(TextStyle.of(prefix + ":"));
        cells.addElement(TextStyle.of("Hit"));
        cells.addElement(TextStyle.of(hit.rating));

        if (block != null) {
            cells.addElement(TextStyle.of("Block"));
            cells.addElement(TextStyle.of(block.rating));
        }
        else
        {
            cells.addElement(TextStyle.of(""));
            cells.addElement(TextStyle.of(""));
        }

        table.appendRow(cells);
    }

    /**
     * Always five cells like the combat rows: the bow rating, then the crossbow rating.
     */
    private static void showMissileResult(RatedSkill bow, RatedSkill xbow) {
        missileMessages.removeAllElements();

        missileMessages.addElement(TextStyle.of("Missile:"));
        missileMessages.addElement(TextStyle.of("Bow"));
        missileMessages.addElement(TextStyle.of(bow.rating));

        missileMessages.addElement(TextStyle.of("XBow"));
        missileMessages.addElement(TextStyle.of(xbow.rating));
        table.appendRow(missileMessages);
    }

    /**
     * Appends three five-cell rows. The second and third start with an empty cell so their spell
     * names sit under the Spells label. The ids read are 1 Bolt, 7 Drain, 3 Stun, 2 Heal, 5 Might
     * and 4 Ward.
     */
    public static void showSpells() {
        spellMessages.removeAllElements();
        spellMessages.addElement(TextStyle.of("Spells:"));
        spellMessages.addElement(TextStyle.of("Bolt"));
        spellMessages.addElement(
            TextStyle.of(currentGladiator.getSpellRating(1)));
        spellMessages.addElement(TextStyle.of("Drain"));
        spellMessages.addElement(
            TextStyle.of(currentGladiator.getSpellRating(7)));
        table.appendRow(spellMessages);

        spellMessages.removeAllElements();
        spellMessages.addElement(TextStyle.of(""));
        spellMessages.addElement(TextStyle.of("Stun"));
        spellMessages.addElement(
            TextStyle.of(currentGladiator.getSpellRating(3)));
        spellMessages.addElement(TextStyle.of("Heal"));
        spellMessages.addElement(
            TextStyle.of(currentGladiator.getSpellRating(2)));
        table.appendRow(spellMessages);

        spellMessages.removeAllElements();
        spellMessages.addElement(TextStyle.of(""));
        spellMessages.addElement(TextStyle.of("Might"));
        spellMessages.addElement(TextStyle.of(currentGladiator.getSpellRating(5)));
        spellMessages.addElement(TextStyle.of("Ward"));
        spellMessages.addElement(
            TextStyle.of(currentGladiator.getSpellRating(4)));
        table.appendRow(spellMessages);
    }

    /**
     * Example: prefix Sword, hit rating 40 and block rating 30 give "Sword: Hit 40 Block 30". With
     * a null block the Block part is left out.
     */
    private static String buildHitText(String prefix, RatedSkill hit, 
                                       RatedSkill block) {
        hitBuffer.setLength(0);
        hitBuffer.append(prefix + ": Hit " + hit.rating);

        if (block != null)
            hitBuffer.append(" Block " + block.rating);

        return hitBuffer.toString();
    }

    /**
     * Produces, for example, "Age:24/35 Salary:150".
     */
    public static void showAgeAndSalary(Gladiator gladiator) {
        showFourFields("Age", formatAge(gladiator), "Salary", 
                       Integer.toString(gladiator.salary));
    }

    /**
     * With label gp and salary 150 the line reads "Salary:150 gp".
     */
    public static void showSalary(Gladiator gladiator, String label) {
        showThreeFields("Salary", Integer.toString(gladiator.salary), label);
    }

    public static String formatAge(Gladiator gladiator) {
        return Integer.toString(gladiator.age) + "/" + 35;
    }

    public static void showIntPair(String label1, int value1, String label2,
                                   String value2) {
        showFourFields(label1, Integer.toString(value1), label2, value2);
    }

    private static void showFourFields(String label1, String value1,
                                       String label2, String value2) {
        showText(label1 + ":" + value1 + " " + label2 + ":" + value2);
    }

    private static void showThreeFields(String label1, String value1,
                                        String label2) {
        showText(label1 + ":" + value1 + " " + label2);
    }

    /**
     * For example HP 20, strength 12, dexterity 9 and mana 5 give "HP:20 Str:12 Dex:9 MP:5 ", with
     * a trailing space from formatLabel. Str uses effective strength rather than a raw field.
     */
    public static void showStats() {
        StringBuffer buffer = 
            new StringBuffer(formatLabel("HP", currentGladiator.health));
        buffer.append(formatLabel("Str",
                                  currentGladiator.getEffectiveStrength()));
        buffer.append(formatLabel("Dex", currentGladiator.dexterity));
        buffer.append(formatLabel("MP", currentGladiator.mana));

        showText(buffer.toString());
    }

    public static void showWeaponHit() {
        showText(buildHitText(
            currentGladiator.getWeaponSkill().weaponType.description,
            currentGladiator.getWeaponStat(),
            currentGladiator.getWeaponBonusStat()));
    }

    /**
     * Empty when there is no missile weapon; otherwise the rating of the off-hand stat.
     */
    public static String getHitSummary() {
        if (currentGladiator.missileWeapon != null)
            return "Hit " + currentGladiator.getOffHandStat().rating;
        
        return "";
    }

    public static void showDodge() {
        showLine("Dodge", " " + currentGladiator.dodge.rating);
    }

    public static void showMagicResistance() {
        showLine("Magic Resistance", " "+currentGladiator.resistance.rating);
    }

    private static String formatLabel(String label, int value) {
        return new StringBuffer().append(label).append(":").
            append(value).append(" ").toString();
    }

    public static void showLine(String label, String value) {
        showText(label + ":" + value);
    }

    /**
     * Goes through initColumns with the flag false, unlike the five-cell rows, which use
     * appendRow.
     */
    public static void showText(String text) {
        table.initColumns(TextStyle.of(text, false));
    }

    /**
     * Appends the combat and missile rows first, then the spell rows.
     */
    public static void refreshAll() {
        updateSummary();
        showSpells();
    }

    /**
     * Appends one combat row per skill whose weapon group is not 2. It then adds a single missile
     * row built from the hit stats of skills 5 and 6.
     */
    public static void updateSummary() {
        currentGladiator.skills.visitAll(new WeaponSkillCallback() {
            public final void onSkill(WeaponSkill skill) {
                if (skill.weaponType.group != 2)
                    GladiatorInfo.showCombatResult(
                        skill.weaponType.description, skill.hit, skill.block);
            }
        });

        showMissileResult(
            currentGladiator.skills.findById(5).hit, currentGladiator.skills.findById(6).hit);
    }

    /**
     * The detail screen's parts: title line, attributes, section heads, and dodge and magic
     * resistance at the end.
     */
    public static void beginStats() {
        showText(currentGladiator.getFullTitle());
    }

    /**
     * Writes the attributes line followed by a salary line labelled gp.
     */
    public static void addAttributes(Gladiator gladiator, String attributes) {
        showText(attributes);
        showSalary(gladiator, "gp");
    }

    public static void missileSection() {
        showText("Missile weapon:");
    }

    /**
     * Expects currentGladiator.missileWeapon to be set; getHitSummary checks the same field for
     * null.
     */
    public static String missileRangeText() {
        return "damage " + currentGladiator.missileWeapon.stats.description;
    }

    public static void spellSection() {
        showText("Spell:");
    }

    /**
     * Ends the detail with the dodge line and then the magic resistance line.
     */
    public static void finish() {
        showDodge();
        showMagicResistance();
    }

    public static Gladiator getCurrentGladiator() { 
        return currentGladiator; 
    }
}
