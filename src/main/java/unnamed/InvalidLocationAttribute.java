/*
 * Builds an error message naming an invalid latitude and longitude; the text is made only when
 * invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InvalidLocationAttribute implements Function0 {
    public final double latitude;
    public final double longitude;

    @Override
    public final Object invoke() {
        // Doubles print in Java's default form, e.g. 91.0 and -200.5.
        return "Cannot set custom location attribute due with invalid latitude '" + this.latitude + " and longitude '" + this.longitude + "'";
    }

    public InvalidLocationAttribute(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
