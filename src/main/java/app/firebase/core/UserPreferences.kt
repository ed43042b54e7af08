package app.firebase.core

import android.content.SharedPreferences

/** The signed-in user's id as the app stores it ("user_id"); null when no user is signed in. */
fun SharedPreferences.getUserId(): Long? =
    if (contains("user_id")) getLong("user_id", -1L) else null
