package app.session2

/** The plans' manager wrapper (plan wrappers by id, kept fresh by PlansCombiner) under the name its callers use. */
typealias PlansManagerWrapper = PlanItemBuilder
