/*
 * Bundles many unrelated one-argument callbacks into one Function1 class: each instance holds a
 * kind byte and two captured objects, and invoke switches on kind, casts those objects and the
 * argument to the types that branch expects, and runs its logic. The branches cover drawing-state
 * swaps, screen lookup with cached arguments, list click handlers that feed view-model subjects,
 * font resolution with weight fallback and caching, update prompts, lazy-list prefetching and span
 * measurement, sheet accessibility actions and navigation options. Branches share no state beyond
 * the three final fields. A caller must pair each kind with matching object types, or a
 * ClassCastException is thrown when invoke runs.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.features.post_exercise.feedback.FeedbackFragment;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.install.InstallException;
import com.revenuecat.purchases.identity.IdentityManager;
import com.revenuecat.purchases.storage.KeyedDeferredValueStore;
import com.revenuecat.purchases.utils.EventsFileHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared implementation of many single-argument callbacks; {@code kind} selects which one runs.
 */
public final class MultiLambda implements Function1 {
    /**
     * Selects the branch of invoke to run; values 0 to 28 each have their own case, and any other
     * value falls to the navigation-options branch.
     */
    public final byte kind;
    /**
     * Captured inputs for the chosen branch; branches cast them to their own types, so their
     * meaning changes with kind and a wrong pairing throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the size-reporting callback: kind is fixed at 23, the listener becomes first and the
     * layout info becomes second.
     */
    public MultiLambda(SizeListener listener, int flags, ScrollLayoutInfo layoutInfo) {
        kind = 23;
        this.first = listener;
        this.second = layoutInfo;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        // Locals shared by several branches: prefetchCount is the default item count for the
        // prefetch branches, index is the zero-based loop counter reused by several loops, and
        // result is the null value returned where a branch ends without its own value.
        int prefetchCount = 2;
        int index = 0;
        PendingIntent confirmationIntent = null;
        Function1 readObserver = null;
        Object result = null;
        switch (kind) {
            // Returns the captured match when the predicate accepts the node argument, otherwise
            // null.
            case 0:
                {
                    NodePredicate predicate = (NodePredicate) this.first;
                    NodeMatch match = (NodeMatch) this.second;
                    return ((Boolean) predicate.invoke((TreeNode) arg)).booleanValue() ? match : result;
                }
            // Runs block with scope temporarily drawing into the argument's state: density, layout
            // direction, canvas, size and layer are copied from the target into scope's state, the
            // previous values are kept in locals, and all five are put back afterwards.
            case 1:
                {
                    DrawingScope scope = (DrawingScope) this.first;
                    Function1 block = (Function1) this.second;
                    DrawingScope target = (DrawingScope) arg;
                    DensityValue density = target.getDrawState().getDensity();
                    LayoutDirectionValue direction = target.getDrawState().getLayoutDirection();
                    CanvasHandle canvas = target.getDrawState().getCanvas();
                    long size = target.getDrawState().getSize();
                    LayerHandle layer = (LayerHandle) target.getDrawState().secondarySlot;
                    DensityValue previousDensity = scope.getDrawState().getDensity();
                    LayoutDirectionValue previousDirection = scope.getDrawState().getLayoutDirection();
                    CanvasHandle previousCanvas = scope.getDrawState().getCanvas();
                    long previousSize = scope.getDrawState().getSize();
                    LayerHandle previousLayer = (LayerHandle) scope.getDrawState().secondarySlot;
                    StateHolder state = scope.getDrawState();
                    state.setDensity(density);
                    state.setLayoutDirection(direction);
                    state.setCanvas(canvas);
                    state.setSize(size);
                    state.secondarySlot = layer;
                    // Saving before the block and restoring in finally keeps canvas changes made
                    // by the block from leaking, and the finally also returns scope to its own
                    // state even when block throws; the restore runs on the target canvas that was
                    // saved, not on previousCanvas.
                    canvas.save();
                    try {
                        block.invoke(scope);
                    } finally {
                        canvas.restore();
                        StateHolder restored = scope.getDrawState();
                        restored.setDensity(previousDensity);
                        restored.setLayoutDirection(previousDirection);
                        restored.setCanvas(previousCanvas);
                        restored.setSize(previousSize);
                        restored.secondarySlot = previousLayer;
                    }
                    return Unit.INSTANCE;
                }
            // Builds the destination for a screen object: its registry entry is found by the
            // argument's runtime class, and its argument map is computed once per object and kept
            // in argumentsCache.
            case 2:
                {
                    ScreenRegistry registry = (ScreenRegistry) this.first;
                    LinkedHashMap argumentsCache = (LinkedHashMap) this.second;
                    Object entryValue = registry.entries.get(ClassKeys.of(arg.getClass()));
                    ScreenEntry entry;
                    if (entryValue instanceof ScreenEntry) {
                        entry = (ScreenEntry) entryValue;
                    } else {
                        entry = null;
                    }
                    registry.instances.get(arg);
                    Object arguments = argumentsCache.get(arg);
                    // On a cache miss the entry's argumentsFactory supplies the map; a missing
                    // entry or a null map becomes EmptyMaps.EMPTY, and that empty map is cached
                    // too, so the factory is not asked again for the same object.
                    if (arguments == null) {
                        if (entry == null || (arguments = (Map) entry.argumentsFactory.invoke(arg)) == null) {
                            arguments = EmptyMaps.EMPTY;
                        }
                        argumentsCache.put(arg, arguments);
                    }
                    Map map = (Map) arguments;
                    // The destination combines the object, the content its entry's contentFactory
                    // builds for it, the argument map and the entry's options; an object whose
                    // class has no entry goes to Errors.illegalState with the object in the
                    // message, and result stays null.
                    if (entry != null) {
                        result = new ScreenDestination(arg, entry.contentFactory.invoke(arg), map, entry.options);
                    } else {
                        Errors.illegalState(Messages.concat("Unknown screen ", arg));
                    }
                    return result;
                }
            case 3:
                // Forwards the captured callback and helper with the event record argument to a
                // static helper and returns its value unchanged.
                return EventsFileHelper.c((Function1) this.first, (EventsFileHelper) this.second, (EventRecord) arg);
            // Launches a coroutine in the captured scope carrying the callback and the Integer
            // argument, then returns Unit after the launch call.
            case 4:
                {
                    Scope scope = (Scope) this.first;
                    Function1 callback = (Function1) this.second;
                    int value = (Integer) arg;
                    Coroutines.launch(scope, null, null, new IndexCallbackTask(callback, value, null, (byte) 0), 3);
                    return Unit.INSTANCE;
                }
            // Click handler for a plan card: the Plan is read from the card view's tag, so the
            // card must carry a Plan tag when clicked or the cast fails.
            case 5:
                {
                    Presenter2 presenter = (Presenter2) this.first;
                    PlanHolder2 holder = (PlanHolder2) this.second;
                    View view = (View) arg;
                    Unit unit = Unit.INSTANCE;
                    // These getClass calls act only as null checks: calling a method on a null
                    // reference throws NullPointerException before the value is used.
                    view.getClass();
                    PresenterViewModel viewModel = presenter.viewModel;
                    Object tag = holder.binding.card.getTag();
                    tag.getClass();
                    Plan plan = (Plan) tag;
                    viewModel.getClass();
                    // Locked plans emit Unit on lockedSelections instead of the plan, so
                    // subscribers learn of a locked tap without the plan itself; unlocked plans go
                    // to planSelections.
                    if (plan.getIsLocked()) {
                        viewModel.lockedSelections.onNext(unit);
                    } else {
                        viewModel.planSelections.onNext(plan);
                    }
                    return unit;
                }
            // Same flow as the plan card, for a Single read from the card tag: locked items emit
            // Unit on lockedSelections, others go to singleSelections.
            case 6:
                {
                    Presenter2 presenter = (Presenter2) this.first;
                    SingleHolder2 holder = (SingleHolder2) this.second;
                    View view = (View) arg;
                    Unit unit = Unit.INSTANCE;
                    view.getClass();
                    PresenterViewModel viewModel = presenter.viewModel;
                    Object tag = holder.binding.card.getTag();
                    tag.getClass();
                    Single single = (Single) tag;
                    viewModel.getClass();
                    if (single.getIsLocked()) {
                        viewModel.lockedSelections.onNext(unit);
                    } else {
                        viewModel.singleSelections.onNext(single);
                    }
                    return unit;
                }
            // Tints the rating buttons: the first rating buttons in list order get the tealish
            // color filter and the rest are cleared, so the list order defines the star order.
            case 7:
                {
                    Iterable buttons = (List) this.first;
                    androidx.fragment.app.Fragment fragment = (FeedbackFragment) this.second;
                    Integer rating = (Integer) arg;
                    DelegatedProperty[] properties = FeedbackFragment.$$delegatedProperties;
                    Unit unit = Unit.INSTANCE;
                    // A rating of -1 leaves every button as it is.
                    if (rating == null || rating.intValue() != -1) {
                        for (Object item : buttons) {
                            int next = index + 1;
                            // A negative index means the int counter wrapped past its maximum,
                            // which is reported through throwIndexOverflow.
                            if (index < 0) {
                                IndexErrors.throwIndexOverflow();
                                throw null;
                            }
                            ImageView button = (ImageButton) item;
                            // For rating 3 and five buttons, indices 0, 1 and 2 are tinted and 3
                            // and 4 cleared; rating 0 clears them all.
                            if (index < rating.intValue()) {
                                button.setColorFilter(fragment.requireContext().getColor(R.color.tealish));
                            } else {
                                button.clearColorFilter();
                            }
                            index = next;
                        }
                    }
                    return unit;
                }
            // Toggles the checked flag of the tapped entry by rebuilding the rows list, then
            // stores the new list and asks the view model to update its state.
            case 8:
                {
                    RowAdapter adapter = (RowAdapter) this.first;
                    ListItemViewHolder holder = (ListItemViewHolder) this.second;
                    ((View) arg).getClass();
                    RowViewModel viewModel = adapter.viewModel;
                    Object tag = holder.binding.content.getTag();
                    tag.getClass();
                    Row.Entry clicked = (Row.Entry) tag;
                    viewModel.getClass();
                    ObservableValue rows = viewModel.rows;
                    Iterable current = (List) rows.getValue();
                    ArrayList updated;
                    if (current != null) {
                        // The new list's capacity comes from CollectionSizes.sizeOrDefault with 10
                        // as the default; rows that are not entries, and entries with other ids,
                        // are copied unchanged.
                        updated = new ArrayList<>(CollectionSizes.sizeOrDefault(current, 10));
                        for (Row row : (Iterable<Row>) current) {
                            Row.Entry entry;
                            if (row instanceof Row.Entry) {
                                entry = (Row.Entry) row;
                            } else {
                                entry = null;
                            }
                            // Rows are matched by id, so every entry sharing the tapped id is
                            // replaced, and a row that is not an entry compares as a null id
                            // against clicked.id.
                            if (Equality.areEqual(entry != null ? entry.id : null, clicked.id)) {
                                Row.Entry matched = (Row.Entry) row;
                                // The new flag negates clicked.checked, the value stored in the
                                // view tag, while id and title come from the matched row in the
                                // list.
                                boolean checked = !clicked.checked;
                                String id = matched.id;
                                String title = matched.title;
                                row = new Row.Entry(id, title, checked);
                            }
                            updated.add(row);
                        }
                    } else {
                        // With no rows yet, the value is set to null again and nothing is toggled.
                        updated = null;
                    }
                    // The rebuilt list replaces the value before updateState runs, so that call
                    // sees the toggled rows.
                    rows.setValue(updated);
                    viewModel.updateState();
                    return Unit.INSTANCE;
                }
            // Forwards the tapped event's id, read from the content view's tag, to
            // eventSelections.
            case 9:
                {
                    RowAdapter adapter = (RowAdapter) this.first;
                    EventHolder holder = (EventHolder) this.second;
                    ((View) arg).getClass();
                    RowViewModel viewModel = adapter.viewModel;
                    Object tag = holder.binding.content.getTag();
                    tag.getClass();
                    EventItem item = (EventItem) tag;
                    viewModel.getClass();
                    viewModel.eventSelections.onNext(item.id);
                    return Unit.INSTANCE;
                }
            // Handles a tap on an access card once per view model: accessRequested is set before
            // any other work, so later taps return Unit with no further effect.
            case 10:
                {
                    RowAdapter adapter = (RowAdapter) this.first;
                    AccessHolder2 holder = (AccessHolder2) this.second;
                    View view = (View) arg;
                    Unit unit = Unit.INSTANCE;
                    view.getClass();
                    RowViewModel viewModel = adapter.viewModel;
                    Object tag = holder.binding.card.getTag();
                    tag.getClass();
                    AccessItem item = (AccessItem) tag;
                    viewModel.getClass();
                    if (!viewModel.accessRequested) {
                        viewModel.accessRequested = true;
                        Bridge bridge = new Bridge(viewModel);
                        // Two completions are merged: one built around a Bridge over the view
                        // model, and the view model's own accessCompletion; the merged one is
                        // subscribed with a Collector built from Dispatchers2.DEFAULT and a second
                        // Bridge.
                        Completion[] sources = {new MultiCompletable((byte) 0, bridge), viewModel.accessCompletion};
                        Completion combined = new MultiCompletable((byte) 2, sources);
                        Bridge onComplete = new Bridge(viewModel);
                        Dispatcher onError = Dispatchers2.DEFAULT;
                        Collector observer = new Collector(onError, onComplete, (byte) 0);
                        combined.subscribe(observer);
                        // The subscribed Collector is kept in viewModel.disposables, and
                        // accessSelections fires only on this first tap, after the subscription
                        // exists.
                        DisposableSet disposables = viewModel.disposables;
                        disposables.getClass();
                        disposables.add(observer);
                        viewModel.accessSelections.onNext(unit);
                    }
                    return unit;
                }
            // Completion callback for a waiter: whatever the Throwable, the node is removed from
            // the waiter list once its wait ends.
            case 11:
                {
                    WaiterList waiters = (WaiterList) this.first;
                    WaitNode node = (WaitNode) this.second;
                    Throwable cause = (Throwable) arg;
                    waiters.remove(node);
                    return Unit.INSTANCE;
                }
            // Resolves a typeface for the captured request; the argument is the callback handed to
            // an async font task. Font-list families go through weight matching and a cache, and
            // any other family type falls through to the platform lookup at the end.
            case 12:
                {
                    FontResolver resolver = (FontResolver) this.first;
                    TypefaceQuery request = (TypefaceQuery) this.second;
                    Function1 onAsyncResult = (Function1) arg;
                    AsyncFontLoader asyncLoader = resolver.asyncLoader;
                    PlatformFontContext platformContext = resolver.platformContext;
                    FallbackFactory fallback = resolver.fallback;
                    FontFamilySpec family = request.family;
                    Object resolved;
                    // Families other than FontListSpec skip the font-list path with resolved left
                    // null.
                    if (!(family instanceof FontListSpec)) {
                        resolved = null;
                    } else {
                        List fonts = ((FontListSpec) family).fonts;
                        Weight weight = request.weight;
                        int style = request.style;
                        ArrayList matches = new ArrayList<>(fonts.size());
                        int size = fonts.size();
                        // First pass keeps fonts with exactly the requested weight when the
                        // requested style is 0.
                        for (int k = 0; k < size; k++) {
                            Object candidate = fonts.get(k);
                            if (Equality.areEqual(((FontSpec) candidate).weight, weight) && style == 0) {
                                matches.add(candidate);
                            }
                        }
                        // With no exact match, the style filter replaces the font list when it
                        // keeps any font; if it keeps none, the full list stays and weight
                        // fallback runs over it.
                        if (matches.isEmpty()) {
                            ArrayList sameStyle = new ArrayList<>(fonts.size());
                            int styleCount = fonts.size();
                            for (int k = 0; k < styleCount; k++) {
                                Object candidate = fonts.get(k);
                                ((FontSpec) candidate).getClass();
                                if (style == 0) {
                                    sameStyle.add(candidate);
                                }
                            }
                            if (!sameStyle.isEmpty()) {
                                fonts = sameStyle;
                            }
                            // No exact weight: pick the closest weight, searching lighter or heavier first depending on the requested one
                            int normalOrder = weight.compareTo(Weight.NORMAL);
                            // Each search loop below tracks lower, the heaviest weight under
                            // target, and higher, the lightest weight over it; an exact weight
                            // sets both to that weight and stops, so whichever one is chosen
                            // afterwards is the exact weight.
                            int target = weight.value;
                            // Requests lighter than NORMAL prefer the nearest lighter font. With
                            // fonts of weight 200, 500 and 700 and a request of 300 below NORMAL,
                            // lower ends at 200 and higher at 500, and 200 is chosen; with only
                            // 500 and 700, lower stays null and 500 is chosen.
                            if (normalOrder < 0) {
                                int count = fonts.size();
                                Weight lower = null;
                                Weight higher = null;
                                for (int k = 0; k < count; k++) {
                                    Weight candidateWeight = ((FontSpec) fonts.get(k)).weight;
                                    int value = candidateWeight.value;
                                    if (Equality.compare(value, target) < 0) {
                                        if (lower == null || Equality.compare(value, lower.value) > 0) {
                                            lower = candidateWeight;
                                        }
                                    } else {
                                        if (Equality.compare(value, target) <= 0) {
                                            lower = candidateWeight;
                                            higher = lower;
                                            break;
                                        }
                                        if (higher == null || Equality.compare(value, higher.value) < 0) {
                                            higher = candidateWeight;
                                        }
                                    }
                                }
                                if (lower == null) {
                                    lower = higher;
                                }
                                // Every font whose weight equals the chosen one is kept, so
                                // several fonts of that weight can reach matches and the first of
                                // them is used later.
                                matches = new ArrayList<>(fonts.size());
                                int filterCount = fonts.size();
                                for (int k = 0; k < filterCount; k++) {
                                    Object candidate = fonts.get(k);
                                    if (Equality.areEqual(((FontSpec) candidate).weight, lower)) {
                                        matches.add(candidate);
                                    }
                                }
                            } else {
                                Weight medium = Weight.MEDIUM;
                                // Requests heavier than MEDIUM prefer the nearest heavier font:
                                // with fonts 200, 500 and 700 and a request of 600 above MEDIUM,
                                // higher becomes 700; with a request of 800, higher stays null and
                                // lower, 700, is used.
                                if (weight.compareTo(medium) > 0) {
                                    int count = fonts.size();
                                    Weight lower = null;
                                    Weight higher = null;
                                    for (int k = 0; k < count; k++) {
                                        Weight candidateWeight = ((FontSpec) fonts.get(k)).weight;
                                        int value = candidateWeight.value;
                                        if (Equality.compare(value, target) < 0) {
                                            if (lower == null || Equality.compare(value, lower.value) > 0) {
                                                lower = candidateWeight;
                                            }
                                        } else {
                                            if (Equality.compare(value, target) <= 0) {
                                                lower = candidateWeight;
                                                higher = lower;
                                                break;
                                            }
                                            if (higher == null || Equality.compare(value, higher.value) < 0) {
                                                higher = candidateWeight;
                                            }
                                        }
                                    }
                                    if (higher != null) {
                                        lower = higher;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    int filterCount = fonts.size();
                                    for (int k = 0; k < filterCount; k++) {
                                        Object candidate = fonts.get(k);
                                        if (Equality.areEqual(((FontSpec) candidate).weight, lower)) {
                                            matches.add(candidate);
                                        }
                                    }
                                } else {
                                    // Requests from NORMAL up to MEDIUM first search only fonts no
                                    // heavier than MEDIUM and take the nearest heavier one among
                                    // them, falling back to the nearest lighter one.
                                    int count = fonts.size();
                                    Weight lower = null;
                                    Weight higher = null;
                                    for (int k = 0; k < count; k++) {
                                        Weight candidateWeight = ((FontSpec) fonts.get(k)).weight;
                                        if (Equality.compare(candidateWeight.value, medium.value) <= 0) {
                                            int value = candidateWeight.value;
                                            if (Equality.compare(value, target) < 0) {
                                                if (lower == null || Equality.compare(value, lower.value) > 0) {
                                                    lower = candidateWeight;
                                                }
                                            } else {
                                                if (Equality.compare(value, target) <= 0) {
                                                    lower = candidateWeight;
                                                    higher = lower;
                                                    break;
                                                }
                                                if (higher == null || Equality.compare(value, higher.value) < 0) {
                                                    higher = candidateWeight;
                                                }
                                            }
                                        }
                                    }
                                    if (higher != null) {
                                        lower = higher;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    int filterCount = fonts.size();
                                    for (int k = 0; k < filterCount; k++) {
                                        Object candidate = fonts.get(k);
                                        if (Equality.areEqual(((FontSpec) candidate).weight, lower)) {
                                            matches.add(candidate);
                                        }
                                    }
                                    // If that finds nothing, a second search covers fonts at or
                                    // above MEDIUM with the same heavier-first choice.
                                    if (matches.isEmpty()) {
                                        Weight lowerBound = Weight.MEDIUM;
                                        int boundedCount = fonts.size();
                                        Weight fallbackLower = null;
                                        Weight fallbackHigher = null;
                                        for (int k = 0; k < boundedCount; k++) {
                                            Weight candidateWeight = ((FontSpec) fonts.get(k)).weight;
                                            if (lowerBound == null || Equality.compare(candidateWeight.value, lowerBound.value) >= 0) {
                                                int value = candidateWeight.value;
                                                if (Equality.compare(value, target) < 0) {
                                                    if (fallbackLower == null || Equality.compare(value, fallbackLower.value) > 0) {
                                                        fallbackLower = candidateWeight;
                                                    }
                                                } else {
                                                    if (Equality.compare(value, target) <= 0) {
                                                        fallbackLower = candidateWeight;
                                                        fallbackHigher = fallbackLower;
                                                        break;
                                                    }
                                                    if (fallbackHigher == null || Equality.compare(value, fallbackHigher.value) < 0) {
                                                        fallbackHigher = candidateWeight;
                                                    }
                                                }
                                            }
                                        }
                                        if (fallbackHigher != null) {
                                            fallbackLower = fallbackHigher;
                                        }
                                        matches = new ArrayList<>(fonts.size());
                                        int fallbackFilterCount = fonts.size();
                                        for (int k = 0; k < fallbackFilterCount; k++) {
                                            Object candidate = fonts.get(k);
                                            if (Equality.areEqual(((FontSpec) candidate).weight, fallbackLower)) {
                                                matches.add(candidate);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Cache lookup for the first match: under the cache's lock the primary
                        // LruStore is checked before the secondary SimpleStore, and any hit, even
                        // one holding a null value, skips loading.
                        StateHolder cache = asyncLoader.cache;
                        ValuePair outcome;
                        if (matches.size() > 0) {
                            FontSpec font = (FontSpec) matches.get(0);
                            font.getClass();
                            CacheLock lock = (CacheLock) cache.lockSlot;
                            Object loaded;
                            lookup: {
                                synchronized (lock) {
                                    CacheKey key = new CacheKey(font);
                                    CacheEntry cached = (CacheEntry) ((LruStore) cache.primarySlot).get(key);
                                    if (cached == null) {
                                        cached = (CacheEntry) ((SimpleStore) cache.secondarySlot).get(key);
                                    }
                                    if (cached != null) {
                                        loaded = cached.value;
                                        break lookup;
                                    }
                                }
                                // Loading runs after the lock is released, so other lookups are
                                // not blocked by it; two callers missing the same key may both
                                // load it before either stores its result.
                                try {
                                    Context context = (Context) platformContext.context;
                                    if (font instanceof FontSpec) {
                                        // Fonts are loaded by resource id and then get their
                                        // variation settings applied; an exception from either
                                        // step is replaced by the fallback typeface for the
                                        // request, which is then cached like a loaded one.
                                        Typeface typeface = ResourceFonts.load(context, font.resourceId);
                                        typeface.getClass();
                                        loaded = Typefaces.applyVariation(typeface, font.variationSettings, context);
                                    } else {
                                        loaded = null;
                                    }
                                } catch (Exception e) {
                                    loaded = fallback.invoke(request);
                                }
                                cache.getClass();
                                CacheKey key = new CacheKey(font);
                                // A null result is stored in the secondary store and a non-null
                                // one in the LRU store, so failed loads are remembered and later
                                // lookups go straight to the fallback.
                                synchronized ((CacheLock) cache.lockSlot) {
                                    if (loaded == null) {
                                        ((SimpleStore) cache.secondarySlot).put(key, new CacheEntry(null));
                                    } else {
                                        ((LruStore) cache.primarySlot).put(key, new CacheEntry(loaded));
                                    }
                                }
                            }
                            // A null typeface, cached or fresh, becomes the fallback result; the
                            // typeface, the chosen font and the requested weight and style then go
                            // to SharedHelpers.synthesize with the request's synthesis setting.
                            Object typeface = loaded == null ? fallback.invoke(request) : loaded;
                            Object synthesized = SharedHelpers.synthesize(request.synthesis, typeface, font, request.weight, request.style);
                            outcome = new ValuePair(null, synthesized);
                        } else {
                            // No font survived the weight matching, so the fallback typeface is
                            // used directly without synthesis.
                            Object typeface = fallback.invoke(request);
                            outcome = new ValuePair(null, typeface);
                        }
                        List pending = (List) outcome.first;
                        Object immediate = outcome.second;
                        // A null pending list gives an immediate ResolvedTypeface; otherwise an
                        // AsyncFontTask is launched with CoroutineStart.UNDISPATCHED, so it starts
                        // in the caller's thread until its first suspension, and an AsyncTypeface
                        // built from it is returned.
                        if (pending == null) {
                            resolved = new ResolvedTypeface(immediate, true);
                        } else {
                            AsyncFontTask task = new AsyncFontTask(pending, immediate, request, asyncLoader.cache, onAsyncResult, platformContext);
                            Coroutines.launch(asyncLoader.scope, null, CoroutineStart.UNDISPATCHED, new SuspendBlock(task, null, (byte) 19), 1);
                            resolved = new AsyncTypeface(task);
                        }
                    }
                    // Platform lookup: a null or default family uses createDefault, a named family
                    // createNamed, a loaded family its already held Typeface; any other family
                    // type yields no result and ends in Errors.illegalState with resolved null.
                    if (resolved == null) {
                        PlatformTypefaces platform = (PlatformTypefaces) resolver.platformHolder.resolver;
                        FontFamilySpec requestedFamily = request.family;
                        int style = request.style;
                        Weight weight = request.weight;
                        ResolvedTypeface platformResult;
                        platformLookup: {
                            Typeface typeface;
                            if (requestedFamily != null && !(requestedFamily instanceof DefaultFamilySpec)) {
                                if (requestedFamily instanceof NamedFamilySpec) {
                                    typeface = platform.createNamed((NamedFamilySpec) requestedFamily, weight, style);
                                } else {
                                    if (!(requestedFamily instanceof LoadedFamilySpec)) {
                                        platformResult = null;
                                        break platformLookup;
                                    }
                                    typeface = (Typeface) ((LoadedFamilySpec) requestedFamily).holder.typeface;
                                }
                            } else {
                                typeface = platform.createDefault(style, weight);
                            }
                            platformResult = new ResolvedTypeface(typeface, true);
                        }
                        if (platformResult != null) {
                            resolved = platformResult;
                        } else {
                            Errors.illegalState("Could not load font");
                            resolved = null;
                        }
                    }
                    return resolved;
                }
            // Completion callback that removes the pending task's callbacks from the dispatcher's
            // Handler, so the queued task is not run after this point.
            case 13:
                {
                    HandlerDispatcher dispatcher = (HandlerDispatcher) this.first;
                    PendingTask task = (PendingTask) this.second;
                    Throwable cause = (Throwable) arg;
                    dispatcher.handler.removeCallbacks(task);
                    return Unit.INSTANCE;
                }
            // Forwards the captured callbacks and the Boolean argument to IdentityManager.j and
            // returns its result.
            case 14:
                return IdentityManager.j((Function0) this.first, (Function1) this.second, (Boolean) arg);
            // Forwards the captured callback, the IdentityManager and the Boolean argument to
            // IdentityManager.n and returns its result.
            case 15:
                return IdentityManager.n((Function1) this.first, (IdentityManager) this.second, (Boolean) arg);
            // Handles update info for an activity held through a WeakReference: once the activity
            // has been collected nothing happens and Unit is returned.
            case 16:
                {
                    Reference activityRef = (WeakReference) this.first;
                    UpdateManager manager = (UpdateManager) this.second;
                    UpdateInfo info = (UpdateInfo) arg;
                    Unit unit = Unit.INSTANCE;
                    Activity activity = (Activity) activityRef.get();
                    if (activity != null) {
                        info.getClass();
                        PendingIntent updateIntent = info.updateIntent;
                        int availability = info.availability;
                        // Availability 2 continues only when the info carries an update intent;
                        // availability 3 continues even without one; any other value does nothing.
                        if (availability != 2 ? availability == 3 : (updateIntent != null ? updateIntent : null) != null) {
                            UpdateService service = (UpdateService) manager.service;
                            byte setFlags = (byte) ((byte) (0 | 1) | 2);
                            if (setFlags != 3) {
                                StringBuilder builder = new StringBuilder();
                                if ((setFlags & 1) == 0) {
                                    builder.append(" appUpdateType");
                                }
                                if ((setFlags & 2) == 0) {
                                    builder.append(" allowAssetPackDeletion");
                                }
                                Errors.illegalState("Missing required properties:".concat(builder.toString()));
                                return result;
                            }
                            TaskHandle task;
                            // The info's intent can start the flow once: a repeated attempt gets a
                            // task already failed with InstallException(-4), and an info without
                            // an intent gets one failed with InstallException(-6).
                            if (info.intentUsed) {
                                task = Tasks.c(new InstallException(-4));
                            } else if ((updateIntent != null ? updateIntent : null) != null) {
                                // The flag is set before the activity starts, so a repeated call
                                // with the same info takes the failed-task path.
                                info.intentUsed = true;
                                Intent dialogIntent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                                if (updateIntent != null) {
                                    confirmationIntent = updateIntent;
                                    result = confirmationIntent;
                                }
                                // The wrapper activity receives the confirmation PendingIntent and
                                // a ResultForwarder built with the service's handler and a
                                // TaskSource; the task used afterwards is that TaskSource's task.
                                dialogIntent.putExtra("confirmation_intent", confirmationIntent);
                                TaskSource source = new TaskSource();
                                dialogIntent.putExtra("result_receiver", new ResultForwarder(service.handler, source, (byte) 1));
                                activity.startActivity(dialogIntent);
                                task = source.task;
                            } else {
                                task = Tasks.c(new InstallException(-6));
                            }
                            // Each path that reaches here attaches a NoOpListener to its task, and
                            // the branch returns Unit rather than the task.
                            task.addOnCompleteListener(new NoOpListener((byte) 2));
                        }
                    }
                    result = unit;
                    return result;
                }
            // Registers the entry with the tracker's registry, marks the tracker visible, and
            // returns a DisposeEffect holding both for the dispose step.
            case 17:
                {
                    VisibilityTracker tracker = (VisibilityTracker) this.first;
                    TrackedEntry entry = (TrackedEntry) this.second;
                    DisposableScope scope = (DisposableScope) arg;
                    tracker.registry.register(entry);
                    tracker.visible.setValue(Boolean.TRUE);
                    return new DisposeEffect(tracker, entry, (byte) 3);
                }
            // Forwards the store, the captured key and the Throwable argument to
            // KeyedDeferredValueStore.a and returns its result.
            case 18:
                return KeyedDeferredValueStore.a((KeyedDeferredValueStore) this.first, this.second, (Throwable) arg);
            case 19:
                {
                    ItemProvider provider = (ItemProvider) this.second;
                    PrefetchRequest request = (PrefetchRequest) arg;
                    // The current snapshot is made current around currentIndex and the previous
                    // one restored in finally together with the read observer, so the index is
                    // read inside that snapshot and the earlier state comes back even if the read
                    // throws.
                    StateSnapshot snapshot = SnapshotRegistry.current();
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                        result = readObserver;
                    }
                    StateSnapshot previous = SnapshotRegistry.makeCurrent(snapshot);
                    int firstIndex;
                    try {
                        firstIndex = provider.currentIndex();
                    } finally {
                        SnapshotRegistry.restore(snapshot, previous, readObserver);
                    }
                    // A count of -1 means the default of 2; any other count is used as given, so 0
                    // schedules nothing.
                    int requested = request.count;
                    if (requested != -1) {
                        prefetchCount = requested;
                    }
                    // For current index 10 and count -1, items 10 and 11 are scheduled.
                    for (; index < prefetchCount; index++) {
                        request.schedule(firstIndex + index);
                    }
                    return Unit.INSTANCE;
                }
            // For the line holding the given item, builds one pair per span of the item index and
            // its child size bounds, laying the spans side by side.
            case 20:
                {
                    SpanLayout layout = (SpanLayout) this.first;
                    SlotMeasurer measurer = (SlotMeasurer) this.second;
                    LineSpans line = layout.lineOf((Integer) arg);
                    int itemIndex = line.firstIndex;
                    List spans;
                    ArrayList list = new ArrayList<>((spans = (List) line.spans).size());
                    int size = spans.size();
                    int offset = 0;
                    for (; index < size; index++) {
                        // The int cast keeps the low 32 bits of the packed span value.
                        int span = (int) ((SpanSize) spans.get(index)).packed;
                        Integer key = itemIndex;
                        // offset is the sum of the earlier spans: spans 1 and 2 from first item 5
                        // give item 5 at offset 0 with span 1 and item 6 at offset 1 with span 2.
                        long constraints = measurer.childConstraints(offset, span);
                        SizeBounds bounds = new SizeBounds(constraints);
                        list.add(new ValuePair(key, bounds));
                        itemIndex++;
                        offset += span;
                    }
                    return list;
                }
            // Measures one item alone: its span from the layout and the child constraints starting
            // at slot 0 go to the factory together with the factory's spacing.
            case 21:
                {
                    SlotMeasurer measurer = (SlotMeasurer) this.first;
                    MeasuredFactory factory = (MeasuredFactory) this.second;
                    int itemIndex = (Integer) arg;
                    SpanLayout layout = measurer.layout;
                    int slotCount = layout.slotCount;
                    int span = layout.spanOf(itemIndex);
                    return factory.create(itemIndex, measurer.childConstraints(0, span), 0, span, factory.spacing);
                }
            // Same prefetch flow as kind 19, starting at the range provider's current index.
            case 22:
                {
                    ItemRangeProvider provider = (ItemRangeProvider) this.second;
                    PrefetchRequest request = (PrefetchRequest) arg;
                    StateSnapshot snapshot = SnapshotRegistry.current();
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                        result = readObserver;
                    }
                    StateSnapshot previous = SnapshotRegistry.makeCurrent(snapshot);
                    int startIndex;
                    try {
                        startIndex = provider.currentIndex();
                    } finally {
                        SnapshotRegistry.restore(snapshot, previous, readObserver);
                    }
                    int requested = request.count;
                    if (requested != -1) {
                        prefetchCount = requested;
                    }
                    for (; index < prefetchCount; index++) {
                        request.schedule(startIndex + index);
                    }
                    return Unit.INSTANCE;
                }
            // Reports the summed main-axis size of all placeables to the listener; a null listener
            // skips the work, and null placeables report 0.
            case 23:
                {
                    Unit unit = Unit.INSTANCE;
                    SizeListener listener = (SizeListener) this.first;
                    ScrollLayoutInfo layoutInfo = (ScrollLayoutInfo) this.second;
                    LayoutResult layoutResult = (LayoutResult) arg;
                    if (listener != null) {
                        SizeList sizes = layoutResult.placeables;
                        int count = sizes != null ? sizes.size() : 0;
                        int total = 0;
                        // Vertical layouts add heights and others add widths: two entries of width
                        // 100 with heights 40 and 60 report 100 when vertical and 200 otherwise.
                        for (; index < count; index++) {
                            Axis orientation = layoutInfo.orientation;
                            Axis vertical = Axis.Vertical;
                            SizeList current = layoutResult.placeables;
                            // packed size: width in the high 32 bits, height in the low 32 bits
                            total += (int) (orientation == vertical ? (current != null ? current.get(index) : 0L) & 0xffffffffL
                                    : (current != null ? current.get(index) : 0L) >> 32);
                        }
                        listener.onSizeChanged.invoke(total);
                    }
                    return unit;
                }
            // Adds the key to the tracker's keys and returns a DisposeEffect holding both for the
            // dispose step.
            case 24:
                {
                    KeyTracker tracker = (KeyTracker) this.first;
                    Object key = this.second;
                    DisposableScope scope = (DisposableScope) arg;
                    tracker.keys.add(key);
                    return new DisposeEffect(tracker, key, (byte) 4);
                }
            // Creates a KeyTracker from the owner, the argument map and the captured entries.
            case 25:
                {
                    StateRegistryOwner owner = (StateRegistryOwner) this.first;
                    StateEntries entries = (StateEntries) this.second;
                    Map map = (Map) arg;
                    return new KeyTracker(owner, map, entries);
                }
            // Places each resolved item at the offset its provider returns, or at packed offset 0
            // when it has none; a null result from resolveItems places nothing.
            case 26:
                {
                    List items = (List) this.first;
                    ItemSource source = (ItemSource) this.second;
                    PlacementScope scope = (PlacementScope) arg;
                    ArrayList placements = SharedHelpers.resolveItems(items, (Function0) source.offsetProvider);
                    if (placements != null) {
                        int size = placements.size();
                        for (; index < size; index++) {
                            ValuePair pair = (ValuePair) placements.get(index);
                            PlacedItem item = (PlacedItem) pair.first;
                            Function0 offset = (Function0) pair.second;
                            PlacementScope.place(scope, item, offset != null ? ((PackedOffset) offset.invoke()).packed : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Adds accessibility actions for the sheet unless it is hidden: dismiss always, then
            // expand when it is half expanded, or collapse when it is elsewhere and its anchors
            // include a half-expanded position, so at most one of expand and collapse is set.
            case 27:
                {
                    Sheet sheet = (Sheet) this.first;
                    Scope scope = (Scope) this.second;
                    SemanticsConfig config = (SemanticsConfig) arg;
                    StateHolder2 state = sheet.swipeState;
                    if (state.currentValue.getValue() != SheetPosition.Hidden) {
                        SheetAction dismiss = new SheetAction(sheet, scope, (byte) 1);
                        DelegatedProperty[] properties = SemanticsKeys.properties;
                        config.set(SemanticsActions2.dismiss, new LabeledAction(null, dismiss));
                        Object value = state.currentValue.getValue();
                        SheetPosition halfExpanded = SheetPosition.HalfExpanded;
                        if (value == halfExpanded) {
                            SheetAction expand = new SheetAction(sheet, scope, (byte) 2);
                            config.set(SemanticsActions2.expand, new LabeledAction(null, expand));
                        } else if (state.anchors().positions.containsKey(halfExpanded)) {
                            SheetAction collapse = new SheetAction(sheet, scope, (byte) 3);
                            config.set(SemanticsActions2.collapse, new LabeledAction(null, collapse));
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Queues the argument with the captured resumer as a PendingEvent on the collector.
            case 28:
                {
                    EventCollector collector = (EventCollector) this.first;
                    Resumer resumer = (Resumer) this.second;
                    collector.pending.add(new PendingEvent(arg, resumer));
                    return Unit.INSTANCE;
                }
            // Configures navigation to the captured destination: enter and exit animations are set
            // to 0 and pop animations to -1.
            default:
                {
                    NavNode destination = (NavNode) this.first;
                    NavController2 controller = ((NavHolder) this.second).controller;
                    NavOptionsScope options = (NavOptionsScope) arg;
                    options.getClass();
                    TransitionSpec transitions = options.transitions;
                    transitions.enterAnim = 0;
                    transitions.exitAnim = 0;
                    transitions.popEnterAnim = -1;
                    transitions.popExitAnim = -1;
                    // For a group destination, the loop walks the destination's hierarchy looking
                    // for the current node's parent; finding it ends the work with no popUpTo
                    // change.
                    if (destination instanceof NavGroup) {
                        int nodeMarker = NavNode.marker;
                        Iterator parents = NavNodes.hierarchy(destination).iterator();
                        NavNode node;
                        NavNode current;
                        do {
                            if (!parents.hasNext()) {
                                int groupMarker = NavGroup.marker;
                                // Without such a match, the last back-stack entry passing
                                // NodeFilter kind 11 becomes the popUpTo target, kept on the stack
                                // with its state saved; an empty filtered sequence goes to
                                // noSuchElement and the branch returns null.
                                Iterator candidates = Sequences2.filter(controller.backStack(), new NodeFilter((byte) 11)).iterator();
                                if (candidates.hasNext()) {
                                    Object last = candidates.next();
                                    while (candidates.hasNext()) {
                                        last = candidates.next();
                                    }
                                    options.popUpTo(((NavNode) last).descriptor.id);
                                    options.inclusive = false;
                                    options.saveState = true;
                                    break;
                                }
                                unnamed.Preconditions.noSuchElement("Sequence is empty.");
                                return result;
                            }
                            node = (NavNode) parents.next();
                            current = controller.currentNode();
                        } while (!Equality.areEqual(node, current != null ? current.parent : null));
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
        }
    }

    /**
     * General constructor for every kind; the caller picks kind and must pass first and second of
     * the types that branch casts to.
     */
    public MultiLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
