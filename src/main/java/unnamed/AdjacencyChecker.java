/*
 * Builds battle-log entries and tests whether a fighter stands next to a living member of a team.
 * Each add method creates a new BattleEvent, fills it through set, and appends it to the caller's
 * Vector. The static fields keep only the most recent event of each kind. isNearby walks a roster
 * and hands each living fighter to isAdjacent for a one-square check in both directions.
 */
package unnamed;

import java.util.Vector;

public final class AdjacencyChecker
{
	/**
	 * Last event created by addAttack or addDefense; each call replaces it with a new object, so
	 * entries already in a log are never changed later.
	 */
	private	static	BattleEvent	attackLog	= new BattleEvent ();
	private	static	BattleEvent	defenseLog	= new BattleEvent ();
	private static Gladiator candidate;
	private static int index;

	public static void addAttack (
		Vector			pLog,
		Gladiator	pSource,
		int				pSlotA,
		boolean		pCandidate,
		boolean		pWeighted,
		KnockBack		pTarget,
		int				pThreshold
	)
	{
		attackLog = new BattleEvent ();
		attackLog.set (pSource, pSlotA, pCandidate, pWeighted, pTarget, pThreshold);
		pLog.addElement (attackLog);
	}

	public static void addDefense (
		Vector			pLog,
		Gladiator	pSource,
		int				pSlotA,
		boolean		pCandidate,
		boolean		pWeighted,
		KnockBack		pTarget,
		int				pThreshold
	)
	{
		defenseLog = new BattleEvent ();
		defenseLog.set (pSource, pSlotA, pCandidate, pWeighted, pTarget, pThreshold);
		pLog.addElement (defenseLog);
	}

	/**
	 * Builds an attack entry with a new source and threshold, but copies the number, the numbered
	 * flag, labelOnly and knockBack from an existing event.
	 */
	public static void addAttackFrom (
		Vector					pLog,
		Gladiator			pSource,
		BattleEvent	pFallback,
		int						pThreshold
	)
	{
		attackLog = new BattleEvent ();
		attackLog.set (
			pSource, pFallback.number, pFallback.numbered, pFallback.labelOnly,
			pFallback.knockBack, pThreshold);

		pLog.addElement (attackLog);
	}

	/**
	 * True as soon as one living fighter of pRoster passes isAdjacent; an empty roster gives
	 * false. pRef is compared like any other fighter, so it counts as nearby to itself when it is
	 * alive and in the roster.
	 */
	public static boolean isNearby (Gladiator pRef, Team pRoster)
	{
		// index and candidate are static scratch fields shared by every caller, so this loop must
		// not be re-entered while it is running.
		for (index = 0; index < pRoster.fighters.size (); ++index) {
			candidate = (Gladiator) pRoster.fighters.elementAt (index);
			 
			if (       candidate.isAlive ()
					&& isAdjacent (pRef, candidate))
				return true;
		}

		return false;
	}

	/**
	 * Adjacent means both coordinate gaps are at most 1, diagonals included. For example, (3,4)
	 * and (4,5) pass, but (3,4) and (5,4) fail on x.
	 */
	private static boolean isAdjacent (Gladiator pRef, Gladiator pTest)
	{
		if (		 Math.abs (pRef.position.x - pTest.position.x) < 2
			&& Math.abs (pRef.position.y - pTest.position.y) < 2)
			return true;

		return false;
	}
}
