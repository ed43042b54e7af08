/*
 * Runs one of sixteen coroutine task bodies picked by a branch byte, so a single SuspendLambda
 * class serves many unrelated background jobs. A caller invokes it with a receiver and a
 * continuation; invoke asks create for a fresh copy bound to that continuation, and the copy's
 * invokeSuspend switches on the same byte and casts the three slots owner, first and second to the
 * types that branch expects. The bodies extract a zip bundle, migrate and write preferences, build
 * a favorites list, split an event batch, forward channel results, update subscription state,
 * decode animation images and launch child coroutines. Each body runs straight through in one
 * invokeSuspend call and starts any longer work as separate coroutines.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.dalnolix.geonosis.djinni_interfaces.FavoriteExercise;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.IUserManager;
import com.dalnolix.geonosis.djinni_interfaces.SubscriptionStatus;
import com.dalnolix.geonosis.helpers.ExerciseWrapper$PlanWrapper;
import com.dalnolix.geonosis.helpers.ExerciseWrapper$SingleWrapper;
import com.dalnolix.geonosis.utils.UIText;
import com.dalnolix.geonosis.utils.UITextFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineStart;
import logging.Logger;

public final class SuspendTaskRunner extends SuspendLambda implements Function2 {
    /**
     * Selects the task body in invoke, create and invokeSuspend: 0 to 14 match explicit cases,
     * while 15 and any other value fall to the default case. A mismatch between this byte and the
     * slot types fails with a ClassCastException when the body casts them.
     */
    public final byte branch;
    /**
     * Receiver slot. It is not final because branches 2, 4, 8, 9, 10, 14 and 15 fill it only after
     * construction, from the argument passed to create or invoke.
     */
    public Object owner;
    /**
     * Slots keep their constructor values for the life of the instance; create copies them into
     * each new runner.
     */
    public final Object first;
    public final Object second;

    /**
     * Always makes branch 5. The slot order differs from the other constructors: the state set
     * goes to second, the factory to owner and the excluded list to first, which is where case 5
     * reads them.
     */
    public SuspendTaskRunner(StateHolder state, ItemFactory factory, ItemList list, ContinuationRef continuation) {
        super(2, continuation);
        this.branch = 5;
        this.second = state;
        this.owner = factory;
        this.first = list;
    }

    /**
     * Leaves owner null; callers that need a receiver assign it right after construction.
     */
    public SuspendTaskRunner(Object obj, Object obj2, ContinuationRef continuation, byte b) {
        super(2, continuation);
        this.branch = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fills all three slots at once, for branches whose receiver is known when the task is built.
     */
    public SuspendTaskRunner(Object obj, Object obj2, Object obj3, ContinuationRef continuation, byte b) {
        super(2, continuation);
        this.branch = b;
        this.owner = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Starts the task: it builds a runner for the given continuation and runs it at once with Unit
     * as the resume value. Cases 6, 10 and the default return what invokeSuspend produced, which
     * is the favorites list or the last launched job. Every other case drops that result and
     * returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                ((SuspendTaskRunner) create((TaskScope) p1, (ContinuationRef) p2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendTaskRunner) create((TaskScope) p1, (ContinuationRef) p2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendTaskRunner) create((PrefStore) p1, (ContinuationRef) p2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendTaskRunner) create((TaskScope) p1, (ContinuationRef) p2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendTaskRunner) create((PrefStore) p1, (ContinuationRef) p2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendTaskRunner) create((TaskScope) p1, (ContinuationRef) p2)).invokeSuspend(unit);
                return unit;
            case 6:
                // The favorites list built in case 6 is handed back to the caller here.
                return ((SuspendTaskRunner) create((TaskScope) p1, (ContinuationRef) p2)).invokeSuspend(unit);
            case 7:
                ((SuspendTaskRunner) create((TaskScope) p1, (ContinuationRef) p2)).invokeSuspend(unit);
                return unit;
            case 8: {
                // The channel outcome is unwrapped before the body runs, so case 8 sees either a
                // plain value or the closed marker.
                Object value = ((ChannelOutcome) p1).value;
                ContinuationRef continuation = (ContinuationRef) p2;
                // Case 8 builds its runner directly instead of going through create. The result
                // matches what create produces for this branch.
                SuspendTaskRunner runner = new SuspendTaskRunner((Holder) this.first, (ChannelSink) this.second, continuation, (byte) 8);
                runner.owner = value;
                runner.invokeSuspend(unit);
                return unit;
            }
            case 9:
                ((SuspendTaskRunner) create((PrefStore) p1, (ContinuationRef) p2)).invokeSuspend(unit);
                return unit;
            case 10:
                // Returns the second launched job from case 10.
                return ((SuspendTaskRunner) create((TaskScope) p1, (ContinuationRef) p2)).invokeSuspend(unit);
            case 11:
                ((SuspendTaskRunner) create((TaskScope) p1, (ContinuationRef) p2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SuspendTaskRunner) create((TaskScope) p1, (ContinuationRef) p2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((SuspendTaskRunner) create((TaskScope) p1, (ContinuationRef) p2)).invokeSuspend(unit);
                return unit;
            case 14:
                ((SuspendTaskRunner) create((TaskScope) p1, (ContinuationRef) p2)).invokeSuspend(unit);
                return unit;
            default:
                // Reached for branch 15 and any unlisted byte; returns the last job launched by
                // the default body.
                return ((SuspendTaskRunner) create((TaskScope) p1, (ContinuationRef) p2)).invokeSuspend(unit);
        }
    }

    /**
     * Copies the slots into a new runner tied to the given continuation. Where a branch takes its
     * receiver from the call, obj becomes owner. The other branches ignore obj and reuse
     * this.owner.
     */
    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        switch (this.branch) {
            case 0:
                return new SuspendTaskRunner((TaskScope) this.owner, (Sheet) this.first, (StateHolder) this.second, continuation, (byte) 0);
            case 1:
                return new SuspendTaskRunner((SessionHub) this.owner, (String) this.first, (File) this.second, continuation, (byte) 1);
            case 2: {
                // For case 2, obj is the preference store that the body edits.
                SuspendTaskRunner runner = new SuspendTaskRunner((Set) this.first, (Map) this.second, continuation, (byte) 2);
                runner.owner = obj;
                return runner;
            }
            case 3:
                return new SuspendTaskRunner((bo.app.fb) this.owner, (String) this.first, (Throwable) this.second, continuation, (byte) 3);
            case 4: {
                SuspendTaskRunner runner = new SuspendTaskRunner((PrefKey) this.first, this.second, continuation, (byte) 4);
                runner.owner = obj;
                return runner;
            }
            case 5:
                // Case 5 goes back through the four-argument constructor, which puts each value
                // into the slot case 5 expects.
                return new SuspendTaskRunner((StateHolder) this.second, (ItemFactory) this.owner, (ItemList) this.first, continuation);
            case 6:
                return new SuspendTaskRunner((SessionStateHolder) this.owner, (Map) this.first, (Map) this.second, continuation, (byte) 6);
            case 7:
                return new SuspendTaskRunner((EventBatchStore) this.owner, (String) this.first, (JSONArray) this.second, continuation, (byte) 7);
            case 8: {
                SuspendTaskRunner runner = new SuspendTaskRunner((Holder) this.first, (ChannelSink) this.second, continuation, (byte) 8);
                // Stores the unwrapped value, as invoke does for case 8.
                runner.owner = ((ChannelOutcome) obj).value;
                return runner;
            }
            case 9: {
                SuspendTaskRunner runner = new SuspendTaskRunner((PrefKey) this.first, (Long) this.second, continuation, (byte) 9);
                runner.owner = obj;
                return runner;
            }
            case 10: {
                SuspendTaskRunner runner = new SuspendTaskRunner((FlowSource) this.first, (SyncTarget) this.second, continuation, (byte) 10);
                runner.owner = obj;
                return runner;
            }
            case 11:
                return new SuspendTaskRunner((ClickHandler) this.owner, (LogoutTaskHolder) this.first, (StateHolder) this.second, continuation, (byte) 11);
            case 12:
                return new SuspendTaskRunner((SubscriptionRepository) this.owner, (ValueHolder2) this.first, (SubscriptionStatus) this.second, continuation, (byte) 12);
            case 13:
                return new SuspendTaskRunner((AnimationComposition) this.owner, (Context) this.first, (String) this.second, continuation, (byte) 13);
            case 14: {
                SuspendTaskRunner runner = new SuspendTaskRunner((ExerciseSessionScreen) this.first, (FlowSource) this.second, continuation, (byte) 14);
                runner.owner = obj;
                return runner;
            }
            default: {
                SuspendTaskRunner runner = new SuspendTaskRunner((ExerciseSessionHolder) this.first, (FlowSource) this.second, continuation, (byte) 15);
                runner.owner = obj;
                return runner;
            }
        }
    }

    /**
     * Runs the body chosen by branch. Every body first passes the resume value to throwOnFailure,
     * so a failed resumption is rethrown before any work starts.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Children launched with UNDISPATCHED start at once in the current thread and run
            // until their first suspension before launch returns. That fixes the order in which
            // sibling jobs begin.
            CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
            Unit unit = Unit.INSTANCE;
            switch (this.branch) {
                case 0: {
                    ResultChecks.throwOnFailure(obj);
                    TaskScope coroutineScope = (TaskScope) this.owner;
                    Sheet sheet = (Sheet) this.first;
                    StateHolder state = (StateHolder) this.second;
                    // Hands the sheet and state to a separate coroutine in the given scope. This
                    // body returns without waiting for it.
                    CoroutineLauncher.launch(coroutineScope, null, null, new TimerStateUpdater(sheet, state, null, (byte) 0), 3);
                    return unit;
                }
                case 1: {
                    // Unpacks the bundle archive into a temp folder, then moves its contents into place.
                    File archive = (File) this.second;
                    ResultChecks.throwOnFailure(obj);
                    SessionHub hub = (SessionHub) this.owner;
                    // Destination folder, named by the first slot, under the hub's store folder;
                    // it is created if missing.
                    File file2 = new File(hub.store, (String) this.first);
                    file2.mkdirs();
                    // Scratch folder for extraction. It is wiped first so leftovers from an
                    // earlier or failed run are not moved along with the new contents.
                    File file4 = new File(hub.holder, "temp_uncompressed_bundle");
                    RoomHelpers.deleteRecursively(file4);
                    try {
                        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(archive)));
                        try {
                            // Copy buffer: each read moves at most 8192 bytes from the current
                            // entry.
                            byte[] bArr = new byte[8192];
                            // The trailing separator makes the prefix check exact. A sibling such
                            // as temp_uncompressed_bundle2 does not match the root folder's path
                            // plus separator.
                            String rootPath = file4.getCanonicalPath() + File.separator;
                            while (true) {
                                ZipEntry nextEntry = zipInputStream.getNextEntry();
                                if (nextEntry == null) {
                                    break;
                                }
                                String name = nextEntry.getName();
                                File entryFile = new File(file4, name);
                                // Canonical paths resolve segments such as "..". An entry named
                                // "../x" resolves into the scratch folder's parent, fails the
                                // prefix test and stops extraction with an IOException.
                                if (!entryFile.getCanonicalPath().startsWith(rootPath)) {
                                    throw new IOException("Entry is outside of the target dir: " + name);
                                }
                                // Directory entries are created themselves; file entries only need
                                // their parent. Either way an existing directory passes, and a
                                // failed mkdirs stops the extraction.
                                File parentFile = nextEntry.isDirectory() ? entryFile : entryFile.getParentFile();
                                if (!parentFile.isDirectory() && !parentFile.mkdirs()) {
                                    throw new IOException("Failed to ensure directory: " + parentFile.getAbsolutePath());
                                }
                                // Directory entries carry no bytes, so nothing is written for
                                // them.
                                if (nextEntry.isDirectory()) {
                                    continue;
                                }
                                // Each file entry overwrites any file already at that path. The
                                // inner loop copies until read returns -1, the end of the current
                                // entry.
                                FileOutputStream fileOutputStream = new FileOutputStream(entryFile);
                                try {
                                    while (true) {
                                        int read = zipInputStream.read(bArr);
                                        if (read == -1) {
                                            break;
                                        }
                                        fileOutputStream.write(bArr, 0, read);
                                    }
                                } catch (Throwable e) {
                                    // closeFinally closes the stream with the copy error in
                                    // flight; the error is then rethrown so the outer handlers
                                    // clean up.
                                    ReminderRepository.closeFinally(fileOutputStream, e);
                                    throw e;
                                }
                                fileOutputStream.close();
                            }
                        } catch (Throwable e) {
                            // Same pattern for the zip stream. The error then reaches the
                            // Exception handler below, which removes the archive and the scratch
                            // folder.
                            ReminderRepository.closeFinally(zipInputStream, e);
                            throw e;
                        }
                        zipInputStream.close();
                        ((TaggedConstant) hub.owner).prepare(file4);
                        // Only top-level children are moved; each one carries its whole subtree
                        // into the destination. A null listing skips the move.
                        File[] listFiles = file4.listFiles();
                        if (listFiles != null) {
                            for (File file5 : listFiles) {
                                String name2 = file5.getName();
                                File file6 = new File(file2, name2);
                                // An existing entry with the same name is deleted, together with
                                // any contents, before the rename so the new item can take its
                                // place.
                                RoomHelpers.deleteRecursively(file6);
                                // Runs only after the scratch folder has been passed to prepare on
                                // the hub's owner object, so the moved files are the ones that
                                // step left in place.
                                file5.renameTo(file6);
                            }
                        }
                        // On success both the scratch folder and the source archive are removed,
                        // so the archive is not extracted again.
                        file4.delete();
                        archive.delete();
                        return unit;
                    } catch (Exception e) {
                        // On failure the archive is deleted as well and the partial extraction is
                        // wiped before the error propagates.
                        archive.delete();
                        RoomHelpers.deleteRecursively(file4);
                        throw e;
                    }
                }
                case 2: {
                    PrefStore store = (PrefStore) this.owner;
                    ResultChecks.throwOnFailure(obj);
                    LogPriority priority = LogPriority.V;
                    // Removals run before writes. A key that is both in the removal set and in the
                    // value map therefore ends up holding the new value.
                    for (String str : (Set<String>) this.first) {
                        Logger.log(PrefsMigration.TAG, priority, null, false, new LogMessageSupplier(str, (byte) 20), 12);
                        store.remove(PrefKeys.stringKey(str));
                        store.remove(new PrefKey(str));
                        store.remove(new PrefKey(str));
                        store.remove(new PrefKey(str));
                        store.remove(new PrefKey(str));
                        store.remove(new PrefKey(str));
                    }
                    // Each map entry is written under a key typed to match its runtime value. For
                    // example, 5 stored as Integer uses an int key, while 5L uses a long key.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.second).entrySet()) {
                        String str2 = (String) entry.getKey();
                        Object obj2 = entry.getValue();
                        Logger.log(PrefsMigration.TAG, priority, null, false, new EntryLogMessage(str2, obj2, (byte) 5), 12);
                        if (obj2 instanceof String) {
                            store.set(PrefKeys.stringKey(str2), obj2);
                        } else if (obj2 instanceof Integer) {
                            store.set(PrefKeys.intKey(str2), obj2);
                        } else if (obj2 instanceof Long) {
                            store.set(PrefKeys.longKey(str2), obj2);
                        } else if (obj2 instanceof Float) {
                            store.set(PrefKeys.floatKey(str2), obj2);
                        } else if (obj2 instanceof Double) {
                            store.set(PrefKeys.doubleKey(str2), obj2);
                        } else if (obj2 instanceof Boolean) {
                            store.set(PrefKeys.booleanKey(str2), obj2);
                        } else {
                            // Values of any other type, null included, are only logged at error
                            // level and not stored.
                            EntryLogMessage message = new EntryLogMessage(str2, obj2, (byte) 6);
                            Logger.log(PrefsMigration.TAG, LogPriority.E, null, false, message, 12);
                        }
                    }
                    return unit;
                }
                case 3: {
                    ResultChecks.throwOnFailure(obj);
                    bo.app.fb publisher = (bo.app.fb) this.owner;
                    String message = (String) this.first;
                    Throwable error = (Throwable) this.second;
                    // Wraps the message and throwable, then publishes them through the owner, cast
                    // to EventPublisher, under that class.
                    bo.app.oh oh = new bo.app.oh(message, error);
                    ((EventPublisher) publisher).publish(oh, bo.app.oh.class);
                    return unit;
                }
                case 4: {
                    PrefStore store = (PrefStore) this.owner;
                    ResultChecks.throwOnFailure(obj);
                    PrefKey key = (PrefKey) this.first;
                    // Writes the second slot as it is under the given key; the value's type must
                    // suit the key.
                    store.set(key, this.second);
                    return unit;
                }
                case 5: {
                    ResultChecks.throwOnFailure(obj);
                    // The state value is read once here; each item in that set is checked against
                    // the current back stack and the passed list.
                    Iterable collection = (Iterable) (Set) ((StateHolder) this.second).getValue();
                    ItemNavigator itemFactory = (ItemFactory) this.owner;
                    ItemList itemList = (ItemList) this.first;
                    for (ItemRef item : (Iterable<ItemRef>) collection) {
                        // An item is marked complete only when it is neither on the back stack nor
                        // in the excluded list. For example, with set {A, B}, back stack [A] and
                        // list [], only B is marked.
                        if (!((List) ((StateSource) itemFactory.getState().backStack.flow).getValue()).contains(item) && !itemList.contains(item)) {
                            itemFactory.getState().markComplete(item);
                        }
                    }
                    return unit;
                }
                case 6: {
                    ResultChecks.throwOnFailure(obj);
                    // Pulls every stored favorite, then keeps only those that point to a plan or
                    // single present in the given maps.
                    Iterable allFavorites = ((SessionStateHolder) this.owner).application.getFavoritesManager().getAllFavorites();
                    Map singles = (Map) this.first;
                    // The literal id is accepted by the filter even when it is not a key in the
                    // singles map. Such a favorite is still dropped later, because its lookup
                    // returns null.
                    Set singleIds = SetUtils.plus(singles.keySet(), "daily-meditation");
                    Map plans = (Map) this.second;
                    Set planIds = plans.keySet();
                    ArrayList<FavoriteExercise> matching = new ArrayList<>();
                    for (Object item : allFavorites) {
                        FavoriteExercise exercise = (FavoriteExercise) item;
                        String planId = exercise.getPlanId();
                        // A non-empty plan id decides the match by plan. Otherwise the single id
                        // decides it. A favorite with both ids set is judged only by its plan.
                        if (planId.length() > 0 ? planIds.contains(exercise.getPlanId())
                                : singleIds.contains(exercise.getSingleId())) {
                            matching.add(exercise);
                        }
                    }
                    // Items follow the order of the favorites source. Favorites whose wrapper is
                    // missing or whose ids are both empty produce no item.
                    ArrayList<Object> items = new ArrayList<>();
                    for (FavoriteExercise exercise : matching) {
                        String planId = exercise.getPlanId();
                        DayLabel today = DayLabel.TODAY;
                        Object item;
                        if (planId.length() > 0) {
                            ExerciseWrapper$PlanWrapper wrapper = (ExerciseWrapper$PlanWrapper) plans.get(exercise.getPlanId());
                            if (wrapper != null) {
                                int position = wrapper.position;
                                // The badge flag is true for any badge text that is not blank;
                                // empty or whitespace-only text counts as no badge.
                                boolean hasBadge = !KotlinHelpers.isBlank(wrapper.badge);
                                String name = wrapper.name;
                                int iconRes = wrapper.iconRes;
                                boolean locked = wrapper.isLocked;
                                // The wrapper's timestamp is turned into display text relative to
                                // today, wrapped as dynamic UI text.
                                UIText.DynamicText text = UITextFactory.dynamicText(DateFormatting.format(wrapper.timestamp, today));
                                int colorRes = wrapper.colorRes;
                                item = new PlanFavoriteItem(wrapper, hasBadge, iconRes, colorRes, name, text, locked, position);
                            } else {
                                item = null;
                            }
                        } else {
                            String singleId = exercise.getSingleId();
                            // An empty single id maps to no item, since no lookup can match it.
                            if (singleId.length() > 0) {
                                ExerciseWrapper$SingleWrapper wrapper = (ExerciseWrapper$SingleWrapper) singles.get(exercise.getSingleId());
                                if (wrapper != null) {
                                    boolean hasBadge = !KotlinHelpers.isBlank(wrapper.badge);
                                    int iconRes = wrapper.iconRes;
                                    UIText.DynamicText text = UITextFactory.dynamicText(DateFormatting.format(wrapper.timestamp, today));
                                    String name = wrapper.name;
                                    boolean locked = wrapper.isLocked;
                                    int position = wrapper.position;
                                    UIText subtitle = wrapper.subtitle;
                                    int colorRes = wrapper.colorRes;
                                    item = new SingleFavoriteItem(wrapper, hasBadge, iconRes, colorRes, text, name, locked, position, subtitle, ItemStyle.STANDARD);
                                } else {
                                    item = null;
                                }
                            } else {
                                item = null;
                            }
                        }
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    // Returns a plain list of plan and single items rather than Unit; invoke
                    // passes it back to the caller.
                    return items;
                }
                case 7: {
                    // Splits the stored event file into two halves.
                    ResultChecks.throwOnFailure(obj);
                    // The temp files go into the storage directory, while the source is found by
                    // the given path.
                    EventQueue queue = ((EventBatchStore) this.owner).queue;
                    String path = (String) this.first;
                    JSONArray array = (JSONArray) this.second;
                    EventStorage storage = queue.storage;
                    File directory = storage.directory;
                    File file = new File(path);
                    if (file.exists()) {
                        String name = file.getName();
                        // Each part is named after the source file with a -1.tmp or -2.tmp suffix,
                        // so the halves stay linked to their origin.
                        File firstFile = new File(directory, StringConcat.concat(name, "-1.tmp"));
                        File secondFile = new File(directory, StringConcat.concat(name, "-2.tmp"));
                        // Integer division puts the odd element in the second half. With 5 events,
                        // half is 2: indices 0 and 1 go to the first file and 2, 3 and 4 go to the
                        // second. With 0 or 1 events the first list is empty.
                        int half = array.length() / 2;
                        ArrayList<JSONObject> firstHalf = new ArrayList<>();
                        ArrayList<JSONObject> secondHalf = new ArrayList<>();
                        IntRangeIterator iterator = KotlinHelpers.until(0, array.length()).iterator();
                        while (iterator.hasNext) {
                            int index = iterator.nextInt();
                            if (index < half) {
                                firstHalf.add(array.getJSONObject(index));
                                continue;
                            }
                            secondHalf.add(array.getJSONObject(index));
                        }
                        // Both halves are written before the source is deleted, so the events
                        // still sit in the original file if a write throws.
                        storage.write(firstHalf, firstFile, true);
                        storage.write(secondHalf, secondFile, true);
                        storage.delete(path);
                    }
                    return unit;
                }
                case 8: {
                    // owner carries the channel value unwrapped in create or invoke, not a scope.
                    Object value = this.owner;
                    ResultChecks.throwOnFailure(obj);
                    Holder holder = (Holder) this.first;
                    // An open outcome just replaces the held value. A closed one takes the
                    // shutdown path below.
                    boolean closed = value instanceof ClosedOutcome;
                    if (!closed) {
                        holder.value = value;
                    }
                    ChannelSink sink = (ChannelSink) this.second;
                    if (closed) {
                        // A close with a cause rethrows that cause and leaves the holder's last
                        // value as it was.
                        Throwable error = ChannelOutcome.exceptionOrNull(value);
                        if (error != null) {
                            throw error;
                        }
                        // A normal close cancels the sink and sets the holder to the done marker
                        // so later reads can tell the stream has ended.
                        sink.cancel(new ChildCancelledException());
                        holder.value = FlowMarkers.DONE;
                    }
                    return unit;
                }
                case 9: {
                    ResultChecks.throwOnFailure(obj);
                    PrefStore store = (PrefStore) this.owner;
                    PrefKey key = (PrefKey) this.first;
                    Long l = (Long) this.second;
                    store.set(key, l);
                    return unit;
                }
                case 10: {
                    TaskScope coroutineScope = (TaskScope) this.owner;
                    ResultChecks.throwOnFailure(obj);
                    FlowSource source = (FlowSource) this.first;
                    SyncTarget target = (SyncTarget) this.second;
                    // Launches two startup variants over the same source and target. With
                    // undispatched start, variant 1 runs up to its first suspension before variant
                    // 2 is launched.
                    CoroutineLauncher.launch(coroutineScope, null, startMode, new StartupTaskCoroutine(source, target, null, (byte) 1), 1);
                    // Only the second job is returned; the first runs on in the scope without a
                    // reference here.
                    return CoroutineLauncher.launch(coroutineScope, null, startMode, new StartupTaskCoroutine(source, target, null, (byte) 2), 1);
                }
                case 11: {
                    ClickHandler handler = (ClickHandler) this.owner;
                    ResultChecks.throwOnFailure(obj);
                    // Acts only on ordinal 4 of the lifecycle state. Ordinals 0 to 3 do nothing,
                    // and any other value reaches the unreachable assertion.
                    switch (((LifecycleState) ((StateHolder) this.second).getValue()).ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            break;
                        case 4: {
                            // A missing entry, destination or route all collapse to the empty
                            // string, which blocks the navigation below.
                            ItemRef current = (ItemRef) handler.controller.currentEntry.peekValue();
                            RouteDestination destination;
                            String route;
                            if (current == null || (destination = current.destination) == null || (route = destination.info.route) == null) {
                                route = "";
                            }
                            if (!route.equals("")) {
                                LogoutTaskHolder holder = (LogoutTaskHolder) this.first;
                                // The pending flag is cleared before navigating, so a later run
                                // with the same state does not navigate to the tabs route again.
                                if (holder.pending) {
                                    holder.pending = false;
                                    handler.navigate(new ActionDispatcher3((byte) 20), "tabs");
                                }
                            }
                            break;
                        }
                        default:
                            Assertions.unreachable();
                            return null;
                    }
                    return unit;
                }
                case 12: {
                    ResultChecks.throwOnFailure(obj);
                    SubscriptionRepository repository = (SubscriptionRepository) this.owner;
                    IApplication application = repository.application;
                    // Nothing is written when no user is logged in.
                    if (application.isUserLoggedIn()) {
                        IUserManager userManager = application.getUserManager();
                        SubscriptionStatus currentStatus = userManager.getSubscriptionStatus();
                        // The expiration timestamp is written on every call, even when the status
                        // is unchanged.
                        userManager.setExpirationTimestamp(((ValueHolder2) this.first).value);
                        SubscriptionStatus status = (SubscriptionStatus) this.second;
                        // Statuses are compared by identity. The notifier task is posted only when
                        // the stored status actually changes, and it runs later on the notifier's
                        // handler thread.
                        if (currentStatus != status) {
                            userManager.setSubscriptionStatus(status);
                            MainNotifier notifier = repository.notifier;
                            notifier.handler.post(new NotifierTask(notifier, (byte) 5));
                        }
                    }
                    return unit;
                }
                case 13: {
                    ResultChecks.throwOnFailure(obj);
                    // Walks every image of the composition. Assets that already have a bitmap skip
                    // both loading paths.
                    for (ImageAsset asset : (Collection<ImageAsset>) ((HashMap) ((AnimationComposition) this.owner).getImages()).values()) {
                        String fileName = asset.fileName;
                        // Inline images are stored as base64 data URLs.
                        if (asset.bitmap == null && StringPrefixes.startsWith(fileName, "data:", false)
                                && StringSearch.indexOf(fileName, "base64,", 0, false, 6) > 0) {
                            try {
                                // Decodes the text after the first comma as base64. A malformed
                                // payload is logged and leaves the bitmap null, so the
                                // asset-folder path below still gets a try.
                                byte[] bytes = Base64.decode(fileName.substring(StringSearch.indexOf(fileName, ',', 0, 6) + 1), 0);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // inScaled with a fixed source density lets BitmapFactory scale
                                // the decoded pixels for the device density.
                                options.inScaled = true;
                                options.inDensity = 160;
                                asset.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                            } catch (IllegalArgumentException e) {
                                Logs.warning("data URL did not have correct base64 format.", e);
                            }
                        }
                        Context context = (Context) this.first;
                        String folder = (String) this.second;
                        // The asset-folder path runs only when a folder prefix was given; with a
                        // null folder, unresolved images keep a null bitmap.
                        if (asset.bitmap == null && folder != null) {
                            InputStream stream;
                            try {
                                // The asset path is the folder prefix joined directly to the file
                                // name, so the prefix needs its own trailing separator.
                                stream = context.getAssets().open(folder + fileName);
                            } catch (IOException e) {
                                Logs.warning("Unable to open asset.", e);
                                // An asset that cannot be opened is skipped; the loop goes on with
                                // the next image.
                                continue;
                            }
                            Bitmap bitmap;
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inScaled = true;
                                options.inDensity = 160;
                                bitmap = BitmapFactory.decodeStream(stream, null, options);
                            } catch (IllegalArgumentException e) {
                                Logs.warning("Unable to decode image.", e);
                                bitmap = null;
                            } finally {
                                // The stream is closed whether decoding succeeded or not, and
                                // errors from close are ignored.
                                try {
                                    stream.close();
                                } catch (IOException ignored) {
                                }
                            }
                            if (bitmap != null) {
                                // Bitmaps from assets are resized to the asset's declared size;
                                // bitmaps from data URLs keep their decoded size.
                                asset.bitmap = ImageUtils.resize(bitmap, asset.width, asset.height);
                            }
                        }
                    }
                    return unit;
                }
                case 14: {
                    TaskScope coroutineScope = (TaskScope) this.owner;
                    ResultChecks.throwOnFailure(obj);
                    ExerciseSessionScreen screen = (ExerciseSessionScreen) this.first;
                    ExerciseSessionHolder exerciseSessionHolder = screen.session;
                    FlowSource flowSource = (FlowSource) this.second;
                    // One callback is shared by the job and the watcher launched below, so both
                    // report through the same object.
                    SessionCallback callback = new SessionCallback(exerciseSessionHolder, screen, (byte) 14);
                    // All three children start undispatched in the given scope, in this order, and
                    // this body returns without waiting for them.
                    CoroutineLauncher.launch(coroutineScope, null, startMode, new SessionCollector(exerciseSessionHolder, flowSource, null, (byte) 0), 1);
                    CoroutineLauncher.launch(coroutineScope, null, startMode, new SessionJob(screen, exerciseSessionHolder, flowSource, callback, null, (byte) 18), 1);
                    CoroutineLauncher.launch(coroutineScope, null, startMode, new SessionWatcher(exerciseSessionHolder, flowSource, callback, null, (byte) 20), 1);
                    return unit;
                }
                default: {
                    TaskScope coroutineScope = (TaskScope) this.owner;
                    ResultChecks.throwOnFailure(obj);
                    ExerciseSessionHolder exerciseSessionHolder = (ExerciseSessionHolder) this.first;
                    FlowSource flowSource = (FlowSource) this.second;
                    // The three collectors share the holder and flow source; each starts
                    // undispatched before the next is launched.
                    CoroutineLauncher.launch(coroutineScope, null, startMode, new SessionCollector(exerciseSessionHolder, flowSource, null, (byte) 1), 1);
                    CoroutineLauncher.launch(coroutineScope, null, startMode, new SessionCollector(exerciseSessionHolder, flowSource, null, (byte) 2), 1);
                    // Only the third collector's job is returned.
                    return CoroutineLauncher.launch(coroutineScope, null, startMode, new SessionCollector(flowSource, exerciseSessionHolder, null), 1);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves invokeSuspend unchanged through sneakyThrow.
            // Nothing is wrapped or swallowed.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // declared RuntimeException return is never produced; it only lets callers write throw.
        throw (T) thrown;
    }
}
