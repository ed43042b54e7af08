/*
 * Maps the manager's unseen singles to their singleId values, preserving order.
 */
package singles

class CollectUnseenSingleIds(private val viewModel: SinglesViewModel) {
    fun collect(): List<String> {
        return viewModel.singleManager.unseenSingles.map { it.singleId }
    }
}
