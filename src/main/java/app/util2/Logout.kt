package app.util2

/** What the home screen's session check found (app.navigation.LogoutChecker). */
enum class Logout {
    SIGNED_IN,
    /** No user is signed in any more (the stored user id is gone): the home screen must log out. */
    MUST_LOGOUT;

    companion object {
        fun of(isSignedIn: Boolean): Logout = if (isSignedIn) SIGNED_IN else MUST_LOGOUT
    }
}
