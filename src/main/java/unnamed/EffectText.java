package unnamed;

/**
 * What a spell does, in words, and a gladiator learning one.
 */
public final class EffectText {

    /** Bolt, pig and drain are cast on enemies. */
    public static boolean isHarmful(Spell spell) {
        // Any other type counts as not harmful.
        return spell.targetType == 1 || spell.targetType == 3 || spell.targetType == 6 || spell.targetType == 7;
    }

    public static String getEffectDuration(Spell spell) {
        // A duration of zero reads "Instant", and 3 reads "3 turns".
        if (spell.duration == 0) {
            return "Instant";
        }
        return new StringBuffer().append(spell.duration).append(" turns").toString();
    }

    public static String getEffectDescription(Spell spell) {
        switch (spell.targetType) {
        case 1:
            return new StringBuffer().append("Effect: ").append(spell.damage).append("d6 damage to an enemy.").toString();
        case 2:
            // A spell of type 2 must be a PowerSpell, or this cast throws ClassCastException.
            return new StringBuffer().append("Effect: heals up to ").append(((PowerSpell) spell).power).append(" HP of an ally.").toString();
        case 3:
            return "Effect: the enemy is stunned.";
        case 4:
            return new StringBuffer().append("Effect: +").append(spell.damage).append(" armour to an ally.").toString();
        case 5:
            return new StringBuffer().append("Effect: +").append(spell.damage).append(" strength to an ally.").toString();
        // Types 6 and 7, and any other unlisted type, all read as a drain.
        default:
            return new StringBuffer().append("Effect: drains ").append(spell.damage).append("d6 HP from an enemy to the caster.").toString();
        }
    }

    /**
     * The team pays, the gladiator forgets any old spell and can cast this one; the casting skill
     * starts from its MP on the first spell and is kept after that.
     */
    public static void applyEffect(Spell spell, Gladiator gladiator, Team team) {
        // Callers must check that the team can pay; applyEffectIfStronger does.
        team.addGold(-spell.cost);
        gladiator.spell = spell;
        if (gladiator.casting == null) {
            // For example, max MP 20 gives a starting casting rating of 30.
            gladiator.casting = new RatedSkill(gladiator.maxMana + 10, 0);
        }
    }

    /**
     * A computer team teaches the spell only when it is of a higher level than the one known and
     * the team can pay for it.
     */
    public static void applyEffectIfStronger(Spell spell, Gladiator gladiator, Team team) {
        if ((gladiator.spell == null || spell.level > gladiator.spell.level) && team.gold >= spell.cost) {
            applyEffect(spell, gladiator, team);
        }
    }
}
