/*
 * Only holds a favorites provider and has no behaviour of its own.
 */
package app.sync

import javax.inject.Provider

class FavoritesOperations(
    val favoritesProvider: Provider<*>
) {
}
