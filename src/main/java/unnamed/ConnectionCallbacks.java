/*
 * Callbacks for a start, each subscription added or removed, and a stop.
 */
package unnamed;

public interface ConnectionCallbacks {

	void onStart();

	void onAdd(SubscriptionHandle subscription);

	void onRemove(SubscriptionHandle subscription);

	void onStop();
}
