/*
 * Wraps one deferred call as a no-argument function. The constructor records a kind byte and up to
 * four untyped arguments. invoke() switches on kind, casts the four slots to the types that branch
 * expects, and runs it. Some branches forward the slots to a static helper. Others carry their own
 * logic for a bottom sheet, analytics events, fragment transitions, Compose content, animation
 * targets, tab navigation, product selection, foreground work and request logging. Kinds 0 to 18
 * have their own branches, and every other value takes the last one. Any exception thrown inside,
 * checked or not, is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import androidx.work.impl.foreground.SystemForegroundService;

import app.prefs.ae;

import com.dalnolix.geonosis.features.home.BottomNavItem;
import com.dalnolix.geonosis.features.purchases.ProductModel;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.PurchasesOrchestrator$syncAttributesAndOfferingsIfNeeded$receiveOfferingsCallback$1;
import com.revenuecat.purchases.identity.AuthenticationDelegate;
import com.revenuecat.purchases.identity.AuthenticationReporter;
import com.revenuecat.purchases.identity.Identity;
import com.revenuecat.purchases.identity.IdentityManager;
import com.revenuecat.purchases.interfaces.LogInCallback;
import com.revenuecat.purchases.interfaces.SyncAttributesAndOfferingsCallback;
import com.revenuecat.purchases.models.StoreTransaction;
import com.dornetia.sdk.models.paywall.PaywallPresentationStyle;
import com.dornetia.sdk.paywall.view.PaywallView;
import com.dornetia.sdk.paywall.view.DornetiaPaywallActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchTask implements Function0 {
   /**
    * Selects the branch in invoke(). Callers must fill the slots in the order and with the types
    * that branch casts them to; otherwise invoke() fails with ClassCastException.
    */
   public final byte kind;
   /**
    * Untyped argument slots whose meaning and type depend entirely on kind.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public DispatchTask(final Object first, final Object second, final Object third, final Object fourth, final byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Stores the String parameter into first and the leading object into second, the reverse of the
    * argument order. Kind 12, for example, reads its String from first and its orchestrator from
    * second.
    */
   public DispatchTask(final Object second, final String first, final Object third, final Object fourth, final byte kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Fixed to kind 16. The slots hold the lazy request id, endpoint, header map and JSON body that
    * the logging branch reads.
    */
   public DispatchTask(final Lazy requestId, final Endpoint url, final HeaderFormatter headerFormatter, final Map headers, final JSONObject json) {
      this.kind = 16;
      this.first = requestId;
      this.second = url;
      this.third = headers;
      this.fourth = json;
   }

   /**
    * Fixed to kind 14. It places the context, view, identifier and style into the slots that the
    * paywall branch reads.
    */
   public DispatchTask(final Context context, final PaywallView paywallView, final String identifier, final PaywallPresentationStyle presentationStyle) {
      this.kind = 14;
      this.second = context;
      this.third = paywallView;
      this.first = identifier;
      this.fourth = presentationStyle;
   }

   @Override
   public final Object invoke() {
      try {
         byte kind = this.kind;
         // result stays null only on the unreachable tab ordinal in kind 9. i serves as the
         // ephemeral flag in kind 2 and as the fallback product index 0 in kind 10.
         Unit result = null;
         int i = 0;
         switch (kind) {
            case 0:
               // Kinds 0, 7, 11, 12, 13, 14, 17, 18 and the default pass their slots to a static
               // helper and return its result.
               return AuthenticationReporter.c((String)this.first, (AuthenticationReporter)this.second, (AuthenticationDelegate)this.third, (PurchasesError)this.fourth);
            case 1: {
               SheetState sheetState = (SheetState)this.first;
               CoroutineScope scope = (CoroutineScope)this.second;
               Animatable animatable = (Animatable)this.third;
               Function0 onHidden = (Function0)this.fourth;
               // With the sheet expanded and a partially expanded anchor present, two coroutines
               // start side by side. One drives the sheet in mode 0 and one animates the
               // Animatable; onHidden is not called on this path.
               if (sheetState.state() == ExpansionState.Expanded && sheetState.stateHolder.current().hasAnchor(ExpansionState.PartiallyExpanded)) {
                  CoroutineLauncher.launch(scope, null, null, new ProStatusCoroutine(sheetState, null, (byte)0), 3);
                  CoroutineLauncher.launch(scope, null, null, new AnimatedFloatSequence(animatable, null, (byte)0), 3);
               } else {
                  // Otherwise a single mode-1 coroutine runs, and once it completes a
                  // ResultCallback receives the sheet state and onHidden.
                  CoroutineLauncher.launch(scope, null, null, new ProStatusCoroutine(sheetState, null, (byte)1), 3).onCompletion(new ResultCallback(sheetState, onHidden, (byte)1));
               }

               return Unit.INSTANCE;
            }
            case 2: {
               String eventName = (String)this.first;
               SessionCoordinator coordinator = (SessionCoordinator)this.second;
               Payload properties = (Payload)this.third;
               Payload originalProperties = (Payload)this.fourth;
               Unit unit = Unit.INSTANCE;
               Analytics logger = Analytics.INSTANCE;
               Severity verbose = Severity.V;
               // The raw event is logged first, then checked in order: the name is present and not
               // blank, the name is not in the store's g() set, and the properties are under the
               // size limit. Normalization and event creation follow.
               Analytics.log(1, verbose, null, false, new EventLogMessage(eventName, originalProperties, (byte)0), 12);
               // The holder lets the log messages built below read the name after it has been
               // replaced by its normalized form.
               Holder nameHolder = new Holder();
               nameHolder.value = eventName;
               bo.app.ch eventStore = ((bo.app.pj)coordinator.dependencies()).k;
               Set names = EventNames.KEYS;
               Severity warning = Severity.W;
               eventStore.getClass();
               // A null or blank name and a name found in g() each log their own warning. Both
               // then fall through to the shared rejection warning at the end.
               if (eventName != null && !BooleanParser.isBlank(eventName)) {
                  if (!eventStore.g().contains(eventName)) {
                     if (properties != null) {
                        String json = properties.json.toString();
                        json.getClass();
                        // Property JSON over 51200 bytes drops the event; a 60000-byte payload,
                        // for example, logs a warning and returns. Null properties skip this
                        // check.
                        if (JsonParser.sizeInBytes(json) > 51200L) {
                           Analytics.log(1, warning, null, false, new EventNameMessage(nameHolder, (byte)1), 12);
                           return unit;
                        }
                     }

                     String normalizedName = EventNames.normalize((String)nameHolder.value);
                     nameHolder.value = normalizedName;
                     bo.app.h2.g.getClass();
                     bo.app.ra event = bo.app.g2.a(normalizedName, properties);
                     // A null event from the factory ends the call silently, with no warning.
                     if (event != null) {
                        Analytics.log(1, verbose, null, false, new EventLogMessage(eventName, originalProperties, (byte)1), 12);
                        String currentName = (String)nameHolder.value;
                        // When ephemeral events are enabled, i becomes 1 only if the normalized
                        // name is one of the configured ephemeral keys; otherwise i stays 0.
                        if (coordinator.configurationProvider().isEphemeralEventsEnabled()) {
                           Analytics.log(1, verbose, null, false, new BrazeLogMessage((byte)13), 12);
                           Set<String> eventKeys = coordinator.configurationProvider().getEphemeralEventKeys();
                           i = eventKeys.contains(currentName) ? 1 : 0;
                           Analytics.log(1, verbose, null, false, new EphemeralEventMessage(currentName, eventKeys, i != 0, (byte)0), 12);
                        }

                        // Ephemeral events are gated by the store's K() result, and others by the
                        // result of passing the event to u.a(). Only a true result sends the event
                        // to the dispatcher; a false one logs a verbose message instead.
                        if (i != 0 ? ((bo.app.pj)coordinator.dependencies()).k.K() : ((bo.app.pj)coordinator.dependencies()).u.a(event)) {
                           bo.app.ti dispatcher = ((bo.app.pj)coordinator.dependencies()).C;
                           String loggedName = (String)nameHolder.value;
                           dispatcher.h(new bo.app.l5(loggedName, properties, event));
                           return unit;
                        }

                        Analytics.log(1, verbose, null, false, new EventNameMessage(nameHolder, (byte)2), 12);
                     }

                     return unit;
                  }

                  Analytics.log(1, warning, null, false, new NamedLogMessage(eventName, (byte)11), 12);
               } else {
                  Analytics.log(1, warning, null, false, new StaticLogMessage((byte)6), 12);
               }

               Analytics.log(1, warning, null, false, new EventNameMessage(nameHolder, (byte)0), 12);
               return unit;
            }
            case 3: {
               String campaignId = (String)this.first;
               String actionId = (String)this.second;
               String eventKey = (String)this.third;
               SessionCoordinator coordinator = (SessionCoordinator)this.fourth;
               Severity warning = Severity.W;
               Unit unit = Unit.INSTANCE;
               // The campaign id, action id and event key are checked in that order. The first one
               // that is null or blank logs its own warning, and nothing is sent.
               if (campaignId != null && !BooleanParser.isBlank(campaignId)) {
                  if (actionId != null && !BooleanParser.isBlank(actionId)) {
                     if (eventKey != null && !BooleanParser.isBlank(eventKey)) {
                        int j = ae.j;
                        // The event body carries the campaign id under "cid" and the action id
                        // under "a", and eventKey is the event's key.
                        JSONObject params = new JSONObject();
                        params.put("cid", campaignId);
                        params.put("a", actionId);
                        bo.app.k9 eventCategory = bo.app.l9.b;
                        ae event = new ae(params, eventKey);
                        ReentrantLock lock = SessionCoordinator.LOCK;
                        // While SheetDragPolicy reports active, the event is submitted through the
                        // instance for the coordinator's context; otherwise it goes to the
                        // dependencies directly.
                        if (SheetDragPolicy.isActive()) {
                           SheetDragPolicy.forContext(coordinator.context).submit(event);
                        } else {
                           ((bo.app.pj)coordinator.dependencies()).u.a(event);
                        }
                     } else {
                        Analytics logger = Analytics.INSTANCE;
                        Analytics.log(1, warning, null, false, new PresetLogMessage((byte)28), 12);
                     }
                  } else {
                     Analytics logger = Analytics.INSTANCE;
                     Analytics.log(1, warning, null, false, new PresetLogMessage((byte)29), 12);
                  }
               } else {
                  Analytics logger = Analytics.INSTANCE;
                  Analytics.log(1, warning, null, false, new BrazeLogMessage((byte)0), 12);
               }

               return unit;
            }
            case 4: {
               androidx.fragment.app.g controller = (androidx.fragment.app.g)this.first;
               ViewGroup container = (ViewGroup)this.second;
               Object transition = this.third;
               Holder seekCallback = (Holder)this.fourth;
               Unit unit = Unit.INSTANCE;
               if (androidx.fragment.app.b0.L(2)) {
                  Log.v("FragmentManager", "Attempting to create TransitionSeekController");
               }

               // Stores the result of controller.f.i(...) in controller.q. A null result sets
               // controller.r; a non-null one puts a SeekControllerTask into the caller's holder.
               if ((controller.q = controller.f.i(container, transition)) == null) {
                  if (androidx.fragment.app.b0.L(2)) {
                     Log.v("FragmentManager", "TransitionSeekController was not created.");
                  }

                  controller.r = true;
               } else {
                  seekCallback.value = new SeekControllerTask(controller, transition, container);
                  if (androidx.fragment.app.b0.L(2)) {
                     androidx.fragment.app.i0 from = controller.d;
                     androidx.fragment.app.i0 to = controller.e;
                     Log.v("FragmentManager", "Started executing operations from " + from + " to " + to);
                  }
               }

               return unit;
            }
            case 5: {
               CoroutineScope scope = (CoroutineScope)this.first;
               Function1 onResult = (Function1)this.second;
               LaunchTarget target = (LaunchTarget)this.third;
               LaunchRequest request = (LaunchRequest)this.fourth;
               // The coroutine is only launched here. onResult receives LaunchResult.DEFAULT at
               // once, without waiting for the coroutine.
               CoroutineLauncher.launch(scope, null, null, new LaunchCoroutine(target, request, null, (byte)14), 3);
               onResult.invoke(LaunchResult.DEFAULT);
               return Unit.INSTANCE;
            }
            case 6: {
               ComposerImpl composer = (ComposerImpl)this.first;
               ChangeList changes = (ChangeList)this.second;
               SlotCursor cursor = (SlotCursor)this.third;
               ContentReference reference = (ContentReference)this.fourth;
               ChangeWriter writer = composer.changeWriter;
               ChangeList previousChanges = writer.changes;
               // Swaps in the given changes and cursor while the content runs, then restores the previous state.
               try {
                  writer.changes = changes;
                  SlotCursor previousCursor = composer.cursor;
                  int[] previousIndexes = composer.groupIndexes;
                  IndexTable previousTable = composer.indexTable;
                  composer.groupIndexes = null;
                  composer.indexTable = null;
                  // The nested finally blocks put back pendingStart, then the cursor and index
                  // tables, then the change list, even if invokeContent throws.
                  try {
                     composer.cursor = cursor;
                     boolean previousPending = writer.pendingStart;
                     try {
                        writer.pendingStart = false;
                        composer.invokeContent(reference.content, reference.locals, reference.parameter, true);
                     } finally {
                        writer.pendingStart = previousPending;
                     }
                  } finally {
                     composer.cursor = previousCursor;
                     composer.groupIndexes = previousIndexes;
                     composer.indexTable = previousTable;
                  }
               } finally {
                  writer.changes = previousChanges;
               }

               return Unit.INSTANCE;
            }
            case 7:
               return IdentityManager.o((IdentityManager)this.first, (Identity)this.second, (Function2)this.third, (Function1)this.fourth);
            case 8: {
               Number initial = (Number)this.first;
               AuthenticationCallbackHolder animationState = (AuthenticationCallbackHolder)this.second;
               Number target = (Number)this.third;
               Holder2 spec = (Holder2)this.fourth;
               // The animation is rebuilt only when the initial or target value differs by
               // equals(). Repeating the same pair, such as 0 to 1 twice, leaves the current
               // animation untouched.
               if (!initial.equals(animationState.initialValue) || !target.equals(animationState.targetValue)) {
                  animationState.initialValue = initial;
                  animationState.targetValue = target;
                  Property converter = animationState.converter;
                  // A new TransitionSnapshot from the spec and converter replaces the old one. The
                  // transition is then flagged for refresh, finished is cleared and startPending
                  // is set.
                  animationState.animation = new TransitionSnapshot(spec, converter, initial, target, null);
                  animationState.transition.refreshNeeded.setValue(Boolean.TRUE);
                  animationState.finished = false;
                  animationState.startPending = true;
               }

               return Unit.INSTANCE;
            }
            case 9: {
               BottomNavItem item = (BottomNavItem)this.second;
               String currentRoute = (String)this.first;
               LogoutTaskHolder taskHolder = (LogoutTaskHolder)this.third;
               NavController navController = (NavController)this.fourth;
               // Selecting the tab whose route is already current does nothing beyond returning
               // Unit.
               if (!item.getTabInfo().route.equals(currentRoute)) {
                  HomeTab tabInfo = item.getTabInfo();
                  RepositoryEntry entry = taskHolder.entry;
                  tabInfo.getClass();
                  // Ordinals 1, 2 and 3 post a TabSelectionTask with modes 1, 2 and 0, while
                  // ordinals 0 and 4 post nothing. Any other ordinal reaches
                  // Assertions.unreachable() and returns null without navigating.
                  switch (tabInfo.ordinal()) {
                     default:
                        Assertions.unreachable();
                        return result;
                     case 0:
                        break;
                     case 1:
                        entry.handler.post(new TabSelectionTask(entry, (byte)1));
                        break;
                     case 2:
                        entry.handler.post(new TabSelectionTask(entry, (byte)2));
                        break;
                     case 3:
                        entry.handler.post(new TabSelectionTask(entry, (byte)0));
                        break;
                     case 4:
                        break;
                  }

                  String route = item.getTabInfo().route;
                  // Navigation to the tab's route runs for every ordinal from 0 to 4, after any
                  // task has been posted.
                  navController.navigate(new DispatchingFunction((byte)21, navController), route);
               }

               result = Unit.INSTANCE;
               return result;
            }
            case 10: {
               Function1 onProductSelected = (Function1)this.first;
               PurchaseListener listener = (PurchaseListener)this.second;
               ComparisonState state = (ComparisonState)this.third;
               Integer index = (Integer)this.fourth;
               listener.getClass();
               // A null index falls back to i, which is still 0 here, so the first product is
               // selected.
               ProductModel model = (ProductModel)state.products.get(index != null ? index.intValue() : i);
               onProductSelected.invoke(new ProductSelectedEvent(model, listener, true));
               return Unit.INSTANCE;
            }
            case 11:
               return PurchasesOrchestrator.v0((AtomicReference)this.first, (SyncAttributesAndOfferingsCallback)this.second, (PurchasesOrchestrator)this.third, (PurchasesOrchestrator$syncAttributesAndOfferingsIfNeeded$receiveOfferingsCallback$1)this.fourth);
            case 12:
               return PurchasesOrchestrator.k((PurchasesOrchestrator)this.second, (String)this.first, (Function0)this.third, (LogInCallback)this.fourth);
            case 13:
               return PurchasesOrchestrator.O((PurchasesOrchestrator)this.first, (CustomerInfo)this.second, (StoreTransaction)this.third, (Map)this.fourth);
            case 14:
               return DornetiaPaywallActivity.Companion.a((Context)this.second, (PaywallView)this.third, (String)this.first, (PaywallPresentationStyle)this.fourth);
            case 15: {
               WorkRequestHolder updater = (WorkRequestHolder)this.first;
               UUID id = (UUID)this.second;
               ForegroundInfo foregroundInfo = (ForegroundInfo)this.third;
               Context context = (Context)this.fourth;
               String workSpecId = id.toString();
               WorkSpecEntry workSpec = updater.workSpecs.find(workSpecId);
               // Work moves to the foreground only while its spec exists and is not finished.
               // Otherwise Assertions.illegalState reports that setForegroundAsync() came after
               // the work completed.
               if (workSpec != null && !workSpec.state.isFinished()) {
                  ForegroundTracker tracker = updater.tracker;
                  // Under the tracker lock, a pending task for this id moves into the foreground
                  // map and the foreground service is started. The wake lock is created and
                  // acquired only when none is held. With no pending task, the tracker is left
                  // unchanged.
                  synchronized (tracker.lock) {
                     WorkLogger.get().info(ForegroundTracker.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                     WorkSpecTask task = (WorkSpecTask)tracker.pendingWork.remove(workSpecId);
                     if (task != null) {
                        if (tracker.wakeLock == null) {
                           tracker.wakeLock = WakeLocks.create(tracker.context);
                           tracker.wakeLock.acquire();
                        }

                        tracker.foregroundWork.put(workSpecId, task);
                        Intent startIntent = ForegroundIntents.startForeground(tracker.context, WorkGenerationalId.of(task.spec), foregroundInfo);
                        tracker.context.startForegroundService(startIntent);
                     }
                  }

                  WorkIdentity generationalId = WorkGenerationalId.of(workSpec);
                  String tag = ForegroundIntents.TAG;
                  // Whatever happened in the tracker, an ACTION_NOTIFY intent is sent to
                  // SystemForegroundService. It carries the notification, its id, the service
                  // type, the work spec id and the generation.
                  Intent intent = new Intent(context, SystemForegroundService.class);
                  intent.setAction("ACTION_NOTIFY");
                  intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                  intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.serviceType);
                  intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                  intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                  intent.putExtra("KEY_GENERATION", generationalId.generation);
                  context.startService(intent);
               } else {
                  Assertions.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
               }

               // This branch returns null rather than Unit.
               return null;
            }
            case 16: {
               Lazy requestId = (Lazy)this.first;
               Endpoint url = (Endpoint)this.second;
               Map headers = (Map)this.third;
               JSONObject json = (JSONObject)this.fourth;
               // Builds a multi-line description of the request. The lazy request id is resolved
               // here, the headers go through HeaderFormatter and the JSON body is pretty-printed;
               // the pieces are then joined and passed to LogFormatter.format.
               return LogFormatter.format(bo.app.z0.a((new StringBuilder("\n                |Making request with id => \"")).append((String)requestId.getValue()).append("\"\n                |to url: ").append(url).append("\n                \n                |with headers:\n                ").append(HeaderFormatter.format(headers)).append("\n                |\n                |"), "and JSON :\n".concat(CoroutineLauncher.prettyPrint(json)), "\n                "));
            }
            case 17:
               return bo.app.m3.a((bo.app.m3)this.first, (List)this.second, (bo.app.gj)this.third, (List)this.fourth);
            case 18:
               return bo.app.m3.a((bo.app.m3)this.first, (JSONObject)this.second, (Long)this.third, (ArrayList)this.fourth);
            default:
               // Any kind without its own case, such as 19 or higher, lands here.
               return bo.app.s7.a((String)this.first, (String)this.second, (String)this.third, (bo.app.s7)this.fourth);
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns, so this throw only ends the path, and callers see the
         // original exception type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as JSONException without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
