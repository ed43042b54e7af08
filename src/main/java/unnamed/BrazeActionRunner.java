/*
 * Runs one of several SDK tasks, chosen by actionId, against a shared SessionCoordinator, and
 * returns Unit as a Kotlin Function0. Each branch reads components from the coordinator's
 * provider, cast to bo.app.pj, and calls into them, publishes an event on the coordinator's
 * eventPublisher, or does both. The event-publishing branches first ask
 * SessionCoordinator.shouldSkip about the event class they would publish, and do nothing when it
 * says to skip. Cases 6 and 7 catch their own exceptions, log them and pass them to reportError,
 * so invoke returns Unit in those cases too.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The action and the coordinator are fixed at construction, but each invoke reads the
 * coordinator's state at the time of the call.
 */
public final class BrazeActionRunner implements Function0 {
    /**
     * Selects the switch branch; any value outside 0 to 8 goes to the default branch.
     */
    public final byte actionId;
    public final SessionCoordinator context;

    public BrazeActionRunner(SessionCoordinator sessionCoordinator, byte actionId) {
        this.actionId = actionId;
        this.context = sessionCoordinator;
    }

    @Override
    public final Object invoke() {
        SessionCoordinator sessionCoordinator = this.context;
        switch (this.actionId) {
            case 0: {
                ((bo.app.pj) sessionCoordinator.provider()).u.getClass();
                bo.app.v5 v5 = ((bo.app.pj) sessionCoordinator.provider()).n;
                // The flag write and both calls happen under v5's monitor. Other code that
                // synchronizes on the same object therefore cannot run between them.
                synchronized (v5) {
                    v5.l = true;
                    v5.c();
                    v5.g();
                }
                SdkLogger logger = SdkLogger.INSTANCE;
                SdkLogger.log(1, null, null, false, new SessionMessages((byte) 12), 14);
                DataSyncController dataSync = sessionCoordinator.dataSync;
                SdkLogger.log(1, LogPriority.I, null, false, new FlushMessages((byte) 27), 12);
                // This only records the flush request; this branch performs no flush itself.
                dataSync.flushRequested.set(true);
                return Unit.INSTANCE;
            }
            case 1: {
                bo.app.q0 sessionManager = ((bo.app.pj) sessionCoordinator.provider()).y;
                SessionCompanion companion = bo.app.q0.m;
                sessionManager.a(bo.app.k3.UNKNOWN);
                return Unit.INSTANCE;
            }
            case 2: {
                Unit unit = Unit.INSTANCE;
                // When shouldSkip allows it, k.L() chooses between calling x.f() and the fallback
                // in the else branch.
                if (!SessionCoordinator.shouldSkip(sessionCoordinator, BaseSegmentSource.class)) {
                    if (((bo.app.pj) sessionCoordinator.provider()).k.L()) {
                        bo.app.v9 v9 = ((bo.app.pj) sessionCoordinator.provider()).x;
                        bo.app.k3 trigger = bo.app.k3.SESSION_START;
                        v9.f();
                    } else {
                        SdkLogger logger = SdkLogger.INSTANCE;
                        // This is the fallback when k.L() is false. After logging, it gives field
                        // i an x9 instance keyed by the x9 class, then publishes a
                        // SegmentSourceEvent built from EmptyDefaults to BaseSegmentSource
                        // subscribers.
                        SdkLogger.log(1, LogPriority.I, null, false, new SessionMessages((byte) 11), 12);
                        ((bo.app.pj) sessionCoordinator.provider()).i.d(new bo.app.x9(), bo.app.x9.class);
                        EventPublisher publisher = sessionCoordinator.eventPublisher;
                        EmptyDefaults empty = EmptyDefaults.INSTANCE;
                        publisher.publish(new SegmentSourceEvent(empty, 3), BaseSegmentSource.class);
                    }
                }
                return unit;
            }
            case 3: {
                Unit unit = Unit.INSTANCE;
                // The cached-snapshot shortcut requires k.I() and k.G() to be true, e8 to be
                // non-null, e8.a to be active and e8.b to be set. If any check after k.I() fails,
                // control falls through to the u.a request after the inner block.
                if (!SessionCoordinator.shouldSkip(sessionCoordinator, ContentCardsEvent.class)) {
                    if (((bo.app.pj) sessionCoordinator.provider()).k.I()) {
                        if (((bo.app.pj) sessionCoordinator.provider()).k.G()) {
                            bo.app.e8 e8 = ((bo.app.pj) sessionCoordinator.provider()).l.c.a;
                            if (e8 != null && e8.a.isActive() && e8.b.get()) {
                                SdkLogger logger = SdkLogger.INSTANCE;
                                SdkLogger.log(1, LogPriority.V, null, false, new CoordinatorMessages((byte) 23), 12);
                                EventPublisher publisher = sessionCoordinator.eventPublisher;
                                bo.app.i5 cardsStorage = ((bo.app.pj) sessionCoordinator.provider()).z;
                                // The cards are read with the current time. The list is copied
                                // into a new ArrayList, so the snapshot does not share the
                                // result's list instance.
                                ContentCardsResult result = cardsStorage.a(true, Long.valueOf(TimeSource.currentTime()));
                                long lastUpdate = ((bo.app.pj) sessionCoordinator.provider()).z.c();
                                Class<ContentCardsResult> resultClass = ContentCardsResult.class;
                                List cards = result.cards;
                                ArrayList list = new ArrayList<>(cards);
                                Long lastUpdateValue = lastUpdate;
                                ContentCardsSnapshot snapshot = new ContentCardsSnapshot(list, lastUpdateValue);
                                // u4.a receives the publisher, the result and its class, a
                                // SnapshotMapper around the snapshot, and ContentCardsEvent as the
                                // target class. Returning here skips the request that follows.
                                bo.app.u4.a(publisher, result, resultClass, new SnapshotMapper(snapshot, 2), ContentCardsEvent.class);
                                return unit;
                            }
                        }
                        ((bo.app.pj) sessionCoordinator.provider()).u
                                .a(((bo.app.pj) sessionCoordinator.provider()).z.f, ((bo.app.pj) sessionCoordinator.provider()).z.g, bo.app.k3.CLIENT_INITIATED);
                    } else {
                        // This runs only when k.I() is false. The exception is created but never
                        // thrown: it is logged, passed to reportError, and subscribers get an
                        // EmptyContentCardsEvent.
                        IllegalStateException illegalStateException = new IllegalStateException("Content Cards are disabled. Not requesting a Content Cards refresh.");
                        SdkLogger logger = SdkLogger.INSTANCE;
                        SdkLogger.log(1, LogPriority.E, illegalStateException, false, new CoordinatorMessages((byte) 24), 8);
                        sessionCoordinator.reportError(illegalStateException);
                        EventPublisher publisher = sessionCoordinator.eventPublisher;
                        EmptyDefaults empty = EmptyDefaults.INSTANCE;
                        publisher.publish(new EmptyContentCardsEvent(empty, 3), ContentCardsEvent.class);
                    }
                }
                return unit;
            }
            case 4:
                ((bo.app.pj) sessionCoordinator.provider()).v.getClass();
                SdkLogger.log(11, null, null, false, new InAppMessages((byte) 27), 14);
                return Unit.INSTANCE;
            case 5:
                ((bo.app.pj) sessionCoordinator.provider()).u.a(0L);
                return Unit.INSTANCE;
            // Any Exception from logging, k.I(), z.a or publishing is caught, logged at warning
            // level and reported, so this branch always returns Unit.
            case 6:
                try {
                    SdkLogger logger = SdkLogger.INSTANCE;
                    SdkLogger.log(1, null, null, false, new RefreshMessages((byte) 3), 14);
                    if (((bo.app.pj) sessionCoordinator.provider()).k.I()) {
                        sessionCoordinator.eventPublisher.publish(((bo.app.pj) sessionCoordinator.provider()).z.a(true, null), ContentCardsResult.class);
                    }
                } catch (Exception e) {
                    SdkLogger logger = SdkLogger.INSTANCE;
                    SdkLogger.log(1, LogPriority.W, e, false, new RefreshMessages((byte) 4), 8);
                    sessionCoordinator.reportError(e);
                }
                return Unit.INSTANCE;
            case 7:
                try {
                    SdkLogger logger = SdkLogger.INSTANCE;
                    SdkLogger.log(1, null, null, false, new CoordinatorMessages((byte) 27), 14);
                    EventPublisher publisher = sessionCoordinator.eventPublisher;
                    CurrentUser user = sessionCoordinator.brazeUser;
                    // If brazeUser is unset, throwUninitializedProperty throws
                    // UninitializedPropertyAccessException, a RuntimeException. The catch below
                    // logs and reports it, so the throw null after it is never reached.
                    if (user == null) {
                        Intrinsics.throwUninitializedProperty("brazeUser");
                        throw null;
                    }
                    String userId = user.userId();
                    publisher.publish(new UserIdEvent(userId), UserIdEvent.class);
                } catch (Exception e2) {
                    SdkLogger logger = SdkLogger.INSTANCE;
                    SdkLogger.log(1, LogPriority.W, e2, false, new CoordinatorMessages((byte) 28), 8);
                    sessionCoordinator.reportError(e2);
                }
                return Unit.INSTANCE;
            case 8: {
                Unit unit = Unit.INSTANCE;
                // Unlike case 3, this branch never sends a request. It publishes a snapshot of
                // z.a(true, null) with the stored last-update value, or an EmptyContentCardsEvent
                // when k.I() is false, and it reports no error.
                boolean skip = SessionCoordinator.shouldSkip(sessionCoordinator, ContentCardsEvent.class);
                EventPublisher publisher = sessionCoordinator.eventPublisher;
                if (!skip) {
                    if (((bo.app.pj) sessionCoordinator.provider()).k.I()) {
                        ContentCardsResult result = ((bo.app.pj) sessionCoordinator.provider()).z.a(true, null);
                        Long lastUpdate = ((bo.app.pj) sessionCoordinator.provider()).z.c();
                        Class<ContentCardsResult> resultClass = ContentCardsResult.class;
                        List cards = result.cards;
                        ArrayList list = new ArrayList<>(cards);
                        ContentCardsSnapshot snapshot = new ContentCardsSnapshot(list, lastUpdate);
                        bo.app.u4.a(publisher, result, resultClass, new SnapshotSupplier(snapshot), ContentCardsEvent.class);
                    } else {
                        SdkLogger logger = SdkLogger.INSTANCE;
                        SdkLogger.log(1, null, null, false, new RefreshMessages((byte) 7), 14);
                        EmptyDefaults empty = EmptyDefaults.INSTANCE;
                        publisher.publish(new EmptyContentCardsEvent(empty, 3), ContentCardsEvent.class);
                    }
                }
                return unit;
            }
            // Every other actionId value logs, then calls ta.a with field u, null and 3.
            default: {
                SdkLogger logger = SdkLogger.INSTANCE;
                SdkLogger.log(1, LogPriority.V, null, false, new CoordinatorMessages((byte) 29), 12);
                bo.app.ta.a(((bo.app.pj) sessionCoordinator.provider()).u, null, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
