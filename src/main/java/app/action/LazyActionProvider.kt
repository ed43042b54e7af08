package app.action

import app.navigation.actionplan.SessionAdapter

/**
 * The initializer of a lazy value; [kind] picks it. Kind 4 is a session adapter's duration
 * tutorial positions: the read-only stream its first tutorial page publishes once laid out.
 */
class LazyActionProvider(private val kind: Int, private val owner: Any) : () -> Any {

    override fun invoke(): Any = (owner as SessionAdapter).sessionUpdates.hide()
}
