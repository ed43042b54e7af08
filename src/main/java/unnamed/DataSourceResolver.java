/*
 * Resolves a DataRequest by preferring in-memory bytes over a Uri: a request with both goes to
 * fromBytes, and one with neither yields null.
 */
package unnamed;

import android.net.Uri;

public interface DataSourceResolver {
	public abstract ResolvedSource fromBytes(byte[] bytes);

	public abstract ResolvedSource fromUri(Uri uri);

	public default ResolvedSource resolve(DataRequest dataRequest) {
		byte[] bytes = dataRequest.bytes;
		if (bytes != null) {
			return fromBytes(bytes);
		}
		Uri uri = dataRequest.uri;
		if (uri != null) {
			return fromUri(uri);
		}
		return null;
	}
}
