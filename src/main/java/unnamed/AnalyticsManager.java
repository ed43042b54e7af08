/*
 * Wraps two untyped slots, source and target, whose meaning depends on which constructor built the
 * instance; each method casts them to the types it needs, so a method only works on an instance
 * built the matching way. The groups of methods cover the following: gating events on a session's
 * consent state; starting one shared provisioning request for many listeners; merging per-index
 * media snapshots; animating a float offset through a cancellable job; resolving transport backend
 * factories from service metadata; and recording app-link attribution values in lazily loaded
 * preferences. Other methods build HTTP requests, keep a persisted identity property store keyed
 * by API key, and rebuild seek bar drawables as tiled shapes. Attribution methods first check
 * CrashReporter.reportedObjects and turn into no-ops that return null once this instance appears
 * there.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.widget.AbsSeekBar;

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.cast.MediaInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.CollectionsKt;
import logging.Logger;

public class AnalyticsManager implements Consumer, Resettable, Lifecycle {
   /**
    * The meaning of source and target is set by the constructor used, for example a listener set,
    * a SharedPreferences, a Messenger, a config or a seek bar view.
    */
   public Object source;
   public Object target;
   public static volatile AnalyticsManager instance;
   public static final TaggedDispatcher5 cache = new TaggedDispatcher5((byte)16);
   /**
    * The order matters: loadFromAttributes reads index 0 as the indeterminate drawable and index 1
    * as the progress drawable.
    */
   public static final int[] progressAttrs = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
   public static final TaggedConstant defaultState = new TaggedConstant((byte)24);

   public AnalyticsManager(Object source, Object target) {
      this.source = source;
      this.target = target;
   }

   /**
    * Selects the slot contents by tag. A kind of 12 gives a listener set for provisioning, and 16
    * gives a lock object plus an insertion-ordered map. A kind of 24 gives an AnimatedValue
    * starting at 0 with Long.MIN_VALUE timestamps. Any other value gives a flag and a lazily
    * initialised preferences value used by getPreferences.
    */
   public AnalyticsManager(byte kind) {
      switch(kind) {
         case 12:
            this.source = new HashSet();
            break;
         case 16:
            this.source = new Object();
            this.target = new LinkedHashMap();
            break;
         case 24:
            Property2 converter = StateFactory.defaultProperty;
            Float initialValue = 0.0F;
            this.target = new AnimatedValue(converter, initialValue, (VectorValue)converter.getter.invoke(initialValue), Long.MIN_VALUE, Long.MIN_VALUE, false);
            break;
         default:
            this.source = new AtomicBoolean(false);
            PreferencesInitializer initializer = PreferencesInitializer.SHARED_PREFERENCES;
            this.target = new LazyValue(initializer);
      }
   }

   public AnalyticsManager(String name, ApiClient client, Ignored ignored) {
      this.target = name;
      this.source = client;
   }

   public AnalyticsManager(Object source) {
      this.source = source;
      this.target = null;
   }

   public AnalyticsManager(SharedPreferences preferences, BannerConfig config) {
      this.source = preferences;
      this.target = config;
   }

   public AnalyticsManager(AbsSeekBar view) {
      this.source = view;
   }

   /**
    * The target AnimatorSet plays only the given animator, and source stays null.
    */
   public AnalyticsManager(Animator animator) {
      this.source = null;
      AnimatorSet set = new AnimatorSet();
      this.target = set;
      set.play(animator);
   }

   public AnalyticsManager() {
   }

   /**
    * Shares one PropertyFileStore per canonical file path across instances, through a
    * weak-reference registry. If the stored API key differs from the configured one, the stored
    * identity keys are cleared before the new key is written. Checked exceptions from path
    * canonicalisation or the store are rethrown unchecked.
    */
   public AnalyticsManager(SdkConfig config) {
      try {
         this.source = config;
         File directory = config.directory;
         String path = directory.getPath();
         String fileName = config.instanceName.concat(".properties");
         LoggerCallback loggerCallback = config.loggerCallback;
         StoreOptions options = StoreOptions.DEFAULT;
         // Canonicalising makes different spellings of the same path resolve to one registry key,
         // so they share a single store.
         File canonicalFile = new File(path, fileName).getCanonicalFile();
         LinkedHashMap instances = PropertyFileStore.instances;
         PropertyFileStore store;
         // The registry is guarded by its own monitor, so lookup, pruning and insertion happen as
         // one step across threads.
         synchronized(instances) {
            // drop entries whose stores have been garbage-collected
            CollectionsKt.removeAll((Iterable)instances.entrySet(), ReferencePredicates.CLEARED);
            Reference reference = (WeakReference)instances.get(canonicalFile.getPath());
            // A store is created only when there is no entry or the referent has been collected.
            // Otherwise the live instance is reused.
            if(reference == null || (store = (PropertyFileStore)reference.get()) == null) {
               store = new PropertyFileStore(canonicalFile, loggerCallback, options);
               String storePath = canonicalFile.getPath();
               instances.put(storePath, new WeakReference<>(store));
            }
         }

         this.target = store;
         String apiKey = config.apiKey;
         String storedApiKey = store.getString("api_key");
         // a different API key invalidates the stored identity
         if(storedApiKey == null ? false : !storedApiKey.equals(apiKey)) {
            Iterable keys = HashCodeUtils.asList(new String[]{"user_id", "device_id", "api_key", "experiment_api_key"});
            // Keys are removed only if the store could be loaded. Removal happens under the
            // properties lock and is followed by a single save.
            if(store.ensureLoaded()) {
               synchronized(store.getProperties()) {
                  for(String key : (Iterable<String>)keys) {
                     store.getProperties().remove(key);
                  }
               }
               store.save();
            }
         }

         // The current key is written every time, so the next construction with the same key finds
         // a match and keeps the identity.
         String currentApiKey = ((SdkConfig)this.source).apiKey;
         ((PropertyFileStore)this.target).putString("api_key", currentApiKey);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final SettingsState getSettings() {
      return (SettingsState)((ParcelableMutableState)this.target).getValue();
   }

   /**
    * The target is the lookup key into the manager's session-id map, and that id then selects the
    * session. It returns null when either lookup misses.
    */
   public final Session3 getSession() {
      SessionManager2 manager = (SessionManager2)this.source;
      SessionId sessionId = (SessionId)manager.sessionIds.get(this.target);
      if(sessionId != null) {
         return (Session3)manager.sessions.get(sessionId);
      }
      return null;
   }

   @Override
   public final void cancel() {
      Session3 session = this.getSession();
      if((session != null ? session.consentState : null) != null) {
         ((SessionManager2)this.source).closeSession(this.target);
      }

   }

   @Override
   public final boolean isAllowed(Event3 event) {
      Session3 session = this.getSession();
      Function1 observer = null;
      ConsentState consentState;
      if(session != null) {
         consentState = session.consentState;
      } else {
         consentState = null;
      }

      if(consentState != null && !consentState.isReady()) {
         Frame frame = Trace2.captureFrame();
         if(frame != null) {
            observer = frame.getFunction();
         }

         // The captured frame stays attached only while allows runs. The finally block restores
         // the previous frame even if allows throws.
         Frame previous = Trace2.attachFrame(frame);
         boolean allowed;
         try {
            allowed = consentState.allows(event);
         } finally {
            Trace2.restoreFrame(frame, previous, observer);
         }

         return allowed;
      }
      return true;
   }

   @Override
   public final boolean isReady() {
      Session3 session = this.getSession();
      if(session != null) {
         ConsentState consentState = session.consentState;
         if(consentState != null) {
            return consentState.isReady();
         }
      }
      return true;
   }

   @Override
   public final ProgressListener2 apply() {
      SessionManager2 manager = (SessionManager2)this.source;
      Session3 session = this.getSession();
      if(session != null) {
         manager.updateSession(session, false);
      }

      return manager.createListener(this.target);
   }

   /**
    * Every listener joins the pending set, but only the first one, while target is null, starts a
    * request. Later callers just wait on that request until notifyFailure clears target.
    */
   public final void startProvisioning(Listener3 listener) {
      ((HashSet)this.source).add(listener);
      if((Listener3)this.target != null) {
         return;
      }
      this.target = listener;
      DrmRequest request = listener.drm.createRequest();
      listener.pendingRequest = request;
      Handler handler = listener.handler;
      // Posts message 1 carrying a new task with a unique increasing id, the elapsed-realtime
      // start time and the request, so the handler performs the work off this call.
      handler.obtainMessage(1, new RequestTask(LoadEvents.idSource.getAndIncrement(), true, SystemClock.elapsedRealtime(), request)).sendToTarget();
   }

   /**
    * Merges new values into the snapshot stored at index and falls back to MediaSnapshot.EMPTY
    * when there is none. Any argument marked unknown keeps the old value.
    */
   public final void updateMediaState(int index, PlaybackState2 playbackState, MediaInfo info, String contentId, long position) {
      SparseArray snapshots = (SparseArray)this.source;
      MediaSnapshot snapshot = (MediaSnapshot)snapshots.get(index, MediaSnapshot.EMPTY);
      long streamDuration;
      long duration;
      // A stream duration of -1 or a missing info counts as unknown. A known value goes through
      // MediaUtil.msToUs before it is compared.
      if(info != null && (streamDuration = info.e) != -1L) {
         duration = MediaUtil.msToUs(streamDuration);
      } else {
         // This value serves as the "unset" marker. Both duration and position equal to it make
         // the old snapshot value be kept.
         duration = -9223372036854775807L;
      }

      long newDuration = duration == -9223372036854775807L ? snapshot.duration : duration;
      boolean live;
      if(info == null) {
         live = snapshot.live;
      } else if(info.b == 2) {
         live = true;
      } else {
         live = false;
      }

      if(position == -9223372036854775807L) {
         position = snapshot.position;
      }

      PlaybackState2 state = playbackState;
      if(playbackState == PlaybackState2.UNKNOWN) {
         state = snapshot.playbackState;
      }

      // A new snapshot is stored only if a field actually changed. Otherwise the same instance is
      // put back, so callers comparing by identity see no change.
      snapshots.put(index, newDuration != snapshot.duration || position != snapshot.position || live != snapshot.live || !contentId.equals(snapshot.contentId) || !state.equals(snapshot.playbackState) ? new MediaSnapshot(newDuration, position, live, state, contentId) : snapshot);
   }

   @Override
   public final void accept(Object value) {
      ResultKind kind = (ResultKind)value;
      ExerciseResult result = (ExerciseResult)this.target;
      ExerciseViewModel viewModel = (ExerciseViewModel)this.source;
      int ordinal = kind.ordinal();
      if(ordinal != 0) {
         if(ordinal == 1) {
            viewModel.pendingResult.onNext(Optional.of(result));
            return;
         }
         Preconditions.unreachable();
         return;
      }
      viewModel.pendingExercise.onNext(Optional.of(result));
   }

   /**
    * Shifts the animated value by -delta, but only for deltas greater than 1dp in the given
    * density. Smaller moves are ignored.
    */
   public final void animateBy(float delta, Key density, LaunchScope scope) {
      if(delta <= density.dpToPx(1.0F)) {
         return;
      }
      Frame frame = Trace2.captureFrame();
      Function1 observer;
      if(frame != null) {
         observer = frame.getFunction();
      } else {
         observer = null;
      }

      Frame previous = Trace2.attachFrame(frame);
      try {
         float current = ((Number)((AnimatedValue)this.target).valueState.getValue()).floatValue();
         // The previous job is cancelled first, so only one animation job drives the value at a
         // time.
         Cancellable job = (AnimationJob)this.source;
         if(job != null) {
            job.cancel(null);
         }

         AnimatedValue animated = (AnimatedValue)this.target;
         // A running animation continues from its current value minus delta. An idle one restarts
         // from -delta, so successive calls add up while the animation is in progress.
         if(animated.running) {
            this.target = AnimationUtils.advance(animated, current - delta, 0.0F, 30);
         } else {
            this.target = new AnimatedValue(StateFactory.defaultProperty, Float.valueOf(-delta), null, 60);
         }

         // The launched job is kept in source so the next animateBy or reset can cancel it.
         this.source = CoroutineLauncher.launch(scope, null, null, new Action(this, null, (byte)23), 3);
      } finally {
         Trace2.restoreFrame(frame, previous, observer);
      }
   }

   @Override
   public final Object apply(Object value) {
      boolean enabled = (Boolean)this.source;
      EmptyValue empty = EmptyValue.INSTANCE;
      if(enabled) {
         RepositoryEntry entry = ((ServiceHolder)this.target).entry;
         BehaviorEvaluator evaluator = new BehaviorEvaluator((byte)3, entry);
         BehaviorEvent event = new BehaviorEvent((byte)0, evaluator);
         BehaviorRegistry registry = new BehaviorRegistry(empty);
         return new BehaviorSettings(event, registry, (byte)1);
      }
      return Observable.of(empty);
   }

   /**
    * Builds the name-to-class map once from the discovery service's metadata and caches it in
    * target. Later calls only look up and instantiate.
    */
   public final CctBackendFactory getBackendFactory(String name) {
      Map backends = (Map)this.target;
      if(backends == null) {
         Context context = (Context)this.source;
         BaseBundle metadata;
         try {
            PackageManager packageManager = context.getPackageManager();
            if(packageManager == null) {
               Log.w("BackendRegistry", "Context has no PackageManager.");
               metadata = null;
            } else {
               // Flag 128 asks for service metadata, and the metadata bundle holds the backend
               // registrations.
               ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
               if(serviceInfo != null) {
                  metadata = serviceInfo.metaData;
               } else {
                  Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                  metadata = null;
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            Log.w("BackendRegistry", "Application info not found.");
            metadata = null;
         }

         // Missing metadata is cached as an empty map, so the package manager is not queried
         // again.
         if(metadata == null) {
            Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
            backends = Collections.EMPTY_MAP;
         } else {
            HashMap map = new HashMap();
            for(String key : metadata.keySet()) {
               Object value = metadata.get(key);
               // Only String values under keys starting with "backend:" count. Each
               // comma-separated name maps to the key with that 8-character prefix removed. For
               // example, key "backend:a.B" with value "x, y" gives x→a.B and y→a.B.
               if(value instanceof String && key.startsWith("backend:")) {
                  String[] parts = ((String)value).split(",", -1);
                  for(String part : parts) {
                     String backendName = part.trim();
                     if(!backendName.isEmpty()) {
                        map.put(backendName, key.substring(8));
                     }
                  }
               }
            }

            backends = map;
         }

         this.target = backends;
      }

      String className = (String)backends.get(name);
      if(className == null) {
         return null;
      }
      try {
         // Each call creates a fresh instance through the public no-argument constructor. Any
         // reflection failure is logged and leads to a null return.
         return (CctBackendFactory)Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
      } catch (ClassNotFoundException e) {
         Log.w("BackendRegistry", "Class " + className + " is not found.", e);
      } catch (IllegalAccessException e) {
         Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
      } catch (InstantiationException e) {
         Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
      } catch (NoSuchMethodException e) {
         Log.w("BackendRegistry", "Could not instantiate " + className, e);
      } catch (InvocationTargetException e) {
         Log.w("BackendRegistry", "Could not instantiate " + className, e);
      }

      return null;
   }

   /**
    * Maps each content id to the playback state at the same position. mediaEntries must have at
    * least as many elements as playbackStates. A null id is stored under "", and for repeated ids
    * the later entry wins.
    */
   public final void putMediaInfos(List playbackStates, MediaEntry[] mediaEntries) {
      for(int i = 0; i < playbackStates.size(); ++i) {
         HashMap statesByContentId = (HashMap)this.target;
         MediaInfo info = mediaEntries[i].info;
         String contentId = info.a;
         if(contentId == null) {
            contentId = "";
         }

         statesByContentId.put(contentId, (PlaybackState2)playbackStates.get(i));
      }

   }

   public final void notifyFailure(Exception cause, boolean primaryError) {
      // Clearing target lets the next startProvisioning begin a new request.
      this.target = null;
      HashSet pending = (HashSet)this.source;
      // The listeners are copied and the set is cleared before notifying, so listeners added
      // during the callbacks are kept for the next request and not released here.
      ListenerSet snapshot = ListenerSet.copyOf(pending);
      pending.clear();
      AbstractIndexedList iterator = snapshot.listIterator(0);
      while(iterator.hasNext()) {
         Listener3 listener = (Listener3)iterator.next();
         // Release code 1 marks a primary error, and 3 marks any other error.
         listener.releaseListener(cause, primaryError ? 1 : 3);
      }

   }

   /**
    * Takes campaign_ids from the JSON in the URI's al_applink_data query parameter. If that yields
    * nothing, it falls back to the same key inside the intent's al_applink_data bundle extra. A
    * value found either way is stored in preferences.
    */
   public final void parseAppLinkData(Uri uri, Intent intent) {
      Set reported = CrashReporter.reportedObjects;
      if(reported.contains(this)) {
         return;
      }
      try {
         String campaignIds = null;
         if(!reported.contains(this)) {
            try {
               String appLinkData = uri.getQueryParameter("al_applink_data");
               if(appLinkData != null) {
                  try {
                     // getString throws when the key is missing, and the catch then leaves
                     // campaignIds null, so a missing key also leads to the intent fallback.
                     campaignIds = new JSONObject(appLinkData).getString("campaign_ids");
                  } catch (Exception e) {
                     Log.d("AppLinkManager", "Fail to parse Applink data from Uri");
                  }
               }
            } catch (Throwable e) {
               CrashReporter.reportCrash(this, e);
            }
         }

         if(campaignIds == null) {
            String fromIntent = null;
            if(!CrashReporter.reportedObjects.contains(this)) {
               try {
                  BaseBundle extras = intent.getBundleExtra("al_applink_data");
                  if(extras != null) {
                     fromIntent = extras.getString("campaign_ids");
                  }
               } catch (Throwable e) {
                  CrashReporter.reportCrash(this, e);
               }
            }

            campaignIds = fromIntent;
         }

         if(campaignIds != null) {
            this.getPreferences().edit().putString("campaign_ids", campaignIds).apply();
         }
      } catch (Throwable e) {
         CrashReporter.reportCrash(this, e);
      }
   }

   /**
    * Source holds the marker name. createNewFile leaves an existing marker untouched, and an I/O
    * failure is only logged.
    */
   public final void createMarkerFile() {
      String markerName = (String)this.source;

      try {
         ((MarkerFileStore)this.target).getMarkerFile(markerName).createNewFile();
      } catch (IOException e) {
         Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, e);
      }

   }

   /**
    * Cancels any running job and replaces the value with a fresh one at 0, so the next animateBy
    * starts from rest.
    */
   public final void reset() {
      Cancellable job = (AnimationJob)this.source;
      if(job != null) {
         job.cancel(null);
      }

      this.target = new AnimatedValue(StateFactory.defaultProperty, Float.valueOf(0.0F), null, 60);
   }

   /**
    * Does nothing if the remote binder has died. Otherwise it sends what, with arg1 fixed to 1,
    * the optional data bundle and the reply messenger.
    */
   public final void sendMessage(int what, Bundle data, Messenger replyTo) throws RemoteException {
      Messenger messenger = (Messenger)this.source;
      if(!messenger.getBinder().isBinderAlive()) {
         return;
      }
      Message message = Message.obtain();
      message.what = what;
      message.arg1 = 1;
      if(data != null) {
         message.setData(data);
      }

      message.replyTo = replyTo;
      messenger.send(message);
   }

   /**
    * Ordinal 0 sends the body as query parameters, and ordinals 1 to 3 set POST, PUT or DELETE
    * with the body. Any other ordinal is treated as unreachable. JSON and other checked errors are
    * rethrown unchecked.
    */
   public static HttpRequest buildRequest(ApiRequest request) {
      try {
         RequestBuilder builder = new RequestBuilder((byte)21);
         String url = request.url;
         HttpMethod method = request.method;
         String body = request.body;
         int ordinal = method.ordinal();
         if(ordinal != 0) {
            if(ordinal != 1 && ordinal != 2 && ordinal != 3) {
               Preconditions.unreachable();
               return null;
            }
         } else {
            // GET requests carry the body as query parameters
            ArrayList<KeyValue> params = new ArrayList<>();
            JSONObject json = new JSONObject(body);
            Iterator<String> keys = json.keys();
            while(keys.hasNext()) {
               String key = keys.next();
               Object value = json.get(key);
               // Each element of an array value becomes its own parameter under the key with "[]"
               // appended, so {"ids":[1,2]} gives two ids[] entries.
               if(value instanceof JSONArray) {
                  String arrayKey = StringUtils.concat(key, "[]");
                  JSONArray array = (JSONArray)value;
                  for(int i = 0; i < array.length(); i++) {
                     params.add(new KeyValue(arrayKey, Objects.requireNonNull(array.get(i))));
                  }
                  continue;
               }
               params.add(new KeyValue(key, value));
            }

            if(!params.isEmpty()) {
               url = url.concat("?");
            }

            for(KeyValue param : params) {
               url = new StringBuilder(url).append("&").append(param.first).append("=").append(param.second).toString();
            }
         }

         // For ordinal 0 no method is set, so the request keeps the builder's default method.
         builder.url(url);
         for(Map.Entry entry : (Set<Map.Entry>)request.headers.entrySet()) {
            builder.header((String)entry.getKey(), (String)entry.getValue());
         }

         int methodOrdinal = method.ordinal();
         if(methodOrdinal == 1) {
            builder.method("POST", RequestBodies.create(body));
         } else if(methodOrdinal == 2) {
            builder.method("PUT", RequestBodies.create(body));
         } else if(methodOrdinal == 3) {
            builder.method("DELETE", RequestBodies.create(body));
         }

         return new HttpRequest(builder);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static void logResponse(int code, String url, String response, boolean successful) {
      if(successful) {
         Logger.INSTANCE.info("Request with url: %s, responded with: %s and code: %d", url, response, code);
         return;
      }
      Logger.INSTANCE.error("Request with url: %s, failed with: %s and code: %d", url, response, code);
   }

   /**
    * Adds fixed JSON content-type, version and platform headers, then the experiments client's
    * device id. A missing client or device id fails through Preconditions, and the method then
    * returns null.
    */
   public final LinkedHashMap buildHeaders() {
      LinkedHashMap headers = new LinkedHashMap();
      headers.put("Content-Type", "application/json");
      headers.put("Marketing-Version", "1.216.0");
      headers.put("Platform", "android");
      ExperimentsClient client = ((AnalyticsHolder)((InstanceProvider)this.target).get()).analytics.experimentsClient;
      if(client != null) {
         String deviceId = client.currentUser().deviceId;
         if(deviceId != null) {
            headers.put("X-Amplitude-Device-ID", deviceId);
            return headers;
         }
         Preconditions.fail("Trying to get the deviceId but it wasn't set");
         return null;
      }
      Preconditions.fail("Trying to get the deviceId but the experiments client wasn't initialized yet");
      return null;
   }

   public final JSONObject authenticationJson() throws JSONException {
      JSONObject json = new JSONObject();
      // Both values are read from the application's user manager at call time, so the JSON
      // reflects the current user.
      IApplication application = (IApplication)this.source;
      json.put("authentication_user_id", application.getUserManager().getUserId());
      json.put("authentication_token", application.getUserManager().getAuthenticationToken());
      return json;
   }

   public final String parseClickId(String query) {
      if(!CrashReporter.reportedObjects.contains(this)) {
         try {
            if(query.length() != 0) {
               try {
                  String utmContent = new Uri.Builder().scheme("https").authority("localhost").encodedQuery(query).build().getQueryParameter("utm_content");
                  if(utmContent != null) {
                     Object fbc = new JSONObject(utmContent).opt("fbc");
                     String clickId;
                     if(fbc instanceof String) {
                        clickId = (String)fbc;
                     } else {
                        clickId = null;
                     }

                     if(clickId != null && clickId.length() > 0) {
                        return clickId;
                     }
                  }
               } catch (Exception e) {
                  // a malformed query carries no click id
               }
            }
         } catch (Throwable e) {
            CrashReporter.reportCrash(this, e);
            return null;
         }
      }
      return null;
   }

   /**
    * Returns the stored inbound_url only while InboundUrlSettings reports it enabled.
    */
   public final String getInboundUrl() {
      if(CrashReporter.reportedObjects.contains(this)) {
         return null;
      }
      try {
         if(!InboundUrlSettings.isEnabled()) {
            return null;
         }
         return this.getPreference("inbound_url");
      } catch (Throwable e) {
         CrashReporter.reportCrash(this, e);
         return null;
      }
   }

   public final String getPreference(String key) {
      if(CrashReporter.reportedObjects.contains(this)) {
         return null;
      }
      try {
         return this.getPreferences().getString(key, null);
      } catch (Throwable e) {
         CrashReporter.reportCrash(this, e);
         return null;
      }
   }

   /**
    * The preferences are created lazily on first use through the LazyValue in target. A failure is
    * reported and results in null.
    */
   public final SharedPreferences getPreferences() {
      if(CrashReporter.reportedObjects.contains(this)) {
         return null;
      }
      try {
         Object value = ((LazyValue)this.target).getValue();
         return (SharedPreferences)value;
      } catch (Throwable e) {
         CrashReporter.reportCrash(this, e);
         return null;
      }
   }

   /**
    * Handles the activity's launch URI in three steps: app-link campaign ids, the fbclid query
    * value saved as click_id, and the full URI saved as inbound_url when tracking is enabled. Each
    * later step rechecks the reported set and has its own catch.
    */
   public final void handleIntent(Activity activity) {
      Set reported = CrashReporter.reportedObjects;
      if(!reported.contains(this)) {
         try {
            Uri data = activity.getIntent().getData();
            if(data != null) {
               Intent intent = activity.getIntent();
               this.parseAppLinkData(data, intent);
               if(!reported.contains(this)) {
                  try {
                     String clickId = data.getQueryParameter("fbclid");
                     if(clickId != null && clickId.length() != 0) {
                        this.getPreferences().edit().putString("click_id", clickId).apply();
                     }
                  } catch (Throwable e) {
                     CrashReporter.reportCrash(this, e);
                  }
               }

               if(!CrashReporter.reportedObjects.contains(this)) {
                  try {
                     String url = data.toString();
                     if(url != null && url.length() != 0) {
                        if(InboundUrlTracking.isEnabled()) {
                           this.getPreferences().edit().putString("inbound_url", url).apply();
                        }
                     }
                  } catch (Throwable e) {
                     CrashReporter.reportCrash(this, e);
                  }
               }
            }
         } catch (Throwable e) {
            CrashReporter.reportCrash(this, e);
         }
      }
   }

   /**
    * Searches the stored JSON array for the first entry matching both the current user id and the
    * offering id. It is true only if that entry has a dismissedAtInMillis value. A missing or
    * unparsable array counts as empty.
    */
   public final boolean hasDismissedBanner(String offeringId) {
      try {
         SharedPreferences preferences = (SharedPreferences)this.source;
         Long userId = UserPreferences.getUserId(preferences);
         String stored = preferences.getString("has_dismissed_lifetime_banner_at", null);
         JSONArray dismissals;
         if(stored != null) {
            try {
               dismissals = new JSONArray(stored);
            } catch (Exception e) {
               dismissals = null;
            }
         } else {
            dismissals = null;
         }

         if(dismissals == null) {
            dismissals = new JSONArray();
         }

         int length = dismissals.length();
         int i = 0;
         while(i < length) {
            Object item = dismissals.get(i);
            JSONObject entry;
            if(item instanceof JSONObject) {
               entry = (JSONObject)item;
            } else {
               entry = null;
            }

            // A non-object element gives null for both fields, so it never matches a non-null user
            // id and is skipped.
            if(!Objects.equals(entry != null ? Long.valueOf(entry.optLong("userId", -1L)) : null, userId)
                  || !Objects.equals(entry != null ? entry.optString("offeringId", "") : null, offeringId)) {
               i++;
               continue;
            }

            if(entry.optLong("dismissedAtInMillis", -1L) != -1L) {
               return true;
            }
            // The search stops at the first match, so a matching entry without a timestamp gives
            // false even if a later entry has one.
            break;
         }

         return false;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Either id is null when it is absent from the store, for example after the API-key change in
    * the constructor cleared it.
    */
   public final Identity getIdentity() {
      PropertyFileStore store = (PropertyFileStore)this.target;
      String userId = store.getString("user_id");
      String deviceId = store.getString("device_id");
      return new Identity(userId, deviceId);
   }

   public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      AbsSeekBar view = (AbsSeekBar)this.source;
      StyledAttributes attributes = StyledAttributes.obtain(defStyleAttr, 0, view.getContext(), attrs, progressAttrs);
      Drawable indeterminate = attributes.getDrawable(0);
      if(indeterminate != null) {
         if(indeterminate instanceof AnimationDrawable) {
            AnimationDrawable original = (AnimationDrawable)indeterminate;
            int numberOfFrames = original.getNumberOfFrames();
            AnimationDrawable tiled = new AnimationDrawable();
            tiled.setOneShot(original.isOneShot());
            for(int i = 0; i < numberOfFrames; i++) {
               // Animation frames are always clipped, and each frame is set to level 10000, the
               // maximum drawable level, so the clip shows the whole frame.
               Drawable frame = this.tileDrawable(original.getFrame(i), true);
               frame.setLevel(10000);
               tiled.addFrame(frame, original.getDuration(i));
            }

            tiled.setLevel(10000);
            indeterminate = tiled;
         }

         view.setIndeterminateDrawable(indeterminate);
      }

      Drawable progress = attributes.getDrawable(1);
      if(progress != null) {
         // For the progress drawable, the top level is not clipped. Only inner layers whose ids
         // are progress or secondaryProgress get clipped by the recursion.
         view.setProgressDrawable(this.tileDrawable(progress, false));
      }

      attributes.recycle();
   }

   // rebuilds bitmap layers as repeating, rounded shapes; progress layers get clipped
   public final Drawable tileDrawable(Drawable drawable, boolean clip) {
      // Layers are rebuilt recursively. Each layer's id, gravity, size and insets are copied so
      // the new LayerDrawable lays out like the original.
      if(drawable instanceof LayerDrawable) {
         LayerDrawable original = (LayerDrawable)drawable;
         int numberOfLayers = original.getNumberOfLayers();
         Drawable[] layers = new Drawable[numberOfLayers];
         for(int i = 0; i < numberOfLayers; i++) {
            int id = original.getId(i);
            layers[i] = this.tileDrawable(original.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
         }

         LayerDrawable tiled = new LayerDrawable(layers);
         for(int i = 0; i < numberOfLayers; i++) {
            tiled.setId(i, original.getId(i));
            tiled.setLayerGravity(i, original.getLayerGravity(i));
            tiled.setLayerWidth(i, original.getLayerWidth(i));
            tiled.setLayerHeight(i, original.getLayerHeight(i));
            tiled.setLayerInsetLeft(i, original.getLayerInsetLeft(i));
            tiled.setLayerInsetRight(i, original.getLayerInsetRight(i));
            tiled.setLayerInsetTop(i, original.getLayerInsetTop(i));
            tiled.setLayerInsetBottom(i, original.getLayerInsetBottom(i));
            tiled.setLayerInsetStart(i, original.getLayerInsetStart(i));
            tiled.setLayerInsetEnd(i, original.getLayerInsetEnd(i));
         }

         return tiled;
      }

      if(drawable instanceof BitmapDrawable) {
         BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
         Bitmap bitmap = bitmapDrawable.getBitmap();
         // The first bitmap seen is kept in target, and later bitmaps do not replace it.
         if((Bitmap)this.target == null) {
            this.target = bitmap;
         }

         // There are eight radii because each of the four corners takes an x and a y radius,
         // giving all corners a 5-pixel rounding.
         float[] radii = {5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
         RoundRectShape shape = new RoundRectShape(radii, null, null);
         ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
         Shader.TileMode repeat = Shader.TileMode.REPEAT;
         Shader.TileMode clamp = Shader.TileMode.CLAMP;
         // The bitmap repeats horizontally and stretches its edge pixels vertically, so it fills a
         // bar of any width.
         BitmapShader shader = new BitmapShader(bitmap, repeat, clamp);
         shapeDrawable.getPaint().setShader(shader);
         shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
         if(clip) {
            // Gravity 3 is left and orientation 1 is horizontal, so the shape is revealed from the
            // left as the level rises.
            return new ClipDrawable(shapeDrawable, 3, 1);
         }
         return shapeDrawable;
      }

      return drawable;
   }

   /**
    * Decodes the file in source as a JSON map of strings to strings, or null, using the format in
    * target. Any failure, including a missing file, returns null. The stream is closed in both
    * cases.
    */
   public final Map readMap() {
      try {
         JsonFormat format = (JsonFormat)this.target;
         try (FileInputStream stream = new FileInputStream((File)this.source)) {
            TextSerializer serializer = TextSerializer.INSTANCE;
            return (Map)JsonStreams.decode(format, (MapDeserializer)Serializers.nullable(new KeyValueMapSerializer(serializer, serializer)), stream);
         }
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Rethrows any throwable without declaring it, through an unchecked generic cast. The return
    * type only lets callers write "throw sneakyThrow(...)" so the compiler sees the path end.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
