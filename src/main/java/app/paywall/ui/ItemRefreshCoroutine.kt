/*
 * Suspending wrapper that passes the repository and index straight to I.F_2.g.
 */
package app.paywall.ui

suspend fun refreshItem(repository: I.e_2, index: Int) {
    I.F_2.g(repository, index)
}
