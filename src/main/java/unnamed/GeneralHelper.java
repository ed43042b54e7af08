/*
 * Bundles many unrelated callback roles in one class. The type byte, fixed at construction, picks
 * the role, and target holds the object that role works on. Roles include menu close and open
 * callbacks for a popup presenter or window delegate, Rx consumers and functions, and a one-event
 * cue list. Others are a crash-report task continuation, a latch released by task results, an
 * install-referrer listener, a case-insensitive multimap and preference access. The rest are a
 * Lottie network cache, media-browser messaging and protobuf field writing. Methods that use
 * target cast it to their own class, so calling one that does not match the construction fails
 * with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import com.airbnb.lottie.LottieAnimationView;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.dalnolix.geonosis.djinni_interfaces.IDbUploadCredentialsOperationResult;
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;
import com.dalnolix.geonosis.features.exploreApp.ExploreAppFragment;
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoFragment;
import com.dalnolix.geonosis.helpers.GoogleAccount;
import com.dalnolix.geonosis.networking.updaters.ManualProgressUpdater;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.CodedOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class GeneralHelper implements MenuCloseCallback, Function, CueList, TaskContinuation, SuccessCallback, FailureCallback, LifecycleCallback, Consumer, InstallReferrerStateListener {
   /**
    * Shared by every instance built through the default constructor branch, where it follows
    * Serializers.BASE in the serializer chain.
    */
   public static final ByteTagSerializer DEFAULT_SERIALIZER = new ByteTagSerializer((byte)10);
   /**
    * Fixed for the instance's lifetime. The switches in the constructor, onMenuClosed,
    * onSubMenuOpened, accept, apply and toString branch on it, and unmatched values fall to each
    * switch's default case.
    */
   public final byte type;
   /**
    * Role object that methods cast as needed. Type 13 leaves it null, and this class assigns it
    * only in constructors.
    */
   public Object target;

   public GeneralHelper(byte type) {
      this.type = type;
      // Type 8 gets a one-count latch that onSuccess, onFailure and onCanceled each count down, so
      // any thread awaiting it is released by whichever arrives first. Type 20 gets the multimap
      // behind addValue, getValuesForKey, getJoinedValues and toString. Type 13 keeps target null.
      switch (type) {
         case 8:
            this.target = new CountDownLatch(1);
            return;
         case 13:
            return;
         case 20:
            this.target = new HashMap<>();
            return;
         // Every other type stores a SerializerChain tagged 5, holding Serializers.BASE followed
         // by DEFAULT_SERIALIZER in that order.
         default:
            {
               int sdkVersion = SdkInfo.version;
               Serializer[] serializers = {Serializers.BASE, DEFAULT_SERIALIZER};
               SerializerChain chain = new SerializerChain((byte)5, serializers);
               Charset charset = TextCharsets.DEFAULT;
               this.target = chain;
               return;
            }
      }
   }

   public GeneralHelper(Object target, Object extra, byte type) {
      this.type = type;
      this.target = target;
   }

   public GeneralHelper(byte type, Object target) {
      this.type = type;
      this.target = target;
   }

   /**
    * Fixes the type at 7 and links the output back to this helper through its wrapper field, so
    * the two reference each other; writeMessageField writes through this output.
    */
   public GeneralHelper(ProtoOutput target) {
      this.type = 7;
      byte[] empty = ByteArrays.EMPTY;
      this.target = target;
      target.wrapper = this;
   }

   public static String cacheFileName(String url, CacheFileType fileType, boolean temp) {
      String extension = fileType.extension;
      if (temp) {
         extension = ".temp".concat(extension);
      }

      String name = url.replaceAll("\\W+", "");
      // The 13-character prefix plus at most 242 characters of name and extension caps the result
      // at 255 characters. With a 5-character extension the name may be 237 characters. A longer
      // name is replaced by its 32-hex-digit MD5 digest, or just truncated to the limit if MD5 is
      // unavailable.
      int maxLength = 242 - extension.length();
      if (name.length() > maxLength) {
         MessageDigest digest;
         try {
            digest = MessageDigest.getInstance("MD5");
         } catch (NoSuchAlgorithmException e) {
            name = name.substring(0, maxLength);
            return HashCodeUtils.concat("lottie_cache_", name, extension);
         }

         byte[] hash = digest.digest(name.getBytes());
         StringBuilder builder = new StringBuilder();

         for(int i = 0; i < hash.length; ++i) {
            // Each of the 16 digest bytes becomes two lowercase hex digits; negative bytes print
            // as their unsigned value, so -1 gives "ff".
            builder.append(String.format("%02x", Byte.valueOf(hash[i])));
         }

         name = builder.toString();
      }

      return HashCodeUtils.concat("lottie_cache_", name, extension);
   }

   /**
    * Returns the KeyEvent stored under the standard key-event extra. The result is null when the
    * intent has no extras or lacks that key, or when reading it throws a RuntimeException, which
    * is logged.
    */
   public static KeyEvent getKeyEventFromIntent(Intent intent) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
         try {
            if (extras.containsKey("android.intent.extra.KEY_EVENT")) {
               return (KeyEvent)extras.getParcelable("android.intent.extra.KEY_EVENT");
            }
         } catch (RuntimeException e) {
            Log2.logThrowable("DefaultActionFactory", "Failed to get parcelable key event", e);
         }
      }

      return null;
   }

   @Override
   public final void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
      // Type 2 routes to a popup menu presenter; any other type treats target as a window delegate
      // whose panels hold the open menus.
      switch (this.type) {
         case 2:
            {
               // Closing a submenu closes its whole root menu, with false as the argument, before
               // the presenter's own callback, if any, hears about the original close.
               if (menu instanceof SubMenuModel) {
                  ((SubMenuModel)menu).parentMenu.getRootMenu().close(false);
               }

               MenuCloseCallback callback = ((PopupMenuPresenter)this.target).callback;
               if (callback != null) {
                  callback.onMenuClosed(menu, allMenusAreClosing);
               }

               return;
            }
         default:
            {
               WindowDelegate delegate = (WindowDelegate)this.target;
               // Panels are matched against the root menu by identity, so a submenu close is
               // resolved to the panel that owns its root; a null panels array simply means no
               // match.
               MenuModel rootMenu = menu.getRootMenu();
               boolean isSubMenu = rootMenu != menu;
               if (isSubMenu) {
                  menu = rootMenu;
               }

               PanelState[] panels = delegate.panels;
               int count = panels != null ? panels.length : 0;
               PanelState panel = null;

               for(int i = 0; i < count; ++i) {
                  PanelState candidate = panels[i];
                  if (candidate != null && candidate.menu == menu) {
                     panel = candidate;
                     break;
                  }
               }

               // For a submenu, the panel-closed notice carries the root menu and the panel is
               // closed with true. For a root menu, the caller's allMenusAreClosing flag is passed
               // through. With no matching panel nothing happens.
               if (panel != null) {
                  if (isSubMenu) {
                     delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                     delegate.closePanel(panel, true);
                  } else {
                     delegate.closePanel(panel, allMenusAreClosing);
                  }
               }

               return;
            }
      }
   }

   @Override
   public final void accept(Object value) {
      // Each case consumes one emitted value. The getClass calls serve as null checks, throwing
      // NullPointerException for a null value before any side effect.
      switch (this.type) {
         case 12:
            {
               ((Subscription2)value).getClass();
               HandlerHost host = (HandlerHost)this.target;
               // Type 12 defers its work: a SwitchingRunnable of type 18 over the host is posted
               // to the host's handler instead of running inline.
               host.handler.post(new SwitchingRunnable((byte)18, host));
               return;
            }
         case 15:
            {
               ((Unit)value).getClass();
               ExploreAppFragment fragment = (ExploreAppFragment)this.target;
               PropertyRef[] properties = ExploreAppFragment.bindingProperties;
               NavigationUtils.findNavigator(fragment).navigate(new ExploreAppNextDirection());
               return;
            }
         case 16:
            {
               List list = (List)value;
               list.getClass();
               Subjects subjects = (Subjects)this.target;
               // Type 16 publishes the list before its emptiness, so an observer of both sees the
               // new items no later than the matching empty flag.
               subjects.itemsState.publish(list);
               subjects.emptyState.publish(list.isEmpty());
               return;
            }
         case 17:
            {
               ((Unit)value).getClass();
               FenviVoFragment fragment = (FenviVoFragment)this.target;
               PropertyRef[] properties = FenviVoFragment.bindingProperties;
               LottieAnimationView animationView = fragment.getBinding18().animationView;
               animationView.n.add(LottieUserAction.PLAY_OPTION);
               animationView.h.k();
               LottieAnimationView listenedView = fragment.getBinding18().animationView;
               // Type 17 records the play option and calls h.k(), then attaches a listener
               // wrapping a type-9 SwitchingThunk bound to the fragment.
               AnimationEndListener listener = new AnimationEndListener(new SwitchingThunk((byte)9, fragment));
               listenedView.h.b.addListener(listener);
               return;
            }
         case 18:
            {
               String query = (String)value;
               query.getClass();
               QueryHandler handler = (QueryHandler)this.target;
               // Type 18 emits the reset signal before the query, so subscribers see the reset
               // first and then the new query.
               handler.resetSubject.onNext(Unit.INSTANCE);
               handler.querySubject.onNext(query);
               return;
            }
         default:
            {
               GoogleAccount account = (GoogleAccount)value;
               account.getClass();
               LoginOptionsFragment fragment = (LoginOptionsFragment)this.target;
               PropertyRef[] properties = LoginOptionsFragment.bindingProperties;
               Navigator navigator = NavigationUtils.findNavigator(fragment);
               OnboardingData onboardingData = fragment.getViewModel2().onboardingData;
               // Default case: navigation to account creation needs the view model's onboarding
               // data together with the account. If that data is null, ErrorHelper.fail is called
               // with the message and no navigation happens.
               if (onboardingData != null) {
                  navigator.navigate(new CreateAccountDirection(onboardingData, account));
               } else {
                  ErrorHelper.fail("Required value was null.");
               }

               return;
            }
      }
   }

   @Override
   public final Object apply(Object value) {
      // Every Throwable from a case, checked or not, including the exception thrown by the default
      // case, is rethrown unchanged through sneakyThrow rather than wrapped.
      try {
         byte type = this.type;
         Unit unit = Unit.INSTANCE;
         switch (type) {
            case 10:
               {
                  IDbUploadCredentialsOperationResult result = (IDbUploadCredentialsOperationResult)value;
                  result.getClass();
                  CredentialsUploader uploader = (CredentialsUploader)this.target;
                  uploader.getClass();
                  // Type 10 returns a type-0 Source around a ConfigApplier that pairs the uploader
                  // with the result; the uploader getClass call is a null check.
                  ConfigApplier applier = new ConfigApplier(uploader, result, (byte)9);
                  return new Source((byte)0, applier);
               }
            case 19:
               {
                  Object[] args = (Object[])value;
                  // Type 19 requires exactly five arguments and returns Unit after invoking the
                  // callback. For any other length failWithSize is called, and should it return,
                  // null is returned instead of Unit.
                  if (args.length == 5) {
                     ((FiveArgCallback)this.target).invoke(args[0], args[1], args[2], args[3], args[4]);
                  } else {
                     ErrorHelper.failWithSize(args.length, "Array of size 5 expected but got ");
                     unit = null;
                  }

                  return unit;
               }
            case 25:
               {
                  ((Unit)value).getClass();
                  // Type 25 builds the one-item Unit observable, then runs the refresh
                  // synchronously during apply, before the returned result can be subscribed to.
                  Observable result = Observable.just(unit);
                  ((ServiceHolder)this.target).refresher.refresh();
                  return result;
               }
            case 26:
               {
                  ((Unit)value).getClass();
                  return ((SettingsReader)this.target).source.read();
               }
            default:
               {
                  // Any other type first emits Unit on the holder's events subject and then throws
                  // ProgressRequestException with the received message, so observers of events are
                  // notified before the error propagates.
                  String message = (String)value;
                  message.getClass();
                  ((EventSubject)((MultiTypeHolder)this.target).events).onNext(unit);
                  throw new ManualProgressUpdater.ProgressRequestException(message);
               }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final int getNextEventIndex(long timeUs) {
      if (timeUs < 0L) {
         return 0;
      }

      return -1;
   }

   @Override
   public final void onCanceled() {
      ((CountDownLatch)this.target).countDown();
   }

   /**
    * Writes key=value pairs from the iterator separated by the joiner's separator, with no
    * separator before the first pair or after the last; an empty iterator appends nothing. Entries
    * a→1 and b→2 with a separator of ", " give "a=1, b=2".
    */
   public final void appendEntries(StringBuilder builder, Iterator iterator) throws IOException {
      EntryJoiner joiner = (EntryJoiner)this.target;
      if (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         ((Appendable)builder).append(EntryJoiner.toText(entry.getKey()));
         ((Appendable)builder).append((CharSequence)"=");
         ((Appendable)builder).append(EntryJoiner.toText(entry.getValue()));

         while(iterator.hasNext()) {
            ((Appendable)builder).append((CharSequence)joiner.separator);
            Map.Entry next = (Map.Entry)iterator.next();
            ((Appendable)builder).append(EntryJoiner.toText(next.getKey()));
            ((Appendable)builder).append((CharSequence)"=");
            ((Appendable)builder).append(EntryJoiner.toText(next.getValue()));
         }
      }
   }

   @Override
   public final long getEventTime(int index) {
      // Index 0 is the only valid event index; any other value fails the check.
      AnimationParams.check(index == 0);
      return 0L;
   }

   @Override
   public final List getCues(long timeUs) {
      // The same stored cue list applies at every time from 0 onward, matching the single event at
      // time 0; earlier times get an empty list.
      if (timeUs >= 0L) {
         return (List)this.target;
      }

      return Collections.EMPTY_LIST;
   }

   @Override
   public final int getEventCount() {
      return 1;
   }

   /**
    * commit writes synchronously and its success result is discarded; a null key throws
    * NullPointerException first.
    */
   public final void removePreference(String key) {
      key.getClass();
      ((SharedPreferences)this.target).edit().remove(key).commit();
   }

   @Override
   public final Task then(Object value) {
      AppSettings settings = (AppSettings)value;
      ProfilingHandler handler = ((ReportSender)this.target).controller;
      if (settings == null) {
         Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
         return Tasks.d(null);
      }

      ReportFileFilter filter = ProfilingHandler.REPORT_FILTER;
      return Tasks.e(Arrays.asList(new Task[]{handler.logPendingEvents(), handler.reportingCoordinator.sendReports(null, (TaskExecutor)handler.worker.executor)}));
   }

   /**
    * Checks the non-temp JSON, ZIP and GZIP names in that order and returns the first existing
    * file, or null. Temp names from writeStreamToCache are never matched. Each check calls
    * getNetworkCacheDir, which may create the directory.
    */
   public final File findCachedFile(String url) {
      File jsonFile = new File(this.getNetworkCacheDir(), cacheFileName(url, CacheFileType.JSON, false));
      if (jsonFile.exists()) {
         return jsonFile;
      }

      File zipFile = new File(this.getNetworkCacheDir(), cacheFileName(url, CacheFileType.ZIP, false));
      if (zipFile.exists()) {
         return zipFile;
      }

      File gzipFile = new File(this.getNetworkCacheDir(), cacheFileName(url, CacheFileType.GZIP, false));
      if (gzipFile.exists()) {
         return gzipFile;
      }

      return null;
   }

   public final List getValuesForKey(String key) {
      // Keys are lowercased with Locale.US, matching addValue, so lookups ignore case regardless
      // of the default locale. A missing key yields the shared ArrayFrozenList.EMPTY rather than
      // null.
      List values = (List)((HashMap)this.target).get(key.toLowerCase(Locale.US));
      if (values == null) {
         FrozenListFactory factory = FrozenList.FACTORY;
         values = ArrayFrozenList.EMPTY;
      }

      return values;
   }

   @Override
   public final boolean onSubMenuOpened(MenuModel menu) {
      // Type 2: opening the presenter's own menu returns false without forwarding. Any other menu
      // is cast to SubMenuModel and passed to the presenter's callback, whose answer is returned,
      // or false if there is none.
      switch (this.type) {
         case 2:
            {
               MenuPresenterBase presenter = (PopupMenuPresenter)this.target;
               if (menu != presenter.menu) {
                  MenuItemModel item = ((SubMenuModel)menu).item;
                  MenuCloseCallback callback = presenter.callback;
                  if (callback != null) {
                     return callback.onSubMenuOpened(menu);
                  }
               }

               return false;
            }
         default:
            {
               WindowDelegate delegate = (WindowDelegate)this.target;
               // Other types notify the window callback only for root menus while an action bar is
               // present and the delegate is not destroyed, and report true in every case.
               if (menu == menu.getRootMenu() && delegate.hasActionBar) {
                  Window.Callback callback = delegate.window.getCallback();
                  if (callback != null && !delegate.isDestroyed) {
                     // 108 is the feature id of the support action bar
                     callback.onMenuOpened(108, menu);
                  }
               }

               return true;
            }
      }
   }

   /**
    * Returns null when the key was never added, but an empty string when its list holds no
    * non-null value. Values are joined with a bare comma and nulls are skipped, so ["a", null,
    * "b"] gives "a,b".
    */
   public final String getJoinedValues(String key) {
      HashMap values = (HashMap)this.target;
      Locale locale = Locale.US;
      if (!values.containsKey(key.toLowerCase(locale))) {
         return null;
      }

      StringBuilder builder = new StringBuilder();
      boolean first = true;

      for(String value : (List<String>)values.get(key.toLowerCase(locale))) {
         if (value != null) {
            if (!first) {
               builder.append(",");
            }

            builder.append(value);
            first = false;
         }
      }

      return builder.toString();
   }

   @Override
   public final void onFailure(Exception e) {
      ((CountDownLatch)this.target).countDown();
   }

   @Override
   public final void onInstallReferrerServiceDisconnected() {
   }

   @Override
   public final void onInstallReferrerSetupFinished(int responseCode) {
      // Does nothing once this listener is in the crash reporter's reported set. Any Throwable
      // escaping the body is reported against this listener and not rethrown.
      InstallReferrerClient client = (InstallReferrerClient)this.target;
      Set reported = CrashReporter.reportedObjects;
      if (!reported.contains(this)) {
         try {
            // Code 0, the library's OK response, reads the referrer. Code 2, its
            // feature-not-supported response, only sets the is_referrer_updated flag, and any
            // other code leaves the flag unset. The connection is ended afterwards unless reading
            // the referrer throws RemoteException.
            if (responseCode != 0) {
               if (responseCode == 2) {
                  AppLinkSettings.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply();
               }
            } else {
               ReferrerDetails details;
               try {
                  details = client.getInstallReferrer();
                  details.getClass();
               } catch (RemoteException e) {
                  return;
               }

               String referrer = details.getInstallReferrer();
               // Only referrers with one of the two prefixes are handed to ReferrerUpdater, and
               // only while ReferrerTracking is not in the reported set. A failure there is
               // reported against ReferrerTracking, and the flag is still set.
               if (referrer != null && (BooleanParser.startsWith(referrer, "fb", false)
                     || BooleanParser.startsWith(referrer, "facebook", false)) && !reported.contains(ReferrerTracking.class)) {
                  try {
                     String key = ReferrerTracking.KEY;
                     ReferrerUpdater.handleReferrer(referrer);
                  } catch (Throwable e) {
                     CrashReporter.reportCrash(ReferrerTracking.class, e);
                  }
               }

               AppLinkSettings.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                     .putBoolean("is_referrer_updated", true).apply();
            }

            try {
               client.endConnection();
            } catch (Exception e) {
               // failing to close the referrer connection is ignored
            }
         } catch (Throwable e) {
            CrashReporter.reportCrash(this, e);
         }
      }
   }

   @Override
   public final void onSuccess(Object result) {
      ((CountDownLatch)this.target).countDown();
   }

   public final long getLongPreference(String key, long defaultValue) {
      key.getClass();
      return ((SharedPreferences)this.target).getLong(key, defaultValue);
   }

   /**
    * Packs mediaId, options, a null notify-options bundle and, when items is non-null, the items
    * as a parcelable list into one Message sent through the messenger; a failed send surfaces as
    * RemoteException.
    */
   public final void sendChildrenResult(Bundle options, String mediaId, List items) throws RemoteException {
      Bundle data = new Bundle();
      data.putString("data_media_item_id", mediaId);
      data.putBundle("data_options", options);
      data.putBundle("data_notify_children_changed_options", null);
      if (items != null) {
         data.putParcelableArrayList("data_media_item_list", ParcelUtils.toParcelableList(items, MediaBrowserCompat.MediaItem.CREATOR));
      }

      Message message = Message.obtain();
      message.what = 3;
      message.arg1 = 2;
      message.setData(data);
      ((Messenger)this.target).send(message);
   }

   /**
    * Resolves lottie_network_cache under the app's cache directory; a plain file with that name is
    * deleted first so the directory can be created in its place.
    */
   public final File getNetworkCacheDir() {
      Context context = ((ContextHolder)this.target).context;
      File dir = new File(context.getCacheDir(), "lottie_network_cache");
      if (dir.isFile()) {
         dir.delete();
      }

      if (!dir.exists()) {
         dir.mkdirs();
      }

      return dir;
   }

   /**
    * Takes the value before the key and returns commit's result, which is true only if the write
    * reached storage.
    */
   public final boolean putLongPreference(long value, String key) {
      key.getClass();
      return ((SharedPreferences)this.target).edit().putLong(key, value).commit();
   }

   /**
    * An empty key goes to KeyErrors.throwEmptyKey, and a null value throws NullPointerException.
    * Keys are lowercased with Locale.US and duplicate values are kept in insertion order, so
    * adding ("A","1") then ("a","2") stores a → [1, 2].
    */
   public final void addValue(String key, String value) {
      HashMap values = (HashMap)this.target;
      if (!key.isEmpty()) {
         value.getClass();
         String normalizedKey = key.toLowerCase(Locale.US);
         if (!values.containsKey(normalizedKey)) {
            values.put(normalizedKey, new ArrayList<>());
         }
         ((List)values.get(normalizedKey)).add(value);
         return;
      }

      KeyErrors.throwEmptyKey();
   }

   @Override
   public final String toString() {
      // Type 20 prints the multimap sorted by a type-21 SwitchComparator as {key=value, ...},
      // giving "{}" for an empty map; every other type uses Object's default text.
      switch (this.type) {
         case 20:
            {
               ArrayList entries = new ArrayList<>(((HashMap)this.target).entrySet());
               Collections.sort(entries, new SwitchComparator((byte)21));
               StringBuilder builder = new StringBuilder("{");
               String separator = String.valueOf('=');
               separator.getClass();
               Iterator iterator = entries.iterator();

               try {
                  if (iterator.hasNext()) {
                     Map.Entry entry = (Map.Entry)iterator.next();
                     ((Appendable)builder).append(TextFormatter.format(entry.getKey()));
                     ((Appendable)builder).append((CharSequence)separator);
                     ((Appendable)builder).append(TextFormatter.format(entry.getValue()));

                     while(iterator.hasNext()) {
                        ((Appendable)builder).append((CharSequence)", ");
                        Map.Entry next = (Map.Entry)iterator.next();
                        ((Appendable)builder).append(TextFormatter.format(next.getKey()));
                        ((Appendable)builder).append((CharSequence)separator);
                        ((Appendable)builder).append(TextFormatter.format(next.getValue()));
                     }
                  }
               } catch (IOException e) {
                  ErrorHelper.rethrow(e);
                  return null;
               }

               return builder.append('}').toString();
            }
         default:
            return super.toString();
      }
   }

   public final void writeMessageField(int fieldNumber, Object value, MessageLayout layout) throws CodedOutputStream.OutOfSpaceException {
      com.google.protobuf.a message = (com.google.protobuf.a)value;
      ProtoOutput output = (ProtoOutput)this.target;
      // Writes the field as length-delimited (wire type 2). The tag comes first, then the message
      // size computed by message.g(layout), then the body written by layout through this helper,
      // because protobuf readers need the length before the bytes.
      output.writeTag(fieldNumber, 2);
      output.writeUInt32(message.g(layout));
      layout.writeTo(message, this);
   }

   /**
    * Copies input into a temp-named cache file in 1 KB chunks and returns it. The output is
    * flushed and closed before the input, and the input is closed even if the file cannot be
    * opened. The returned file keeps its temp name, so findCachedFile will not see it under that
    * name.
    */
   public final File writeStreamToCache(String url, InputStream input, CacheFileType fileType) throws IOException {
      String fileName = cacheFileName(url, fileType, true);
      File file = new File(this.getNetworkCacheDir(), fileName);

      try {
         OutputStream output = new FileOutputStream(file);

         try {
            byte[] buffer = new byte[1024];

            while(true) {
               int read = input.read(buffer);
               if (read == -1) {
                  break;
               }

               output.write(buffer, 0, read);
            }

            output.flush();
         } finally {
            output.close();
         }
      } finally {
         input.close();
      }

      return file;
   }

   // Throws a checked exception through a method that does not declare it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because T is erased, the cast is unchecked at runtime and the original throwable
      // propagates unchanged; the RuntimeException return type only lets callers write throw
      // sneakyThrow(...).
      throw (T)thrown;
   }
}
