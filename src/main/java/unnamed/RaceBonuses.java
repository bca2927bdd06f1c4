package unnamed;

/**
 * Works through static fields that both methods share. Calls must not overlap, because one call
 * would overwrite another's index and count.
 */
public final class RaceBonuses {
	private static int index, count;
	private static RaceWeaponBonus entry;
	private static WeaponSkill target;
	private static RaceSpellBonus pair;
	
	// Applies each of the race's entries to the gladiator's matching skill
	public static void applyEntries(Gladiator target) {
		count = target.race.entries.size();
		for (index = 0; index < count; index++) {
			entry =  (RaceWeaponBonus)target.race.entries.elementAt(index);
			RaceBonuses.target = target.findBestSkill(entry.target);
			// Power and duration are applied to the same skill for each entry.
			RaceBonuses.target.hit.apply(entry.power);
			RaceBonuses.target.block.apply(entry.duration);
		}
	}
	
	// Returns the value paired with the given key in the race's pairs, or 0 if none
	public static int lookupValue(Gladiator gladiator, int target) {
		count = gladiator.race.pairs.size();
		for (index=0; index<count; index++) {
			pair = (RaceSpellBonus)gladiator.race.pairs.elementAt(index);
			if (pair.key == target) return pair.value;
		}
		return 0;
	}
}
