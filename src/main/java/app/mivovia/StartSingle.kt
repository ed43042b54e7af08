package app.mivovia

/**
 * Action that starts a single, identified by the single ID
 */
public data class StartSingle(val singleId: String) : MivoViaAction()
