package app.mivovia

/**
 * The state of the recommended-plan screen.
 */
interface MivoViaBase
