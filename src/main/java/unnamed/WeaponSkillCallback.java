package unnamed;

/**
 * Receives a single weapon skill.
 */
public interface WeaponSkillCallback
{
    /**
     * visitAll calls it once per skill, in list order.
     */
    public void onSkill(WeaponSkill skill);
}
