/*
 * Builds a list screen of one gladiator's skills and raises the one picked. The constructor fills
 * two parallel vectors: entries holds the shown labels and skills holds the RatedSkill objects.
 * Each entry's NamedLevel carries its index into skills, which onEvent uses to find the skill to
 * improve. The gladiator's status is then set, and an alert follows. Both Return and the alert's
 * dismissal end in parent.handleResume.
 */
package unnamed;

import java.util.Vector;

/**
 * Training a gladiator who has not fought this month: the list of its skills, and the one picked
 * rises by a point. The gladiator then counts as busy this month, so it draws its full salary.
 */
public final class TrainingScreen extends BaseScreen implements Listener, AlertListener {

    private ResumeHandler parent;
    private Gladiator gladiator;
    private ChoiceListScreen skillList;
    /**
     * entries and skills grow together in addSkill, so element i of one always matches element i
     * of the other.
     */
    private Vector entries = new Vector();
    private Vector skills = new Vector();
    private static WeaponSkill skill;
    private static RatedSkill trained;
    private static int index;

    public TrainingScreen(ResumeHandler parent, Gladiator gladiator) {
        this.parent = parent;
        this.gladiator = gladiator;
        for (index = 0; index < gladiator.skills.size(); index++) {
            skill = gladiator.skills.get(index);
            addSkill(skill.hit, new StringBuffer().append(skill.weaponType.description).append(" Hit").toString());
            addSkill(skill.block, new StringBuffer().append(skill.weaponType.description).append(" Block").toString());
        }
        addSkill(gladiator.dodge, "Dodge");
        if (gladiator.hasSpell()) {
            addSkill(gladiator.casting, new StringBuffer().append("Casting ").append(gladiator.spell.name).toString());
        }
        addSkill(gladiator.resistance, "Magic Resistance");
        skillList = new ChoiceListScreen(this, new StringBuffer().append("Train ").append(gladiator.name).toString(), entries);
    }

    private void addSkill(RatedSkill ratedSkill, String label) {
        // skills.size() is read before the add, so the first skill gets level 0. With two weapon
        // skills, their hits and blocks take levels 0 to 3 and Dodge gets 4.
        entries.addElement(ItemEntries.wrapItem(new NamedLevel(
                new StringBuffer().append(label).append(" ").append(ratedSkill.rating).toString(), skills.size())));
        skills.addElement(ratedSkill);
    }

    public final void show() {
        BaseScreen.show(skillList);
    }

    /**
     * A null skill means Return, back to the gladiator.
     */
    public final void onEvent(Named entry) {
        if (entry == null) {
            parent.handleResume();
            return;
        }
        trained = (RatedSkill) skills.elementAt(((NamedLevel) entry).level);
        trained.improve();
        // Set only on a real pick, never on Return, and after improve has already raised the
        // rating.
        gladiator.status = 1;
        // entry.getName() still carries the rating addSkill appended, while trained.rating is the
        // new one, so the text reads like "trained Dodge 5 up to 6.".
        Alerts.showAlertFrom(this, "Training", new StringBuffer().append(gladiator.name).append(" trained ")
                .append(entry.getName()).append(" up to ").append(trained.rating).append(".").toString());
    }

    public final void handleAlert() {
        parent.handleResume();
    }
}
