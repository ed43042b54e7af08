package app.mivovia

/**
 * A tap on a card of the recommended-plan screen.
 */
abstract class PlanItem
