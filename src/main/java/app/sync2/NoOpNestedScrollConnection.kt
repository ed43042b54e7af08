package app.sync2

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * The picker rows' nested scroll connections: they take no part in nested scrolling (every
 * callback keeps its default, consuming nothing), so a wheel's drag never scrolls its parent.
 */
class NoOpNestedScrollConnection : NestedScrollConnection

/** The duration row's connection, likewise consuming nothing. */
class NoOpNestedScrollParent : NestedScrollConnection
