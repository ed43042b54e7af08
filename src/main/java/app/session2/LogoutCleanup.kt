package app.session2

internal class LogoutCleanup(
    private val session: UserSessionManager,
) {
    suspend fun run() {
        // Errors are logged and swallowed so they don't escape the launched coroutine.
        try {
            session.dataSource.b(G1.a_2())
        } catch (e: Exception) {
            Kd.c_2.a.c(e)
        }
    }
}
