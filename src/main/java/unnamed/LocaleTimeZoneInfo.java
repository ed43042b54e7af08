/*
 * Caches the device's current UTC offset and a lowercase language-country tag, both computed
 * together in initialize; each getter calls checkInitialized before reading its field.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleTimeZoneInfo extends CachedValue {
    public long utcOffsetMinutes;
    public String localeTag;

    @Override
    public final boolean initialize() {
        Calendar calendar = Calendar.getInstance();
        // ZONE_OFFSET + DST_OFFSET, in minutes
        this.utcOffsetMinutes = (calendar.get(15) + calendar.get(16)) / 60000L;
        Locale locale = Locale.getDefault();
        String lowerCase = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String lowerCase2 = locale.getCountry().toLowerCase(Locale.ENGLISH);
        // Capacity is the two lengths plus one for the hyphen; en and US give en-us, while an
        // empty country gives a tag that ends in a hyphen.
        int length = String.valueOf(lowerCase).length();
        length = (length + 1) + String.valueOf(lowerCase2).length();
        StringBuilder sb2 = new StringBuilder(length);
        sb2.append(lowerCase);
        sb2.append('-');
        sb2.append(lowerCase2);
        this.localeTag = sb2.toString();
        return false;
    }

    public final long getUtcOffsetMinutes() {
        checkInitialized();
        return this.utcOffsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }

    public LocaleTimeZoneInfo(ValueSource source) {
        super(source, 0);
    }
}
