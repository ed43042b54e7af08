package dispatch

/** What CallbackTask kind 0 runs: hands (type, event) to the manager's callbacks. */
class AccountManager(@JvmField val callbacks: AccountCallbacks)

interface AccountCallbacks {
    fun dispatch(type: Int, event: Any?)
}
