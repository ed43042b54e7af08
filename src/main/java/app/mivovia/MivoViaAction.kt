package app.mivovia

/**
 * Something the recommended-plan screen asks its host to do.
 */
abstract class MivoViaAction
