/*
 * Wraps a plain function as a LiveData Observer whose identity is that function. Two adapters
 * around the same function compare equal and hash alike, so removeObserver can match an observer
 * that was registered through a different wrapper. dispatchType plays no part in equality.
 */
package app.navigation.actionplan

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val dispatchType: Int, private val function: (Any?) -> Any?) :
    Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false

        return function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
