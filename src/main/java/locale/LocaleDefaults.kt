package locale

import java.util.Locale

/** The locale that stands when a configuration lists none (AppModule.getLocale falls back to it). */
object LocaleDefaults {
    @JvmField
    val DEFAULT: Locale = Locale.US
}
