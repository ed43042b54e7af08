/*
 * ClickDelayEffect sends this event for a MivoVia card tap, with its plan and session IDs.
 */
package app.mivovia

data class PlanCardTapped(
    val planId: String,
    val sessionId: String
) : PlanItem()
