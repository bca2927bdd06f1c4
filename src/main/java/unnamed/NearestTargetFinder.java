/*
 * Picks a move destination toward the nearest living fighter of a given team. findTarget runs one
 * path search from the acting unit to each living fighter and keeps those with the shortest
 * non-negative path length. TargetSelector chooses among them, and the method returns the cell one
 * step short of that length that lies closest to the target. setContext must be called first, and
 * all search state is static, so instances share it.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class NearestTargetFinder
{
	private Gladiator unit;
	private Gladiator selectedTarget;
	private Team battleState;
	private Arena mapInfo;

	/**
	 * Arguments for every PathFinder.init: element zero is the fighters' team, element one the
	 * acting unit's team; rebuilt by each setContext.
	 */
	private static Vector moveArgs = new Vector();
	private static Hashtable unitResults = new Hashtable();
	private static int bestScore;
	private static Enumeration enumerator;
	private static PathFinder evaluator = new PathFinder();
	private static Vector bestPath;
	private static Gladiator currentUnit;
	/**
	 * Nine finders built once in the static block; assignSearch takes the next one per living
	 * fighter, so one search covers at most nine.
	 */
	private static final Vector searchPool = new Vector();
	private static int poolIndex = 0;
	private static int minDistance;
	private static Vector closestCandidates;
	private static PathFinder pr;
	private static int dx;
	private static int dy;
	private static int bestDistance;
	private static Point i;
	private static Vector nearestPoints;
	private static int index;

	static
	{
		for (int i = 0; i < 9; ++ i)
		{
			PathFinder pr = new PathFinder();
			searchPool.addElement(pr);
		}
		closestCandidates = new Vector();
		nearestPoints = new Vector();
	}

	public final void setContext(final Gladiator unit, final Team battleState,
	final Arena mapInfo)
	{
		this.unit = unit;
		this.battleState = battleState;
		this.mapInfo = mapInfo;
		moveArgs.removeAllElements();
		moveArgs.addElement(battleState);
		moveArgs.addElement(GameContext.teamOf(unit));
	}

	public final Point findTarget()
	{
		evaluateUnits();
		// Shortest path length found, or -1 when no fighter is reachable.
		bestScore = selectClosestUnit(unitResults);
		if (bestScore == -1)
		{
			return null;
		}
		evaluator.init(moveArgs, selectedTarget.position, unit.position,
		mapInfo);
		// Example: a path length of 5 asks for cells at distance 4 from the unit's position.
		bestPath = evaluator.getCellsAtDistance(unit.position, bestScore - 1);
		return nearestPoint(bestPath, selectedTarget.position);
	}

	private void evaluateUnits()
	{
		resetPool();
		for (enumerator = battleState.fighters.elements();
		enumerator.hasMoreElements(); )
		{
			currentUnit = (Gladiator) enumerator.nextElement();
			if (currentUnit.isAlive())
			{
				assignSearch(moveArgs, unit.position, currentUnit.position,
				mapInfo, currentUnit);
			}
		}
	}

	private static void resetPool()
	{
		unitResults.clear();
		poolIndex = 0;
	}

	private static void assignSearch(final Vector moveList,
	final Point start, final Point goal, final Arena arenaMap,
	final Gladiator searchUnit)
	{
		// zero-th element is battleState, first element is actor's team
		((PathFinder) searchPool.elementAt(poolIndex)).init(moveList, start, goal, arenaMap);
		unitResults.put(searchUnit, searchPool.elementAt(poolIndex));
		++ poolIndex;
	}

	private int selectClosestUnit(final Hashtable table)
	{
		minDistance = 9999;
		closestCandidates.removeAllElements();
		for (enumerator = table.keys(); enumerator.hasMoreElements(); )
		{
			Gladiator g = (Gladiator) enumerator.nextElement();
			pr = (PathFinder) table.get(g);
			// A negative pathLength marks an unreachable fighter and is skipped; a shorter length
			// restarts the candidate list, an equal one joins it.
			if (pr.pathLength >= 0 && pr.pathLength < minDistance)
			{
				minDistance = pr.pathLength;
				closestCandidates.removeAllElements();
				closestCandidates.addElement(g);
			}
			else if (pr.pathLength == minDistance)
			{
				closestCandidates.addElement(g);
			}
		}
		if (closestCandidates.size() == 0)
		{
			selectedTarget = null;
			return -1;
		}
		// Ties on distance are settled by TargetSelector using the unit's melee weapon.
		selectedTarget = TargetSelector.pickBestAttackTarget(unit, unit.meleeWeapon,
		closestCandidates);
		return minDistance;
	}

	private static Point nearestPoint(final Vector points, final Point origin)
	{
		nearestPoints.removeAllElements();
		bestDistance = 9999;
		for (index = 0; index < points.size(); ++ index)
		{
			i = (Point) points.elementAt(index);
			// Cells are ranked by Manhattan distance to the target, e.g. cell (2,3) against target
			// (5,1) scores 3 + 2 = 5.
			dx = Math.abs(origin.x - i.x);
			dy = Math.abs(origin.y - i.y);
			if ((dx + dy) < bestDistance)
			{
				nearestPoints.removeAllElements();
				nearestPoints.addElement(i);
				bestDistance = dx + dy;
			}
			else if ((dx + dy) == bestDistance)
			{
				nearestPoints.addElement(i);
			}
		}
		// An empty point list leaves no candidate and ends in this exception.
		if (nearestPoints.size() == 0)
		{
			throw new NullPointerException("no coordinatesWithMinDistance!");
		}
		// rollDie's result minus one is the index, so it must fall in 1..size to pick randomly
		// among equally near cells.
		return
		(Point) nearestPoints.elementAt(Random.rollDie(nearestPoints.size()) - 1);
	}
}
