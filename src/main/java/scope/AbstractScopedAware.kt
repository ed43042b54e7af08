package scope

/** The base type of app.compose.util.AppUtils, which builds its entries from a base and arguments. */
interface AbstractScopedAware
