/*
 * Wraps one SharedPreferences instance so it can be passed as its own type.
 */
package app.session2

import android.content.SharedPreferences

class SharedPreferencesHolder(
  val sharedPreferences: SharedPreferences
)
