/*
 * Keeps the app-private SharedPreferences file, opened by its fixed name when the object is
 * constructed.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences

class AppboyConfigCache(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("com.appboy.override.configuration.cache", Context.MODE_PRIVATE)
}
