/*
 * A plan state carrying plan ids and a loading flag that setLoading rewrites.
 */
package admin.menu

data class UnlockPlanSesssions(val planId: List<String>, val loading: Boolean) : AnalyticsState()
