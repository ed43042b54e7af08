/*
 * Runs the repository's loader and returns whatever its load call produces.
 */
package app.sleep.viewmodel

internal class SectionsLoadLambda(
    private val repository: SectionsRepository
) {
    suspend fun run(): Any? = repository.loader.load()
}
