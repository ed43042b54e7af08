/*
 * Fans analytics events and user data out to several sinks: a local logger, the context's session
 * hub, the analytics client, the user store's attribute cache, an external identity SDK, and the
 * trial tracker's singularInitializer. trackEvent is the main path: it mirrors onboarding answers
 * into user properties and attributes, then logs the event, converts its typed properties for each
 * sink, and maps selected event names to tracking events. Trial start and one-time engagement
 * flags persist in SharedPreferences as JSON objects keyed by user id. sentAnswers and
 * sentUserAttributes hold the last value sent per key, so unchanged values are not resent.
 * subscribe connects a reactive pipeline to this coordinator on the two injected schedulers.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.IEventManager;
import com.dalnolix.geonosis.djinni_interfaces.IProperty;
import com.dalnolix.geonosis.djinni_interfaces.PropertyType;
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetManager;
import com.dornetia.sdk.Dornetia;
import com.dornetia.sdk.identity.PublicIdentityKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsCoordinator {
	public final AnalyticsContext context;
	public final SessionHub analytics;
	public final ExperimentsRepository repository;
	public final TrialTracker trialTracker;
	public final SessionTracker sessionTracker;
	public final IApplication appInstance;
	public final IEventManager eventManager;
	public final PropertyMapper propertyMapper;
	public final AnalyticsLogger eventLogger;
	public final RecommendationWidgetManager widgetManager;
	public final UserStore userStore;
	public final Scheduler scheduler;
	public final CoroutineScope featureFlags;
	public final Handler mainHandler;
	public final Handler backgroundHandler;
	public final WorkScheduler subscribeScheduler;
	public final WorkScheduler observeScheduler;
	/**
	 * Keyed by the property name actually sent, so an "age" answer is stored under
	 * "age_onboarding"; only saveAnswer reads and writes it.
	 */
	public final ConcurrentHashMap<String, String> sentAnswers;
	/**
	 * Keyed by the incoming attribute key before any renaming; sendUserAttributes adds to it
	 * before conversion.
	 */
	public final ConcurrentHashMap<String, String> sentUserAttributes;

	public AnalyticsCoordinator(final AnalyticsContext analyticsContext, final SessionHub sessionHub, final ExperimentsRepository experimentsRepository, final TrialTracker trialTracker, final SessionTracker sessionTracker, final IApplication iApplication, final IEventManager iEventManager, final PropertyMapper propertyMapper, final AnalyticsLogger analyticsLogger, final RecommendationWidgetManager recommendationWidgetManager, final UserStore userStore, final Scheduler scheduler, final CoroutineScope coroutineScope, final Handler handler, final Handler handler2, final WorkScheduler subscribeScheduler, final WorkScheduler observeScheduler) {
		super();
		this.context = analyticsContext;
		this.analytics = sessionHub;
		this.repository = experimentsRepository;
		this.trialTracker = trialTracker;
		this.sessionTracker = sessionTracker;
		this.appInstance = iApplication;
		this.eventManager = iEventManager;
		this.propertyMapper = propertyMapper;
		this.eventLogger = analyticsLogger;
		this.widgetManager = recommendationWidgetManager;
		this.userStore = userStore;
		this.scheduler = scheduler;
		this.featureFlags = coroutineScope;
		this.mainHandler = handler;
		this.backgroundHandler = handler2;
		this.subscribeScheduler = subscribeScheduler;
		this.observeScheduler = observeScheduler;
		this.sentAnswers = new ConcurrentHashMap<>();
		this.sentUserAttributes = new ConcurrentHashMap<>();
	}

	/**
	 * Handles only two keys, and null answers or other keys return with no effect. "age" must
	 * parse as an integer and is sent as an int property named "age_onboarding". "hdyhau_response"
	 * is sent as a string property. For example, ("age", "34") sends {age_onboarding: 34}, and a
	 * second identical call sends nothing.
	 */
	public final void saveAnswer(String key, String answer) {
		IProperty property;
		Integer age;
		if (answer == null) {
			return;
		}
		if (key.equals("age")) {
			if ((age = StringConversions.toIntOrNull(answer)) == null) {
				return;
			}
			int num = age.intValue();
			property = new IntPropertyImpl(num);
			key = "age_onboarding";
		} else {
			if (!key.equals("hdyhau_response")) {
				return;
			}
			property = new StringPropertyImpl(answer);
		}
		// The comparison is on the raw answer string, so "034" after "34" counts as a change and
		// is resent even though the integer is the same.
		Object sentAnswer = this.sentAnswers.get(key);
		if (!Intrinsics.areEqual(sentAnswer, answer)) {
			this.sentAnswers.put(key, answer);
			final Map map = Collections.singletonMap(key, property);
			map.getClass();
			this.analytics.sendUserProperties(map);
		}
	}

	/**
	 * Keeps an entry only if its key is not "first_name", is not an "onboarding_goal_" key with a
	 * non-integer suffix, and its value differs from the last one sent for that key. For example,
	 * onboarding_goal_3 passes and onboarding_goal_x is dropped.
	 */
	public final void sendUserAttributes(Map<String, String> map) {
		Map linkedHashMap = new LinkedHashMap();
		for (Map.Entry entry : map.entrySet()) {
			final String key = (String)entry.getKey();
			String str = (String)entry.getValue();
			if (!Intrinsics.areEqual(key, "first_name") && ((!StringConversions.startsWith(key, "onboarding_goal_", false) || StringConversions.toIntOrNull(StringMatching.removePrefix(key, "onboarding_goal_")) != null))) {
				if (!Intrinsics.areEqual(this.sentUserAttributes.get(key), str)) {
					linkedHashMap.put(entry.getKey(), entry.getValue());
				}
			}
		}
		if (!linkedHashMap.isEmpty()) {
			// The cache is updated before conversion, so an "age" value that fails to parse is
			// still recorded and is skipped until the value changes.
			this.sentUserAttributes.putAll(linkedHashMap);
			ArrayList arrayList = new ArrayList();
			for (Object item : linkedHashMap.entrySet()) {
				Map.Entry entry = (Map.Entry)item;
				String key3 = (String)entry.getKey();
				String str2 = (String)entry.getValue();
				// "age" becomes "age_onboarding" with an Integer value; every other attribute
				// keeps its string value.
				if (Intrinsics.areEqual(key3, "age")) {
					final Integer age = StringConversions.toIntOrNull(str2);
					if (age != null) {
						arrayList.add(new Pair("age_onboarding", age.intValue()));
					}
				} else {
					arrayList.add(new Pair(key3, str2));
				}
			}
			final Map map2 = MapBuilder2.toMap(arrayList);
			final UserAttributesSync attributesSync = (UserAttributesSync)this.userStore.get();
			attributesSync.getClass();
			// Values always reach the user store's attribute cache; the Dornetia call is skipped
			// while that SDK is not initialized.
			if (!map2.isEmpty()) {
				attributesSync.attributeCache.putAll(map2);
				if (Dornetia.Companion.getInitialized()) {
					PublicIdentityKt.setUserAttributes(Dornetia.Companion.getInstance(), map2);
				}
			}
		}
	}

	/**
	 * Adds the counts of large widgets (getWidgetIds(false)) and small widgets
	 * (getWidgetIds(true)) to the caller's properties. The merged map goes to the context's state
	 * reducer and to the session hub.
	 */
	public final void sendWidgetProperties(Map<String, IProperty> map) {
		final Pair largeWidgets = new Pair("number_of_large_widgets", new IntPropertyImpl(this.widgetManager.getWidgetIds(false).length));
		final Pair smallWidgets = new Pair("number_of_small_widgets", new IntPropertyImpl(this.widgetManager.getWidgetIds(true).length));
		final Map map2 = MapBuilder2.mapOf(new Pair[] { largeWidgets, smallWidgets });
		final Map mutableProperties = MapBuilder2.plus(map, map2);
		final AnalyticsContext context = this.context;
		context.getClass();
		final StateUpdateReducer action2 = new StateUpdateReducer(context, mutableProperties);
		Handler handler = context.handler;
		final byte b = (byte)23;
		final SessionTask task = new SessionTask(action2, context, b);
		// The reducer is only queued on the context's handler, while sendUserProperties below runs
		// at once on the calling thread.
		handler.post((Runnable)task);
		final SessionHub sessionHub = this.analytics;
		sessionHub.sendUserProperties(mutableProperties);
		final SessionTracker sessionTracker = this.sessionTracker;
		sessionTracker.getClass();
	}

	/**
	 * The event flows to the onboarding mirrors, then the local logger, the session hub bundle,
	 * the analytics client, the trial bookkeeping and the tracking events. When flushImmediately
	 * is true, the session hub is then cleared and the client flushed. Checked exceptions thrown
	 * along the way propagate unwrapped through rethrowUnchecked.
	 */
	public final void trackEvent(final Event event, boolean flushImmediately) {
		try {
			event.getClass();
			// An answered onboarding card turns its personalization_id into the key and its
			// answer_id into the value. Both must be present and non-null before anything is
			// saved.
			if (Intrinsics.areEqual(event.getName(), "OnboardingCardAnswered")) {
				IProperty property = (IProperty)event.getProperties().get("personalization_id");
				if (property != null) {
					String value = property.getValue();
					if (value != null) {
						IProperty property3 = (IProperty)event.getProperties().get("answer_id");
						if (property3 != null) {
							String value2 = property3.getValue();
							if (value2 != null) {
								saveAnswer(value, value2);
								Map mutableAttributes = Collections.singletonMap(value, value2);
								mutableAttributes.getClass();
								sendUserAttributes(mutableAttributes);
							}
						}
					}
				}
			}
			Map propertiesMap = new LinkedHashMap();
			Iterator iterator2 = event.getProperties().entrySet().iterator();
			while (iterator2.hasNext()) {
				Map.Entry entry2 = (Map.Entry)iterator2.next();
				Object key2 = entry2.getKey();
				IProperty item = (IProperty)entry2.getValue();
				item.getClass();
				Object obj = AnimationUtils.toValue(item);
				propertiesMap.put(key2, obj);
			}
			this.eventLogger.logEvent(event.getName(), propertiesMap);
			final AnalyticsContext context = this.context;
			context.getClass();
			final EventBundle bundle = new EventBundle();
			Iterator iterator = event.getProperties().entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry propertyEntry = (Map.Entry)iterator.next();
				IProperty entryProperty = (IProperty)propertyEntry.getValue();
				// A null or unknown property type reports an error and returns from trackEvent
				// entirely. The event has already been logged locally, but the hub, client and
				// tracking steps are skipped.
				PropertyType type = entryProperty.getType();
				if (type == null) {
					ErrorReporter.fail("Unrecognized property type when casting property: ", entryProperty.getType());
					return;
				}
				Object key;
				switch (type) {
					case BOOL:
						key = propertyEntry.getKey();
						key.getClass();
						bundle.putBoolean((String)key, Boolean.parseBoolean(entryProperty.getValue()));
						break;
					case DOUBLE:
						key = propertyEntry.getKey();
						key.getClass();
						// Malformed numeric strings throw NumberFormatException here; the outer
						// catch rethrows it, so the remaining sinks also miss the event.
						double double3 = Double.parseDouble(entryProperty.getValue());
						bundle.putDouble((String)key, double3);
						break;
					case INT:
						key = propertyEntry.getKey();
						key.getClass();
						final int i = Integer.parseInt(entryProperty.getValue());
						bundle.putInt((String)key, i);
						break;
					case STRING:
						key = propertyEntry.getKey();
						key.getClass();
						bundle.putString((String)key, entryProperty.getValue());
						break;
					default:
						ErrorReporter.fail("Unrecognized property type when casting property: ", entryProperty.getType());
						return;
				}
			}
			context.sessionHub.logEventBundle(event.getName(), bundle);
			final Map properties = event.getProperties();
			properties.getClass();
			Map linkedHashMap2 = new LinkedHashMap(MapBuilder2.mapCapacity(properties.size()));
			Iterator iterator4 = properties.entrySet().iterator();
			while (iterator4.hasNext()) {
				Map.Entry entry3 = (Map.Entry)iterator4.next();
				Object key3 = entry3.getKey();
				IProperty item2 = (IProperty)entry3.getValue();
				item2.getClass();
				Object obj2 = AnimationUtils.toValue(item2);
				linkedHashMap2.put(key3, obj2);
			}
			final SessionHub sessionHub = this.analytics;
			final AnalyticsClient client = sessionHub.getClient();
			final String name7 = event.getName();
			name7.getClass();
			AnalyticsClient.sendEvent$default(client, name7, linkedHashMap2, 4);
			final TrialTracker trialTracker2 = this.trialTracker;
			final SingularInitializer singularInitializer = trialTracker2.singularInitializer;
			final TrackingEvent sessionCompleted = TrackingEvent.SESSION_COMPLETED;
			final TrialStore trialStore = trialTracker2.trialStore;
			String str3 = "";
			JSONObject startedTrials = null;
			// Records when a trial began, the first time a product id containing "trial" or
			// "_intro_" is purchased and no trial start exists yet. For example, user 42 at clock
			// time 1000 adds "42": 1000 to the started_trial_at JSON.
			if (Intrinsics.areEqual(event.getName(), "PaywallPurchaseCompleted")) {
				IProperty property4 = (IProperty)event.getProperties().get("purchase_product_identifier");
				String productId;
				if (property4 != null) {
					productId = property4.getValue();
				} else {
					productId = null;
				}
				if (productId == null) {
					productId = "";
				}
				if (StringMatching.contains(productId, "trial", false) || StringMatching.contains(productId, "_intro_", false)) {
					final Long trialStart = trialStore.getTrialStart();
					final SharedPreferences prefs = trialStore.prefs;
					if (trialStart == null) {
						final Long userId = AppUtils.getUserId(prefs);
						if (userId != null) {
							long longValue = userId.longValue();
							long now = trialStore.clock.now();
							prefs.getClass();
							String string = prefs.getString("started_trial_at", null);
							if (string != null) {
								try {
									// Stored JSON that fails to parse is dropped and replaced by a
									// fresh object, so other users' entries in it are lost on the
									// next write.
									startedTrials = new JSONObject(string);
								} catch (Exception unused) {
								}
							}
							if (startedTrials == null) {
								startedTrials = new JSONObject();
							}
							startedTrials.put(String.valueOf(longValue), now);
							final String string3 = startedTrials.toString();
							if (string3 == null) {
								prefs.edit().remove("started_trial_at").apply();
							} else {
								prefs.edit().putString("started_trial_at", string3).apply();
							}
						}
					}
				}
			}
			final TrackingEvent purchaseCompleted = TrackingEvent.PURCHASE_COMPLETED;
			String name6 = event.getName();
			Iterable cVar;
			// Maps event names to tracking events; a null list means nothing is sent through
			// singularInitializer.
			if (name6 != null) {
				switch (name6) {
					case "OnboardingSignUpCompleted":
						cVar = FragmentViewBindingKt.listOf(TrackingEvent.SIGN_UP_COMPLETED);
						break;
					case "PaywallPurchaseCompleted": {
						IProperty property3 = (IProperty)event.getProperties().get("purchase_product_identifier");
						String productId;
						if (property3 != null) {
							productId = property3.getValue();
						} else {
							productId = null;
						}
						if (productId != null) {
							str3 = productId;
						}
						cVar = null;
						// Worked cases: "x_intro_30d_y" yields only INTRO_30D, and "x_trial"
						// yields null. A plain product with purchase_renewal_duration "Monthly" is
						// lowercased and yields PURCHASE_COMPLETED and MONTHLY. An unknown or
						// missing duration yields null.
						if (StringMatching.contains(str3, "_intro_30d_", false)) {
							cVar = FragmentViewBindingKt.listOf(TrackingEvent.INTRO_30D);
						} else if (!StringMatching.contains(str3, "trial", false) && !StringMatching.contains(str3, "_intro_", false)) {
							IProperty renewalProperty = (IProperty)event.getProperties().get("purchase_renewal_duration");
							String renewalValue;
							String renewalDuration;
							if (renewalProperty != null && (renewalValue = renewalProperty.getValue()) != null) {
								renewalDuration = renewalValue.toLowerCase(Locale.ROOT);
							} else {
								renewalDuration = null;
							}
							if ("monthly".equals(renewalDuration)) {
								cVar = FragmentViewBindingKt.listOfArray(new TrackingEvent[] { purchaseCompleted, TrackingEvent.MONTHLY });
							} else if ("lifetime".equals(renewalDuration)) {
								cVar = FragmentViewBindingKt.listOfArray(new TrackingEvent[] { purchaseCompleted, TrackingEvent.LIFETIME });
							} else if ("yearly".equals(renewalDuration)) {
								cVar = FragmentViewBindingKt.listOfArray(new TrackingEvent[] { purchaseCompleted, TrackingEvent.YEARLY });
							}
						}
						break;
					}
					case "PaywallPurchaseStarted":
						cVar = FragmentViewBindingKt.listOf(TrackingEvent.PURCHASE_STARTED);
						break;
					case "SingleCompleted":
						cVar = FragmentViewBindingKt.listOf(sessionCompleted);
						break;
					case "OnboardingGoalRankAnswered":
						cVar = FragmentViewBindingKt.listOf(TrackingEvent.GOAL_RANK_ANSWERED);
						break;
					case "SessionCompleted":
						cVar = FragmentViewBindingKt.listOf(sessionCompleted);
						break;
					case "ExerciseAudioStarted":
						cVar = FragmentViewBindingKt.listOf(TrackingEvent.AUDIO_STARTED);
						break;
					default:
						cVar = null;
						break;
				}
			} else {
				cVar = null;
			}
			if (cVar != null) {
				for (TrackingEvent trackingEvent3 : (Iterable<TrackingEvent>)cVar) {
					// Before a session-completed event is sent, an extra engagement event fires at
					// most once per user id, and only within the trial-start window. The flag
					// persists in sent_trial_engagement. Without a user id, alreadySent is false
					// and nothing is recorded, so the extra event can repeat.
					if (Intrinsics.areEqual(trackingEvent3, sessionCompleted)) {
						final SharedPreferences prefs5 = trialStore.prefs;
						final Long timestamp7 = AppUtils.getUserId(prefs5);
						boolean alreadySent;
						if (timestamp7 != null) {
							long longValue5 = timestamp7.longValue();
							prefs5.getClass();
							String string6 = prefs5.getString("sent_trial_engagement", null);
							JSONObject sentEngagement;
							if (string6 != null) {
								try {
									sentEngagement = new JSONObject(string6);
								} catch (Exception unused3) {
									sentEngagement = null;
								}
							} else {
								sentEngagement = null;
							}
							alreadySent = sentEngagement == null ? false : sentEngagement.optBoolean(String.valueOf(longValue5), false);
						} else {
							alreadySent = false;
						}
						if (!alreadySent) {
							final Long timestamp8 = trialStore.getTrialStart();
							if (timestamp8 != null) {
								long longValue6 = timestamp8.longValue();
								long time3 = trialStore.clock.now();
								// Only within one day after the trial started
								if (time3 >= longValue6 && time3 - longValue6 <= 86400000L) {
									singularInitializer.sendEvent("skan_subscribed_1_meditation");
									final Long timestamp9 = AppUtils.getUserId(prefs5);
									if (timestamp9 != null) {
										long longValue7 = timestamp9.longValue();
										prefs5.getClass();
										String string7 = prefs5.getString("sent_trial_engagement", null);
										JSONObject jSONObject5;
										if (string7 != null) {
											try {
												jSONObject5 = new JSONObject(string7);
											} catch (Exception unused4) {
												jSONObject5 = null;
											}
										} else {
											jSONObject5 = null;
										}
										if (jSONObject5 == null) {
											jSONObject5 = new JSONObject();
										}
										jSONObject5.put(String.valueOf(longValue7), true);
										final String string8 = jSONObject5.toString();
										if (string8 == null) {
											prefs5.edit().remove("sent_trial_engagement").apply();
										} else {
											prefs5.edit().putString("sent_trial_engagement", string8).apply();
										}
									}
								}
							}
						}
					}
					// Each listed tracking event is sent after the engagement check, whether or
					// not that check fired.
					singularInitializer.sendEvent(trackingEvent3.eventName);
				}
			}
			final SessionTracker sessionTracker = this.sessionTracker;
			sessionTracker.getClass();
			if (flushImmediately) {
				context.sessionHub.clearAndNotify();
				sessionHub.getClient().flush();
				sessionTracker.getClass();
			}
		} catch (Throwable thrown) {
			// Keeps checked exceptions such as JSONException from JSONObject.put as they are
			// instead of wrapping them.
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Logs locally under the name prefixed with "[Json event] " but sends the unprefixed name to
	 * the client. There is no deduplication and no tracking-event mapping.
	 */
	public final void trackJsonEvent(String value, JSONObject jSONObject) {
		final String logName = "[Json event] ".concat(value);
		final Map jsonMap = CoroutineLauncher.jsonToMap(jSONObject);
		this.eventLogger.logEvent(logName, jsonMap);
		AnalyticsClient.sendEvent$default(this.analytics.getClient(), value, DigitPadder.jsonToAttributeMap(jSONObject), 4);
	}

	/**
	 * Builds the pipeline: a Collector around a mapper that holds this coordinator, observed on
	 * observeScheduler, feeding a subscriber that wraps the property mapper. The subscription work
	 * is scheduled on subscribeScheduler, and its handle replaces the subscriber's subscription
	 * slot.
	 */
	public final void subscribe() {
		try {
			final ResultWrapper resultWrapper = new ResultWrapper((byte) 1, this.propertyMapper);
			final byte b = (byte)1;
			final ResultSubscriber consumer = new ResultSubscriber(b, resultWrapper);
			final WorkScheduler subscribeScheduler = this.subscribeScheduler;
			final WorkScheduler observeScheduler = this.observeScheduler;
			final MultiTypeHandler mapper = new MultiTypeHandler((byte) 3, this);
			final Collector consumer2 = new Collector(mapper, Functions.IDENTITY, b);
			try {
				final Publisher onObserve = new SubscribeOnPublisher(consumer2, observeScheduler, b);
				try {
					final SafeSubscriber safeSubscriber = new SafeSubscriber(onObserve, consumer);
					onObserve.subscribe(safeSubscriber);
					final Subscription2 schedule = subscribeScheduler.schedule(safeSubscriber);
					final Subscription subscription1 = safeSubscriber.subscription;
					subscription1.getClass();
					Disposable.replace(subscription1, schedule);
					return;
				} catch (NullPointerException npe) {
					throw npe;
				} catch (Throwable throwable) {
					CoroutineLauncher.throwIfFatal(throwable);
					final NullPointerException cause2 = new NullPointerException("subscribeActual failed");
					cause2.initCause(throwable);
					throw cause2;
				}
			} catch (NullPointerException npe) {
				throw npe;
			} catch (Throwable throwableK) {
				CoroutineLauncher.throwIfFatal(throwableK);
				final NullPointerException cause = new NullPointerException("subscribeActual failed");
				cause.initCause(throwableK);
				throw cause;
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * The unchecked generic cast is erased, so any Throwable is thrown as-is with no throws
	 * clause. The return type only lets callers write "throw rethrowUnchecked(...)" for flow
	 * analysis.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
