/*
 * Builds a log message on demand for a custom location attribute. Kind 0 yields a failure message
 * quoting the key, latitude and longitude; any other kind passes the same three values to
 * bo.app.g2.b and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CustomLocationAttribute implements Function0 {

	public final byte kind;

	public final double latitude;

	public final double longitude;

	public final String key;

	public CustomLocationAttribute(String key, double latitude, double longitude, byte kind) {
		this.kind = kind;
		this.key = key;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public final Object invoke() {
		byte kind = this.kind;
		double longitude = this.longitude;
		double latitude = this.latitude;
		String key = this.key;
		switch (kind) {
			case 0:
				return "Failed to set custom location attribute with key '" + key + "' and latitude '" + latitude + "' and longitude '" + longitude + "'";
			default:
				return bo.app.g2.b(key, latitude, longitude);
		}
	}
}
