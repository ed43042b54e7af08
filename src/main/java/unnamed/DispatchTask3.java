/*
 * Packs a byte opcode and two captured objects into one zero-argument function, so a wide range of
 * deferred actions can share a single class. When invoked, the task switches on the opcode, casts
 * first and second to the types that branch expects, and runs that branch. Opcodes 0 through 28
 * each have their own branch, and every other byte value, including negative ones, reaches the
 * default branch. The constructor used decides which slot each argument lands in, and each branch
 * relies on that placement. If the opcode and the stored objects' types do not match, a non-null
 * value fails its cast with ClassCastException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaFragment;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesFactory;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.ads.ConfiguredAdRewards;
import com.revenuecat.purchases.common.offerings.OfferingsManager;
import com.revenuecat.purchases.common.offerings.OfferingsResultData;
import com.revenuecat.purchases.identity.IdentityManager;
import com.revenuecat.purchases.interfaces.GetAdRewardsCallback;
import com.revenuecat.purchases.interfaces.GetVirtualCurrenciesCallback;
import com.revenuecat.purchases.interfaces.LogInCallback;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.PurchaseErrorCallback;
import com.revenuecat.purchases.subscriberattributes.caching.SubscriberAttributesCache;
import com.revenuecat.purchases.utils.Result;
import com.dornetia.sdk.paywall.view.InWindowPaywallHost;
import com.dornetia.sdk.paywall.view.webview.messaging.PaywallMessageHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.serialization.json.JsonEncodingException;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DispatchTask3 implements Function0 {
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final byte opcode;
    /**
     * first and second hold the two captured values, and their meaning depends entirely on opcode.
     */
    public final Object first;
    public final Object second;

    /**
     * Always builds opcode 10, which truncates the queue's list at the given subscription. The
     * boolean is ignored.
     */
    public DispatchTask3(StateQueue queue, SubscriptionInfo2 subscription, boolean unused) {
        this.opcode = 10;
        this.first = queue;
        this.second = subscription;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            // Cases 0 and 1 only cast both slots and hand them, in slot order, to a static helper,
            // returning whatever it returns.
            case 0: return IdentityManager.d((IdentityManager) this.first, (Function1) this.second);
            case 1: return InWindowPaywallHost.t((AtomicBoolean) this.first, (Function0) this.second);
            case 2: {
                final ComponentName componentName = (ComponentName) this.first;
                final Intent intent = (Intent) this.second;
                // Only builds and returns a message string, with no other effect.
                return "Sent intent with component " + componentName + " and explicit intent " + intent;
            }
            case 3: {
                final SequenceNode node = (SequenceNode) this.first;
                final NameContext nameContext = (NameContext) this.second;
                // Insertion order is kept, so entries follow element order and, within one
                // element, alias names come before the transformed name.
                final LinkedHashMap linkedHashMap = new LinkedHashMap();
                final NameRegistry buildIndex = nameContext.registry;
                final AppUtilities namingStrategy = NameResolver.create(nameContext, node);
                for (int n = node.size(), i = 0; i < n; ++i) {
                    final Iterable annotationsAt = node.annotationsAt(i);
                    final ArrayList<NameAlias> aliases = new ArrayList<NameAlias>();
                    for (final Object next : annotationsAt) {
                        if (next instanceof NameAlias) {
                            aliases.add((NameAlias)next);
                        }
                    }
                    // An alias is used only when exactly one NameAlias annotation is present on
                    // the element. With zero or with two or more, aliases are skipped for that
                    // element.
                    final NameAlias nameAlias = (NameAlias) ((aliases.size() == 1) ? ((Object)aliases.get(0)) : null);
                    if (nameAlias != null) {
                        final String[] names = nameAlias.names();
                        if (names != null) {
                            for (final String name : names) {
                                NameResolver.addEntry(linkedHashMap, node, name, i);
                            }
                        }
                    }
                    String s;
                    // With no naming strategy, only alias names are registered.
                    if (namingStrategy != null) {
                        s = namingStrategy.toSnakeCase(node, node.nameAt(i));
                    }
                    else {
                        s = null;
                    }
                    if (s != null) {
                        NameResolver.addEntry(linkedHashMap, node, s, i);
                    }
                }
                // Returns the shared EmptyMap instead of an empty LinkedHashMap when no element
                // produced a name.
                return linkedHashMap.isEmpty() ? EmptyMap.INSTANCE : linkedHashMap;
            }
            case 4: {
                final SequenceNode schema = (SequenceNode) this.first;
                final AppUtilities namingStrategy2 = (AppUtilities) this.second;
                // Tracks the transformed names seen so far, so a clash is caught as soon as it
                // appears.
                final LinkedHashSet set = new LinkedHashSet();
                final int size = schema.size();
                final String[] destination = new String[size];
                for (int j = 0; j < size; ++j) {
                    final String nameAt = schema.nameAt(j);
                    final String snakeCase = namingStrategy2.toSnakeCase(schema, nameAt);
                    // If two property names transform to the same string, for example both to
                    // "a_b", the second one throws and names the property and the schema path.
                    if (!set.add(snakeCase)) {
                        throw new JsonEncodingException(4, HashFunctions.buildMessage("The transformed name '", snakeCase, "' for property ", nameAt, " already exists in ").append(schema).toString(), schema.path());
                    }
                    destination[j] = snakeCase;
                }
                // destination[j] always holds the transformed name of element j, so the array
                // lines up with the schema's indices.
                return destination;
            }
            case 5: {
                final ColorSpec colorSpec = (ColorSpec) this.first;
                final Holder holder = (Holder) this.second;
                final SwipeAnchors mods = colorSpec.anchors;
                // The whole walk is skipped when bit 8 is clear in the head node's aggregateMask.
                if ((8 & ((ModifierNode) mods.head).aggregateMask) != 0x0) {
                    // Walks the chain from mods.tail through next, and only nodes with bit 8 in
                    // kindMask start an inner traversal.
                    for (ModifierNode child = (ModifierNode)mods.tail; child != null; child = child.next) {
                        if ((8 & child.kindMask) != 0x0) {
                            ModifierNode q = child;
                            RequestQueue set2 = null;
                            while (q != null) {
                                if (q instanceof ConsumerNode) {
                                    final ConsumerNode consumerNode = (ConsumerNode)q;
                                    // A producer causes a fresh ConsumerState to replace
                                    // holder.value, so later consumers in the walk share that new
                                    // state until another producer replaces it.
                                    if (consumerNode.hasProducer()) {
                                        final ConsumerState consumerState = new ConsumerState();
                                        holder.value = consumerState;
                                        consumerState.initialized = true;
                                    }
                                    if (consumerNode.wantsUpdates()) {
                                        ((ConsumerState) holder.value).active = true;
                                    }
                                    consumerNode.attach((StateReceiver) holder.value);
                                }
                                else if ((0x8 & q.kindMask) != 0x0 && q instanceof DelegatingNode) {
                                    int count = 0;
                                    for (ModifierNode child2 = ((DelegatingNode)q).delegate; child2 != null; child2 = child2.child) {
                                        if ((0x8 & child2.kindMask) != 0x0) {
                                            // The first matching delegate becomes the next node
                                            // directly. From the second match on, both it and the
                                            // pending first one move into the queue. For matches A
                                            // and B, the queue ends as [A, B] and q becomes null.
                                            if (++count == 1) {
                                                q = child2;
                                            }
                                            else {
                                                if (set2 == null) {
                                                    // The queue is created only when a second match
                                                    // appears, starting with room for 16 nodes.
                                                    set2 = new RequestQueue(0, new ModifierNode[16]);
                                                }
                                                if (q != null) {
                                                    set2.add(q);
                                                    q = null;
                                                }
                                                set2.add(child2);
                                            }
                                        }
                                    }
                                    // Exactly one match continues straight into that delegate
                                    // without touching the queue.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Every other outcome (zero or several matches, or a node of any
                                // other kind) takes the next node from the pending queue.
                                q = (ModifierNode)ApiClient.popNext(set2);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final AnimatedFloat animatedFloat = (AnimatedFloat) this.first;
                final Reader reader = (Reader) this.second;
                TextValue value = (TextValue)animatedFloat.getValue();
                // Cases 6 and 7 capture the current value once and pass that same value both
                // directly and inside the FlowHolder, together with the source's current flow
                // value.
                return new TransformedState(reader, value, new FlowHolder((StateSource) reader.source.flow.getValue(), value));
            }
            case 7: {
                final AnimatedFloat animatedFloat2 = (AnimatedFloat) this.first;
                final ScrollState2 scrollState2 = (ScrollState2) this.second;
                TransformedTextField value2 = (TransformedTextField)animatedFloat2.getValue();
                return new TransformedTextFieldNode(scrollState2, value2, new FlowHolder((StateSource)((FlowSource)scrollState2.source.flow).getValue(), value2));
            }
            case 8: {
                final Repo repo = (Repo) this.first;
                final Mapper2 mapper2 = (Mapper2) this.second;
                // A new session always starts with an empty map.
                return new Session22(repo, EmptyMap.INSTANCE, mapper2);
            }
            case 9: {
                final Event event = (Event) this.first;
                final Function1 unaryFunction2 = (Function1) this.second;
                unaryFunction2.invoke(event);
                return Unit.INSTANCE;
            }
            case 10: {
                final StateQueue wrapper = (StateQueue) this.first;
                final SubscriptionInfo2 subscriptionInfo2 = (SubscriptionInfo2) this.second;
                // Holding wrapper.lock keeps the read of the list and the update passed to state.l
                // in one step for other code that locks on it.
                synchronized (wrapper.lock) {
                    final fd9 state = wrapper.state;

                    final Iterable<SubscriptionInfo2> slots = (Iterable<SubscriptionInfo2>) state.getValue();
                    final List<Object>  newSlots = new ArrayList<Object>();
                    // keeps only the entries that come before the given one
                    for (final Object slot : slots) {
                        // The comparison uses equals. For [a, b, c] and b the result is [a]. If
                        // the subscription is absent, every entry is kept.
                        if (Intrinsics.areEqual((SubscriptionInfo2)slot, subscriptionInfo2)) {
                            break;
                        }
                        newSlots.add(slot);
                    }
                    state.l(null, newSlots);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final SelectionState selectionState = (SelectionState) this.first;
                final StateReader<List<SubscriptionInfo2>> entries = (MutableState) this.second;
                // The multiple flag is true only when there are two or more entries.
                selectionState.setMultiple(entries.getValue().size() > 1);
                // The first entry becomes selected, and the remaining entries become items in
                // their original order. For [x, y, z], selected is x and items are [y, z].
                final SelectedWrapper selected = new SelectedWrapper((SubscriptionInfo2) CollectionUtils.first((List)entries.getValue()));
                final List<SubscriptionInfo2> others = CollectionUtils.copyOf(CollectionUtils.dropFirst((List)entries.getValue()));
                final ArrayList<SelectedWrapper> items = new ArrayList<SelectedWrapper>(others.size());
                for (int n2 = others.size(), k = 0; k < n2; ++k) {
                    final SubscriptionInfo2 subscriptionInfo3 = others.get(k);
                    items.add(new SelectedWrapper(subscriptionInfo3));
                }
                final Empty empty = Empty.INSTANCE;
                selectionState.selected = selected;
                selectionState.items = items;
                selectionState.empty = empty;
                final NavigationEventDispatcher dispatcher = selectionState.dispatcher;
                // Listeners are notified only after all three fields are set, and only when both
                // the dispatcher and its notifier exist.
                if (dispatcher != null) {
                    final ListenerNotifier notifier = dispatcher.notifier;
                    if (notifier != null) {
                        notifier.notify(selectionState);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final ProgressHolder progressHolder = (ProgressHolder) this.first;
                final Function0 function0 = (Function0) this.second;
                // The count is computed once before the loop. With a total of 5 and 3 batch items,
                // the action runs twice. A difference of zero or less runs it never.
                for (int n3 = progressHolder.total.size() - progressHolder.batch.items.size(), l = 0; l < n3; ++l) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final StateHolder6 stateHolder6 = (StateHolder6) this.first;
                final VoidAction voidAction = (VoidAction) this.second;
                // The action runs only when the counter reads exactly 0.
                if (((Counter)stateHolder6.first).get() == 0) {
                    voidAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final String s2 = (String) this.first;
                final DispatchLambda3 block = (DispatchLambda3) this.second;
                // Passes an empty SequenceNode array and wraps block in a DispatchLambda2 tagged
                // 0.
                return FontFactory.create(s2, DefaultOptions.DEFAULT, new SequenceNode[0], new DispatchLambda2((byte)0, block));
            }
            // Cases 15, 16 and 25 pass second before first, matching the constructor that stores
            // the function in second.
            case 15: return OfferingsManager.i((Function1) this.second, (Offerings) this.first);
            case 16: return OfferingsManager.m((Function1) this.second, (OfferingsResultData) this.first);
            case 17: return PaywallMessageHandler.c((PaywallMessageHandler) this.first, (Date) this.second);
            // Only stores the callback and returns, so it takes effect the next time the holder's
            // callback is used.
            case 18: {
                ((CallbackHolder) this.first).callback = (Function2) this.second;
                return Unit.INSTANCE;
            }
            // Feeds the holder's current value to the function.
            case 19: {
                ((Function1) this.second).invoke(((ResultHolder) this.first).value);
                return Unit.INSTANCE;
            }
            // Cases 20 to 27 cast both slots and return the result of the named static helper.
            case 20: return PurchasesFactory.i((SubscriberAttributesCache) this.first, (Holder) this.second);
            case 21: return PurchasesOrchestrator.P((GetAdRewardsCallback) this.first, (ConfiguredAdRewards) this.second);
            case 22: return PurchasesOrchestrator.L((LogInCallback) this.first, (CustomerInfo) this.second);
            case 23: return PurchasesOrchestrator.m0((GetVirtualCurrenciesCallback) this.first, (PurchasesError) this.second);
            case 24: return PurchasesOrchestrator.d0((PurchaseCallback) this.first, (Result.Error) this.second);
            case 25: return PurchasesOrchestrator.t0((Function1) this.second, (PurchasesOrchestrator) this.first);
            case 26: return PurchasesOrchestrator.f((PurchaseErrorCallback) this.first, (PurchasesError) this.second);
            case 27: return PurchasesOrchestrator.k0((PurchasesOrchestrator) this.first, (DropResult) this.second);
            case 28: {
                final MivoViaFragment fragment = (MivoViaFragment) this.first;
                final StateReader<MivoViaState> planState = (MutableState) this.second;
                final KProperty[] properties = MivoViaFragment.properties;
                final MivoViaState mivoViaState = (MivoViaState)planState.getValue();
                // Both a plan name and a plan id lead to the same navigation call.
                if (mivoViaState instanceof MivoVia) {
                    fragment.navigateToExploreApp(((MivoVia)mivoViaState).planName);
                }
                else if (mivoViaState instanceof PlanState) {
                    fragment.navigateToExploreApp(((PlanState)mivoViaState).planId);
                }
                else {
                    // A null state does nothing and returns Unit. Any other unlisted state goes to
                    // Branches.unreachable and returns null.
                    if (!(mivoViaState instanceof MultiRecommendationsState)) {
                        if (mivoViaState != null) {
                            Branches.unreachable();
                            return null;
                        }
                    }
                    else {
                        // Multiple recommendations navigate with an empty plan name.
                        fragment.navigateToExploreApp("");
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final ActionEvent event2 = (ActionEvent) this.first;
                final Function1 unaryFunction3 = (Function1) this.second;
                // Only the target and the action are copied into the payload passed to the
                // function.
                unaryFunction3.invoke(new ActionPayload(event2.target, event2.action));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The function goes into second and the other object goes into first, which is the placement
     * opcodes 15, 16 and 25 read.
     */
    public DispatchTask3(final byte opcode, final Function1 f, final Object second) {
        this.opcode = opcode;
        this.second = f;
        this.first = second;
    }

    /**
     * Keeps arguments in their own slots, for branches that read first and second as named.
     */
    public DispatchTask3(final Object first, final Object second, final byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }
}
