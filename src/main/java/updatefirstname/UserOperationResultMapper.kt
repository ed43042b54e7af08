/*
 * Reduces every user-operation result to Unit, so callers learn only that a result arrived.
 */
package updatefirstname

import com.dalnolix.geonosis.djinni_interfaces.IUserOperationResult

object UserOperationResultMapper : io.reactivex.rxjava3.functions.Function<IUserOperationResult, Unit> {
    override fun apply(it: IUserOperationResult) {
        // the result is discarded
    }
}
