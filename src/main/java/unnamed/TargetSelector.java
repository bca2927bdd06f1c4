/*
 * Chooses targets for attacks and spells. getPossibleTargets filters a team by the caster's spell
 * target type, and pickBestSpellTarget or pickBestAttackTarget scores the candidates and keeps the
 * best. Counters, candidates and the result Vector are static and shared, so every filter clears
 * and returns the same Vector, and a caller must use or copy it before the next filter call.
 */
package unnamed;

import java.util.Vector;

public final class TargetSelector {

    private static int index, bestScore, score, count, attackerValue, threat, bestValue, value;
    private static Vector resultList = new Vector();
    private static Gladiator bestTarget, candidate;

    // Rates how dangerous a unit is from its weapons and its spell.
    private static int threatScore(Gladiator unit) {
        threat = 15 * unit.meleeWeapon.getCost() + unit.getWeaponStat().value;
        if (unit.missileWeapon != null) {
            threat += 15 * unit.missileWeapon.getCost() + unit.getOffHandStat().value;
        }
        if (unit.spell != null) {
            threat += 15 * unit.spell.mpCost + unit.casting.value;
        }
        return threat;
    }

    public static Gladiator pickBestAttackTarget(Gladiator attacker, Gear weapon, Vector targets) {
        // A weapon whose category is its own group uses the attacker's weapon bonus stat; any
        // other uses dodge.
        if (weapon.category == WeaponType.getGroup(weapon.category)) {
            attackerValue = attacker.getWeaponBonusStat().value;
        } else {
            attackerValue = attacker.dodge.value;
        }
        bestTarget = null;
        bestScore = 9999;
        count = targets.size();
        for (index = 0; index < count; index++) {
            candidate = (Gladiator) targets.elementAt(index);
            // The lowest score wins: armor and health raise it and threat lowers it. With armor
            // class 3, health 20, attacker value 5 and threat 70, the score is 10*(15+20) - 10 -
            // 70 = 270; attackerValue shifts every score equally.
            score = 10 * (5 * candidate.getArmorClass() + candidate.health)
                    - 2 * attackerValue;
            score -= threatScore(candidate);
            if (score < bestScore) {
                bestScore = score;
                bestTarget = candidate;
            }
        }
        // An empty list, or one where no score falls below 9999, ends here with a
        // NullPointerException that carries the list size.
        if (bestTarget == null) {
            throw new NullPointerException(
                    "getBestTargetForAttck returns null, possible targets count:"
                    + targets.size());
        }
        return bestTarget;
    }

    public static Gladiator pickBestSpellTarget(Vector targets, Spell spell) {
        bestTarget = null;
        bestValue = -9999;
        count = targets.size();
        for (index = 0; index < count; index++) {
            candidate = (Gladiator) targets.elementAt(index);
            // The highest value wins. Types 1 and 7 favour low health, weighted ten times
            // resistance: health 12 and resistance 5 give -125. Type 2 favours the lowest health,
            // 3 and 4 the highest threat score, 5 and 6 the highest effective strength.
            if ((spell.targetType == 1)
                    || (spell.targetType == 7)) {
                value = -(10 * candidate.health + candidate.resistance.value);
            }
            if (spell.targetType == 2) {
                value = -candidate.health;
            }
            if (spell.targetType == 3) {
                value = threatScore(candidate);
            }
            if (spell.targetType == 4) {
                value = threatScore(candidate);
            }
            if (spell.targetType == 5) {
                value = candidate.getEffectiveStrength();
            }
            if (spell.targetType == 6) {
                value = candidate.getEffectiveStrength();
            }
            // The strict comparison keeps the first of equal values; only values above -9999
            // count, and an empty list returns null.
            if (value > bestValue) {
                bestValue = value;
                bestTarget = candidate;
            }
        }
        return bestTarget;
    }

    public static Vector aliveUnits(Team team) {
        // Clears the shared Vector, so a list returned earlier by any filter here is emptied too.
        resultList.removeAllElements();
        for (index = 0; index < team.fighters.size(); index++) {
            candidate = (Gladiator) team.fighters.elementAt(index);
            if (candidate.isAlive()) {
                resultList.addElement(candidate);
            }
        }
        return resultList;
    }

    /**
     * The caster must have a spell. Any targetType outside 1 to 7 throws.
     */
    public static Vector getPossibleTargets(Gladiator caster, Team ally, Team enemy, boolean truesight) {
        // Types 1 and 7 take living enemies and 2 damaged allies; 3 takes enemies, 4 and 5 allies,
        // and 6 enemies, each without the spell's effect. Truesight narrows 2, 5 and 6 further.
        switch (caster.spell.targetType) {
            case 1:
                return aliveUnits(enemy);
            case 2:
                return selectReachable(caster.spell, ally, truesight);
            case 3:
                return selectTargetable(caster.spell, enemy);
            case 4:
                return selectTargetable(caster.spell, ally);
            case 5:
                return selectTargetableFiltered(caster.spell, ally, truesight);
            case 6:
                return selectTargetableWithBlock(caster.spell, ally, enemy, truesight);
            case 7:
                return aliveUnits(enemy);
            default:
                throw new NullPointerException(
                        "TargetSelectionHelper getPossibleTargets returns null");
        }
    }

    private static Vector selectReachable(Spell spell, Team team, boolean truesight) {
        resultList.removeAllElements();
        for (index = 0; index < team.fighters.size(); index++) {
            candidate = (Gladiator) team.fighters.elementAt(index);
            // Without truesight any living damaged ally qualifies; with it the damage must reach
            // two thirds of the PowerSpell power in integer math, so power 30 needs 20 and power
            // 10 needs 6.
            if (!truesight) {
                if (candidate.isAlive() && candidate.isDamaged()) {
                    resultList.addElement(candidate);
                }
            } else if (candidate.isAlive()
                    && (candidate.getDamage() >= 2 * ((PowerSpell) spell).power / 3)) {
                resultList.addElement(candidate);
            }
        }
        return resultList;
    }

    private static boolean canBeTargetedBy(Gladiator unit, Spell spell) {
        // A unit can take the spell while it is alive and not already under that spell's effect.
        if ((unit.isAlive() && !unit.hasEffectOf(spell))) {
            return true;
        }
        return false;
    }

    private static Vector selectTargetable(Spell spell, Team team) {
        resultList.removeAllElements();
        for (index = 0; index < team.fighters.size(); index++) {
            candidate = (Gladiator) team.fighters.elementAt(index);
            if (canBeTargetedBy(candidate, spell)) {
                resultList.addElement(candidate);
            }
        }
        return resultList;
    }

    private static Vector selectTargetableFiltered(Spell spell, Team team, boolean truesight) {
        resultList.removeAllElements();
        for (index = 0; index < team.fighters.size(); index++) {
            candidate = (Gladiator) team.fighters.elementAt(index);
            if (!truesight) {
                if (canBeTargetedBy(candidate, spell)) {
                    resultList.addElement(candidate);
                }
            } else if (canBeTargetedBy(candidate, spell)
                    && (candidate.getStyle() == 1)) {
                resultList.addElement(candidate);
            }
        }
        return resultList;
    }

    private static Vector selectTargetableWithBlock(Spell spell, Team ally, Team enemy, boolean truesight) {
        resultList.removeAllElements();
        // Only the enemy team is scanned; the ally team is used just in the truesight check that
        // the candidate is not nearby.
        for (index = 0; index < enemy.fighters.size(); index++) {
            candidate = (Gladiator) enemy.fighters.elementAt(index);
            if (!truesight) {
                if (canBeTargetedBy(candidate, spell)) {
                    resultList.addElement(candidate);
                }
            } else if (canBeTargetedBy(candidate, spell)
                    && (candidate.getStyle() == 1)
                    && !AdjacencyChecker.isNearby(candidate, ally)) {
                resultList.addElement(candidate);
            }
        }
        return resultList;
    }
}
