/*
 * Sends an IHttpRequest over OkHttp. The request's method is mapped to HttpMethod2, and the
 * request is built through CacheHolder.toRequest. It is then enqueued through Firebase Performance
 * with a ResponseHandler that gets the URL and this executor. Implementers supply the client, the
 * analytics session, the handler, release and error reporting.
 */
package unnamed;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.HttpMethod;
import com.dalnolix.geonosis.djinni_interfaces.IHttpRequest;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.HashMap;

public interface HttpRequestExecutor {
	default void executeRequest(IHttpRequest request) {
		// Throws NullPointerException before any work when getClient returns null.
		this.getClient().getClass();
		HttpMethod method = request.getMethod();
		HttpMethod2 geonosisMethod;
		switch (method) {
			case GET:
				geonosisMethod = HttpMethod2.GET;
				break;
			case POST:
				geonosisMethod = HttpMethod2.POST;
				break;
			case PUT:
				geonosisMethod = HttpMethod2.PUT;
				break;
			// Only GET, POST and PUT are sent; any other method goes to BranchFailures.noMatch and
			// nothing is enqueued.
			default:
				BranchFailures.noMatch();
				return;
		}
		final String url = request.getUrl();
		final String parameters = request.getParameters();
		final HashMap<String, String> headers = request.getHeaders();
		OutgoingRequest builtRequest = CacheHolder.toRequest(new NetworkRequest(geonosisMethod, url,
				parameters, headers));
		String requestUrl = request.getUrl();
		AnalyticsManager session = this.getSession();
		FirebasePerfOkHttpClient.enqueue(new HttpCall(session, builtRequest), new ResponseHandler(requestUrl, this, (byte) 6));
	}

	CacheHolder getClient();

	AnalyticsManager getSession();

	void release();

	Handler getHandler();

	void reportError(int errorCode, String url);
}
