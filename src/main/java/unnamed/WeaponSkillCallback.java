package unnamed;

/**
 * Receives a single gladiator event.
 */
public interface WeaponSkillCallback
{
    public void onEvent(WeaponSkill event);
}
