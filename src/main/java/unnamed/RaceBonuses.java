package unnamed;

/**
 * Works through static fields that both methods share. Calls must not overlap, because one call
 * would overwrite another's index and count.
 */
public final class RaceBonuses {
	private static int index, count;
	private static RaceWeaponBonus entry;
	private static WeaponSkill skill;
	private static RaceSpellBonus pair;
	
	// Applies each of the race's entries to the gladiator's matching skill
	public static void applyEntries(Gladiator gladiator) {
		// The count is taken once, so entries added during the loop are not applied.
		count = gladiator.race.entries.size();
		for (index = 0; index < count; index++) {
			entry =  (RaceWeaponBonus)gladiator.race.entries.elementAt(index);
			// Each entry applies to only one skill, whichever findBestSkill returns for the weapon
			// type.
			skill = gladiator.findBestSkill(entry.weaponType);
			// Both bonuses are applied to the same skill for each entry.
			skill.hit.apply(entry.hitBonus);
			skill.block.apply(entry.blockBonus);
		}
	}
	
	// Returns the value paired with the given key in the race's pairs, or 0 if none
	public static int lookupValue(Gladiator gladiator, int target) {
		count = gladiator.race.pairs.size();
		for (index=0; index<count; index++) {
			pair = (RaceSpellBonus)gladiator.race.pairs.elementAt(index);
			// The first pair with the key wins, and later duplicates are ignored.
			if (pair.key == target) return pair.value;
		}
		return 0;
	}
}
