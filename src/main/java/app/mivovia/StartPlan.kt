package app.mivovia

/**
 * Action that starts a plan, identified by the plan ID and session ID
 */
public data class StartPlan(val planId: String, val sessionId: String) : MivoViaAction()
