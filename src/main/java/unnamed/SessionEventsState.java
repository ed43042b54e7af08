/*
 * Buffers app events for one application and set of identifiers until they are sent. addEvent
 * collects events, and addEventsToRequest moves them into a pending list and writes the pending
 * ones into an ApiRequest. flushEvents then clears pending, optionally putting them back to be
 * sent again. Once CrashReporter lists this object, each method does no work, and errors thrown
 * inside are reported to CrashReporter instead of passed on.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionEventsState {

	/**
	 * Events not yet written to a request; drainEvents replaces it with a new list, and
	 * addEventsToRequest empties it into pendingEvents.
	 */
	public ArrayList accumulatedEvents;

	public final AdIdentifiers attributionIdentifiers;

	public final String applicationId;

	/**
	 * Events written into a request and kept until flushEvents, so they can be requeued.
	 */
	public final ArrayList pendingEvents;

	/**
	 * Events refused at the 1000-event cap; sent as num_skipped_events and reset by flushEvents.
	 */
	public int droppedEvents;

	public SessionEventsState(AdIdentifiers attributionIdentifiers, String applicationId) {
		this.attributionIdentifiers = attributionIdentifiers;
		this.applicationId = applicationId;
		this.accumulatedEvents = new ArrayList();
		this.pendingEvents = new ArrayList();
	}

	public final synchronized void addEvent(LoggedEvent event) {
		Set reported = CrashReporter.reportedObjects;
		if (!reported.contains(this)) {
			try {
				event.getClass();
				// The buffer holds at most 1000 events; the rest are only counted.
				if (this.accumulatedEvents.size() + this.pendingEvents.size() >= 1000) {
					this.droppedEvents++;
				} else {
					this.accumulatedEvents.add(event);
				}

			} catch (Throwable e) {
				CrashReporter.reportCrash(this, e);

			}
		}
	}

	/**
	 * With requeue true, pending events go to the end of the accumulated list, so the next request
	 * sends them again; in both cases pending and the drop count are cleared.
	 */
	public final synchronized void flushEvents(boolean requeue) {
		Set reported = CrashReporter.reportedObjects;
		if (!reported.contains(this)) {
			try {
				if (requeue) {
					this.accumulatedEvents.addAll(this.pendingEvents);
				}

				this.pendingEvents.clear();
				this.droppedEvents = 0;

			} catch (Throwable e) {
				CrashReporter.reportCrash(this, e);
			}
		}
	}

	/**
	 * Gives the caller the whole accumulated list and starts an empty one, so later adds don't
	 * touch the returned list; returns null once this object is reported.
	 */
	public final synchronized List drainEvents() {
		Set reported = CrashReporter.reportedObjects;
		if (reported.contains(this)) {
			return null;
		} else {
			try {
				ArrayList events = this.accumulatedEvents;
				this.accumulatedEvents = new ArrayList();
				return events;

			} catch (Throwable e) {
				CrashReporter.reportCrash(this, e);
				return null;

			}
		}
	}

	/**
	 * Returns how many events were written into the request, or 0 when none qualify or on any
	 * error; state is copied under the lock and the request is filled outside it.
	 */
	public final int addEventsToRequest(ApiRequest graphRequest, Context context, boolean includeImplicitEvents, boolean flushBehaviorImpliedByCaller) {
		Set reportedObjectsCopy = CrashReporter.reportedObjects;
		if (reportedObjectsCopy.contains(this)) {
			return 0;
		} else {
			try {
				final int droppedEventsCopy;
				final JSONArray eventsJsonArray;
				final JSONArray paramsJsonArray;
				synchronized (this) {
					droppedEventsCopy = this.droppedEvents;
					EventProcessor.process(accumulatedEvents);
					this.pendingEvents.addAll(accumulatedEvents);
					this.accumulatedEvents.clear();
					eventsJsonArray = new JSONArray();
					paramsJsonArray = new JSONArray();

					for (LoggedEvent event : (ArrayList<LoggedEvent>) this.pendingEvents) {
						// Implicit events are left out unless includeImplicitEvents is set, but
						// they still stay in pending.
						if (includeImplicitEvents || !event.implicit) {
							eventsJsonArray.put(event.payload);
							paramsJsonArray.put(event.operationalParameters);
						}
					}
					if (eventsJsonArray.length() == 0) {
						return 0;
					}
				}
				attachEventsToRequest(graphRequest, context, droppedEventsCopy, eventsJsonArray, paramsJsonArray, flushBehaviorImpliedByCaller);
				return eventsJsonArray.length();
			} catch (Throwable e) {
				CrashReporter.reportCrash(this, e);
				return 0;
			}
		}
	}

	public final void attachEventsToRequest(
			ApiRequest graphRequest,
			Context context,
			int numSkipped,
			JSONArray events,
			JSONArray operationalParameters,
			boolean flushBehaviorImpliedByCaller) {
		AdIdentifiers identifiers = this.attributionIdentifiers;
		Set reportedObjectsCopy = CrashReporter.reportedObjects;
		if (!reportedObjectsCopy.contains(this)) {
			try {
				// With the reliability flag on, freshly fetched identifiers can replace the stored
				// ones, and a fetch that throws sends no identifiers.
				if (FeatureFlags.isEnabled(FeatureFlag.AndroidAdvertisingIDReliability)) {
					if (!reportedObjectsCopy.contains(this)) {
						try {
							AdIdentifiers fetched = AdIdentifierLookup.fetch(context);
							// Use the fresh identifiers unless only the stored ones carry an advertising id.
							if (fetched != null && (fetched.advertisingId != null || identifiers.advertisingId == null)) {
								identifiers = fetched;
							}
						} catch (Throwable e) {
							CrashReporter.reportCrash(this, e);
							identifiers = null;
						}
					} else {
						identifiers = null;
					}
				}
				JSONObject postParameters = null;

				try {
					postParameters = EventParamsBuilder.build(ActivityType.CUSTOM_APP_EVENTS,
							identifiers,
							this.applicationId,
							flushBehaviorImpliedByCaller,
							context);
					// The skip count is added only when positive; when building the parameters
					// throws JSONException, an empty object is sent without the count.
					if (numSkipped > 0) {
						postParameters.put("num_skipped_events", numSkipped);
					}
				} catch (JSONException e) {
						postParameters = new JSONObject();
				}
				graphRequest.graphObject = postParameters;
				final Bundle graphRequestParameters = graphRequest.parameters;
				String eventsString = events.toString();
				eventsString.getClass();
				graphRequestParameters.putString("custom_events", eventsString);
				// Operational parameters are sent only when one of the two in-app purchase logging
				// flags is on.
				if (FeatureFlags.isEnabled(FeatureFlag.IapLoggingLib5To7) || FeatureFlags.isEnabled(FeatureFlag.IapLoggingLib8Plus)) {
					graphRequestParameters.putString("operational_parameters", operationalParameters.toString());
				}
				// The request is tagged with the same events JSON string it carries.
				graphRequest.tag = eventsString;
				graphRequest.parameters = graphRequestParameters;
			} catch (Throwable e) {
				CrashReporter.reportCrash(this, e);
			}
		}
	}
}
