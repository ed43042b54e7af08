/*
 * Stores a fixed version string under the what's-new marketing key; apply() writes it
 * asynchronously.
 */
package app.session2

import android.content.SharedPreferences

class WhatsNewMarketingStore(val sharedPreferences: SharedPreferences) {
  fun saveWhatsNewMarketingVersion() {
    sharedPreferences.edit().putString("last_whats_new_marketing_version", "1.196.0").apply()
  }
}
