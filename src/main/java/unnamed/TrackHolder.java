/*
 * One multipurpose holder whose role is fixed by the constructor that builds it: the first, second
 * and flag fields are reused with a different meaning per role, and the type byte records which
 * constructor ran. Each callback casts these fields to the types its role expects, so calling a
 * method meant for another role fails with a ClassCastException. Roles include a success-or-error
 * result, a codec adapter factory, a notification bitmap callback, a lock-guarded continuation
 * queue, a text-selection drag observer and a plan-session list builder. Only toString branches on
 * type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.djinni_interfaces.Skill;
import com.dalnolix.geonosis.features.audio.AudioMediaSessionService;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import logging.Logger;

public class TrackHolder implements CodecAdapterFactory, PairFunction, BitmapCallback, SelectionDragObserver {
    /**
     * Shared success value: flag true, no message. The createError factories build the same type 0
     * with flag false and the message in first.
     */
    public static final TrackHolder EMPTY = new TrackHolder(true, null, null, (byte) 0);

    /**
     * Written once per constructor; only toString reads it, to format type 7 holders.
     */
    public final byte type;
    public Object first;
    public Object second;
    public boolean flag;

    /**
     * Type 5 role used by apply: first is the view model, second the plan, and flag is copied into
     * each built session item.
     */
    public TrackHolder(PlanSessionsViewModel viewModel, Plan plan, boolean isSubscribed) {
        this.type = 5;
        this.first = viewModel;
        this.second = plan;
        this.flag = isSubscribed;
    }

    /**
     * Type 8 drag-observer role: second is the owner. Flag starts true, and first later holds the
     * TextRange recorded by a multi-click start.
     */
    public TrackHolder(ViewportOwner viewportOwner) {
        this.type = 8;
        this.second = viewportOwner;
        this.flag = true;
    }

    /**
     * General constructor used by the factories and by any role without a dedicated constructor,
     * such as the type 7 selection layout read by toString.
     */
    public TrackHolder(boolean flag, Object first, Object second, byte type) {
        this.type = type;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Type 4 with a QueryArgsBuilder of capacity 4 seeded with the list in first, and settings
     * defaulting to -2 in second.
     */
    public TrackHolder(List list) {
        this.type = 4;
        Integer defaultValue = -2;
        int cutoff = ArrayCompat.CUTOFF;
        this.second = new EventsHelperSettings(defaultValue);
        ListBuilder builder = new QueryArgsBuilder(4);
        builder.addAll(list);
        this.first = builder;
    }

    public TrackHolder(Set types) {
        this.type = 4;
        // The set must be non-empty and a subset of TrackTypes.SUPPORTED; either failed check
        // throws before any field is set. The set is copied into second, so later changes by the
        // caller don't reach this holder.
        AnimationParams.checkArgument(!types.isEmpty());
        AnimationParams.checkArgumentWithMessage("trackTypes must only contain TRACK_TYPE_AUDIO and/or TRACK_TYPE_VIDEO.", TrackTypes.SUPPORTED.containsAll(types));
        this.second = ArrayCompat.copyOf(types);
        this.first = new QueryArgsBuilder(4);
    }

    public TrackHolder(NotificationBuilder builder, NotificationRequest request) {
        this.type = 3;
        this.first = builder;
        this.second = request;
    }

    /**
     * Type 1 codec factory: first supplies the callback thread and second the queueing thread.
     * Flag true permits the SDK 36 enqueuer path in createCodec.
     */
    public TrackHolder(HandlerThreadSupplier callbackThreadSupplier, HandlerThreadSupplier queueingThreadSupplier) {
        this.type = 1;
        this.first = callbackThreadSupplier;
        this.second = queueingThreadSupplier;
        this.flag = true;
    }

    /**
     * Type 9 queue role: first is a private lock object for enqueue and drainQueue; second, the
     * queue, is created lazily by enqueue.
     */
    public TrackHolder() {
        this.type = 9;
        this.first = new Object();
    }

    public TrackHolder(Context context) {
        this.type = 2;
        this.first = context;
        this.second = new NotificationIdSource((byte) 3);
        int g = androidx.media3.session.b.g;
    }

    public TrackHolder(AudioMediaSessionService audioMediaSessionService) {
        this.type = 6;
        this.first = audioMediaSessionService;
        this.second = new ServiceCallbackLambda((byte) 20);
    }

    /**
     * The message goes in first, where getText reads it; flag false marks the failure.
     */
    public static TrackHolder createError(String str) {
        return new TrackHolder(false, str, null, (byte) 0);
    }

    /**
     * Same as createError, with the cause kept in second.
     */
    public static TrackHolder createErrorWithCause(String str, Exception exc) {
        return new TrackHolder(false, str, exc, (byte) 0);
    }

    @Override
    public final boolean onExtend(long position) {
        ViewportOwner owner = (ViewportOwner) this.second;
        if (owner.isEnabled() && owner.getTextValue().annotatedText.text.length() != 0) {
            TextFieldState layoutState = owner.layoutState;
            if (layoutState != null && layoutState.getCoordinates() != null) {
                seekInternal(owner.getTextValue(), position, false, Adjustments.DEFAULT);
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Map sessionButtonStatuses = (Map) obj;
        ValuePair params = (ValuePair) obj2;

        PlanSessionsViewModel plansVM = (PlanSessionsViewModel) this.first;
        Plan plan = (Plan) this.second;
        boolean isSubscribed = this.flag;
        PropertyRef[] delegatedProperties = PlanSessionsViewModel.delegatedProperties;
        Map contributedSkillDurations = (Map) params.first;
        Map coachIndicies = (Map) params.second;
        SessionListRelay sessionItems = plansVM.sessionItems;

        Iterable<Session> sessionList = plan.getSessions();
        sessionList.getClass();
        // Capacity comes from collectionSizeOrDefault, which falls back to 10 when the iterable
        // has no known size.
        ArrayList sessionItemList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sessionList, 10));

        for (Session session : sessionList) {

            Availability2 loadButtonStatus = (Availability2) sessionButtonStatuses.get(session.getSessionId());
            if (loadButtonStatus != null) {

                Integer contributedSkillDuration = (Integer) contributedSkillDurations.get(session.getSessionId());
                if (contributedSkillDuration != null) {

                    int intValue = contributedSkillDuration;
                    CoachId coachID = (CoachId) coachIndicies.get(session.getSessionId());
                    if (coachID != null) {

                        Iterable<Skill> skillList = session.getContributedSkills();
                        skillList.getClass();
                        ArrayList<ValuePair> exerciseCovers = new ArrayList<ValuePair>(CollectionsKt.collectionSizeOrDefault(skillList, 10));
                        // Each contributed skill is paired with the image resource found for its
                        // image name; a null image name throws at getClass() before the lookup.
                        for (Skill skill : skillList) {
                            IconResourceMaps iconMaps = plansVM.iconResourceMaps;
                            String imageName = skill.getImageName();
                            imageName.getClass();
                            iconMaps.getClass();
                            Integer skillImageRes = IconResourceMaps.getSkillImageRes(imageName);
                            exerciseCovers.add(new ValuePair(skill, skillImageRes));
                        }
                        DownloadCompleteState downloadCompleteState = DownloadCompleteState.INSTANCE;
                        sessionItemList.add(new LoadButtonStatus(session, exerciseCovers, loadButtonStatus, intValue, coachID, downloadCompleteState, isSubscribed));
                        continue;
                    }
                    StateErrors.failMissing("\"Coach indexes map should contain session id ", session.getSessionId());
                    return null;
                }
                StateErrors.failMissing("\"Duration indexes map should contain session id ", session.getSessionId());
                return null;
            }
            SelectionAdjuster.failMissing("Button statuses map should contain session id ", session.getSessionId());
            return null;
        }
        // Sessions are published only after every session passed all three map lookups, so
        // listeners never see a partial list.
        sessionItems.accept(sessionItemList);

        // The selected id wins over the plan's own index. Example: sessions [a, b, c] with b
        // selected give 1; a selected id that is not in the plan leaves -1; with no selection the
        // plan's current index is used.
        int sessionIndex = -1;
        if (plansVM.selectedSessionId != null) {
            Iterable<Session> sessions2 = plan.getSessions();
            sessions2.getClass();
            Iterator<Session> it = sessions2.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual(it.next().getSessionId(), plansVM.selectedSessionId)) {
                    sessionIndex = index;
                    break;
                } else {
                    index++;
                }
            }
        } else {
            sessionIndex = plan.getCurrentSessionIndex();
        }
        // The index is reported before selection, and then either the session is selected or the
        // current header is emitted with an empty second argument, depending on selectOnLoad.
        plansVM.sessionIndexResult.onSuccess(sessionIndex);
        if (plansVM.selectOnLoad) {
            plansVM.selectSession(sessionIndex);
        } else {
            plansVM.navigation.emit(plansVM.currentHeader(), "");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean onDrag(long position, SelectionAdjuster adjustment) {
        ViewportOwner owner = (ViewportOwner) this.second;
        if (owner.isEnabled() && owner.getTextValue().annotatedText.text.length() != 0) {
            TextFieldState layoutState = owner.layoutState;
            if (layoutState != null && layoutState.getCoordinates() != null) {
                seekInternal(owner.getTextValue(), position, false, adjustment);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onDragDone() {
        // Flag stays true only while no seekInternal result differed from the range stored in
        // first, so the drag finishes with that recorded range only in that case.
        if (this.flag) {
            ((ViewportOwner) this.second).finishDrag((TextRange) this.first);
        }
    }

    /**
     * Returns false only when this holder has a value in first, the other holder is non-null, the
     * flags match and both SelectableInfo entries have equal start and end offsets; any other case
     * counts as a difference.
     */
    public final boolean differsFrom(TrackHolder trackHolder) {
        if ((SelectionState) this.first != null && trackHolder != null && this.flag == trackHolder.flag) {
            SelectableInfo info = (SelectableInfo) this.second;
            SelectableInfo otherInfo = (SelectableInfo) trackHolder.second;
            if (info.startOffset == otherInfo.startOffset && info.endOffset == otherInfo.endOffset) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onStart(long position, SelectionAdjuster adjustment, int clickCount) {
        ViewportOwner owner = (ViewportOwner) this.second;
        if (owner.isEnabled() && owner.getTextValue().annotatedText.text.length() != 0) {
            TextFieldState layoutState = owner.layoutState;
            if (layoutState != null && layoutState.getCoordinates() != null) {
                CancellableJob job = owner.dragJob;
                if (job != null) {
                    CancellableJob.cancel(job);
                }
                owner.dragBeginPosition = position;
                owner.previousRawOffset = -1;
                owner.setDragging(true);
                long range = seekInternal(owner.getTextValue(), owner.dragBeginPosition, true, adjustment);
                if (clickCount >= 2) {
                    this.flag = true;
                    this.first = new TextRange(range);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onExtendDrag(long position) {
        ViewportOwner owner = (ViewportOwner) this.second;
        TextFieldState layoutState = owner.layoutState;
        if (layoutState != null && layoutState.getCoordinates() != null && owner.isEnabled()) {
            owner.previousRawOffset = -1;
            CancellableJob job = owner.dragJob;
            if (job != null) {
                CancellableJob.cancel(job);
            }
            seekInternal(owner.getTextValue(), position, false, Adjustments.DEFAULT);
            return true;
        }
        return false;
    }

    @Override
    public final CodecAdapter createCodec(HttpRequest httpRequest) throws IOException {
        String name = ((CodecInfo) httpRequest.codecInfo).name;
        CodecAdapter adapter = null;
        MediaCodec mediaCodec = null;
        try {
            Trace.beginSection("createCodec:" + name);
            mediaCodec = MediaCodec.createByCodecName(name);
            BufferEnqueuer enqueuer;
            int flags;
            if (this.flag && Build.VERSION.SDK_INT >= 36) {
                enqueuer = new CodecBufferEnqueuer((byte) 15, mediaCodec);
                flags = 4;
            } else {
                enqueuer = new AsyncBufferEnqueuer(mediaCodec, (HandlerThread) ((HandlerThreadSupplier) this.second).get());
                flags = 0;
            }
            adapter = new CodecAdapter(mediaCodec, (HandlerThread) ((HandlerThreadSupplier) this.first).get(), enqueuer, (MediaFormatInfo) httpRequest.format);
            Trace.endSection();
            Surface surface = (Surface) httpRequest.surface;
            // Bit 8 is added only when there is no surface, the codec reports detached-surface
            // support and SDK is 35 or later.
            int configureFlags = surface == null && ((CodecInfo) httpRequest.codecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35 ? flags | 8 : flags;
            adapter.initialize((MediaFormat) httpRequest.mediaFormat, surface, (MediaCrypto) httpRequest.crypto, configureFlags);
            return adapter;
        } catch (Exception e) {
            // Once the adapter exists it is released instead of the raw codec; a failure before
            // codec creation releases nothing. The exception is then rethrown unchanged.
            if (adapter == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }

    /**
     * Orders the offsets in second: start below end is NOT_CROSSED, start above end is CROSSED,
     * and equal offsets are COLLAPSED. Example: start 5 and end 2 give CROSSED.
     */
    public final CrossStatus getCrossedState() {
        SelectableInfo info = (SelectableInfo) this.second;
        int start = info.startOffset;
        int end = info.endOffset;
        if (start < end) {
            return CrossStatus.NOT_CROSSED;
        }
        return start > end ? CrossStatus.CROSSED : CrossStatus.COLLAPSED;
    }

    /**
     * Type 0 message slot; for EMPTY this returns null.
     */
    public String getText() {
        return (String) this.first;
    }

    public final void enqueue(TaskContinuation continuation) {
        // Holds the lock in first, so a concurrent drainQueue cannot miss the addition or race on
        // creating the queue.
        synchronized (this.first) {
            ArrayDeque queue = (ArrayDeque) this.second;
            if (queue == null) {
                queue = new ArrayDeque();
                this.second = queue;
            }
            queue.add(continuation);
        }
    }

    public final void drainQueue(Task task) {
        // Flag marks a drain in progress, so a second caller returns at once and a call made
        // before any enqueue does nothing. Each continuation runs outside the lock, so it may
        // enqueue more work, which this loop picks up. Flag is cleared under the lock only when
        // the queue is empty, so a later enqueue followed by a drain starts a new pass.
        synchronized (this.first) {
            if (((ArrayDeque) this.second) == null || this.flag) {
                return;
            }
            this.flag = true;
        }
        while (true) {
            TaskContinuation continuation;
            synchronized (this.first) {
                continuation = (TaskContinuation) ((ArrayDeque) this.second).poll();
                if (continuation == null) {
                    this.flag = false;
                    return;
                }
            }
            continuation.onComplete(task);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // A set flag silences both bitmap callbacks; otherwise a failure is only logged, and the
        // notification is not updated.
        if (this.flag) {
            return;
        }
        Logger.log("NotificationProvider", "Failed to load bitmap: " + th.getMessage());
    }

    @Override
    public final void onSuccess(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        NotificationBuilder builder = (NotificationBuilder) this.first;
        if (!this.flag) {
            builder.setLargeIcon(bitmap);
            NotificationRequest request = (NotificationRequest) this.second;
            MediaNotificationHolder notification = new MediaNotificationHolder(builder.build());
            androidx.media3.session.d session = (androidx.media3.session.d) request.session;
            int sequence = request.sequence;
            NotificationCallback callback = (NotificationCallback) request.callback;
            session.e.execute(new NotificationUpdateTask(session, sequence, callback, notification, (byte) 0));
        }
    }

    /**
     * Asks the owner to recompute the selection for the given handle and position. Clears flag
     * when the new range does not match the range stored in first, which cancels the multi-click
     * finish in onDragDone. The selection kind becomes Cursor for a collapsed range and Selection
     * otherwise, and the packed range is returned.
     */
    public final long seekInternal(StateValue value, long position, boolean isStartHandle, SelectionAdjuster adjustment) {
        ViewportOwner viewportOwner = (ViewportOwner) this.second;
        long range = viewportOwner.updateSelection(value, position, isStartHandle, false, adjustment, false, null);
        if (!TextRange.matches(range, (TextRange) this.first)) {
            this.flag = false;
        }
        viewportOwner.setSelectionKind(TextRange.isCollapsed(range) ? SelectionKind.Cursor : SelectionKind.Selection);
        return range;
    }

    @Override
    public final String toString() {
        // Only type 7 gets a readable form built from flag, the crossed state and the
        // SelectableInfo in second; every other type uses Object's default.
        switch (this.type) {
            case 7:
                boolean isStartHandle = this.flag;
                CrossStatus crossedState = getCrossedState();
                SelectableInfo info = (SelectableInfo) this.second;
                StringBuilder sb = new StringBuilder("SingleSelectionLayout(isStartHandle=");
                sb.append(isStartHandle);
                sb.append(", crossed=");
                sb.append(crossedState);
                sb.append(", info=\n\t");
                sb.append(info);
                sb.append(')');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
