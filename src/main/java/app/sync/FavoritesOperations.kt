package app.sync

import providers.FramesPerSecond

/**
 * This class holds only the favorites provider and defines no operations of its own.
 */
class FavoritesOperations(
    val favoritesProvider: FramesPerSecond
) {
}
