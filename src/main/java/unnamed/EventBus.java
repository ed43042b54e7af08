/*
 * Routes events by their Class key to registered subscribers and producers, and keeps events that
 * nobody received as sticky events per class. post applies blocking checks, delivers to
 * subscribers through producerMap and to producers directly, and stores the event when neither set
 * has members. subscribe and subscribeProducer register a key and then replay that class's stored
 * events through post. Three ReentrantLocks guard the three maps, and where two are held together,
 * subscriberLock is taken before producerLock. Because the locks are reentrant, post can run from
 * inside flushStickyEvents while stickyLock is held.
 */
package unnamed;

import app.prefs.d7;
import app.prefs.f6;
import app.prefs.fb;
import app.prefs.g9;
import app.prefs.gf;
import app.prefs.hf;
import app.prefs.j3;
import app.prefs.jg;
import app.prefs.ng;
import app.prefs.o;
import app.prefs.p;
import app.prefs.pg;
import app.prefs.wa;
import app.prefs.z6;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.ReentrantLock;

public final class EventBus implements fb {
    /**
     * Maps each event Class to a CopyOnWriteArraySet of lf4 keys; stickyEvents maps a Class to a
     * list of stored events.
     */
    public final ConcurrentHashMap subscribers;
    public final ConcurrentHashMap producers;
    public final ConcurrentHashMap stickyEvents;
    public final ReentrantLock subscriberLock;
    public final ReentrantLock producerLock;
    public final ReentrantLock stickyLock;
    public final p producerMap;
    /**
     * Starts as the inverse of disableBus. While false, post only stores events and
     * flushStickyEvents replays nothing.
     */
    public boolean enabled;
    public final pg producerRegistryOwner;
    public final f6 stickyCache;

    public EventBus(
            final pg producerRegistryOwner,
            final f6 stickyCache,
            final boolean disableBus) {
        this.producerRegistryOwner = producerRegistryOwner;
        this.stickyCache = stickyCache;
        this.subscribers = new ConcurrentHashMap();
        this.producers = new ConcurrentHashMap();
        this.stickyEvents = new ConcurrentHashMap();
        this.subscriberLock = new ReentrantLock();
        this.producerLock = new ReentrantLock();
        this.stickyLock = new ReentrantLock();
        this.producerMap = new p();
        this.enabled = disableBus ^ true;
    }

    public final void storeStickyEvent(final Object element, final Class clazz) {
        final ReentrantLock reentrantLock = this.stickyLock;
        // The lock is taken before the null check, so the early return and the finally each
        // release it exactly once.
        reentrantLock.lock();
        if (element == null) {
            reentrantLock.unlock();
            return;
        }
        try {
            // Appends to the class's existing list, or starts a new one from y0b.Z with this
            // element; events for one class stay in the order they were posted.
            if (this.stickyEvents.containsKey(clazz)) {
                final List list = (List) this.stickyEvents.get(clazz);
                if (list != null) {
                    list.add(element);
                } else {
                    this.stickyEvents.put(clazz, y0b.Z(element));
                }
            } else {
                this.stickyEvents.put(clazz, y0b.Z(element));
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    // Drops the producer entry of a subscriber that no event type references any more
    public final void cancelProducer(final lf4 key, final boolean force) {
        // A linear scan over every class's set. The entry is removed only if key is in none of
        // them, and o.a receives force unchanged.
        boolean subscribed = false;
        for (final Object set : this.subscribers.values()) {
            if (((CopyOnWriteArraySet) set).contains(key)) {
                subscribed = true;
                break;
            }
        }
        if (!subscribed) {
            final o producer = (o) this.producerMap.a.remove(key);
            if (producer != null) {
                producer.a(force);
            }
        }
    }

    public final void flushStickyEvents(final Class clazz) {
        final ConcurrentHashMap stickyEvents = this.stickyEvents;
        // While disabled, nothing is replayed or removed, so stored events stay until a flush runs
        // with the bus enabled.
        if (!this.enabled) {
            hu0.e("EventBus", null, null, false, new ps0(clazz, (byte) 2), 14);
            return;
        }
        final ReentrantLock stickyLock = this.stickyLock;
        stickyLock.lock();
        try {
            if (stickyEvents.containsKey(clazz)) {
                hu0.e("EventBus", gu0.V, null, false, new ps0(clazz, (byte) 3), 12);
                // The list is removed before replay, so an event that post stores again, because
                // the class still has no receivers, goes into a fresh list rather than the one
                // being iterated.
                final List list = (List) stickyEvents.remove(clazz);
                for (final Object next : list) {
                    this.post(next, clazz);
                }
            }
        } finally {
            stickyLock.unlock();
        }
    }

    public final void post(final Object event, final Class clazz) {
        boolean sensitive;
        // sensitive only changes how hu0.e logs. It is true for jg and ng events, and for z6, hf,
        // gf or d7 events whose wrapped value reports f().d as true.
        if (!(event instanceof jg) && !(event instanceof ng)) {
            wa wrapped;
            if (event instanceof z6 && (wrapped = ((z6) event).d) != null && ((j3) wrapped).f().d) {
                sensitive = true;
            } else if ((!(event instanceof hf) || !((hf) event).a.f().d)
                    && (!(event instanceof gf) || !((gf) event).a.f().d)
                    && (!(event instanceof d7) || !((j3) ((d7) event).a).f().d)) {
                sensitive = false;
            } else {
                sensitive = true;
            }
        } else {
            sensitive = true;
        }
        final boolean cacheBlocked = this.stickyCache.c();
        final boolean ownerBlocked = this.producerRegistryOwner.a();
        // A blocked event is logged and dropped, not stored. When only the owner blocks, tq1 and
        // gj3 events pass if they wrap a k61 whose h is an e43, and lh0 events pass if a.h is an
        // e43. While the cache blocks, nothing passes.
        if (cacheBlocked || ownerBlocked) {
            // Only e43-backed requests pass while the owner alone is blocking
            boolean allowed = false;
            if (ownerBlocked && !cacheBlocked) {
                if (event instanceof tq1) {
                    final h01 inner = ((tq1) event).a;
                    final k61 request = inner instanceof k61 ? (k61) inner : null;
                    allowed = (request != null ? request.h : null) instanceof e43;
                } else if (event instanceof lh0) {
                    allowed = ((lh0) event).a.h instanceof e43;
                } else if (event instanceof gj3) {
                    final h01 inner = ((gj3) event).a;
                    final k61 request = inner instanceof k61 ? (k61) inner : null;
                    allowed = (request != null ? request.h : null) instanceof e43;
                }
            }
            if (!allowed) {
                hu0.e("EventBus", null, null, sensitive, new v57(cacheBlocked, ownerBlocked, clazz, event), 6);
                return;
            }
        }
        // Null events are checked only after the blocking test, so a blocked null is logged
        // through the block path instead.
        if (event == null) {
            hu0.e("EventBus", null, null, sensitive, new ps0(clazz, (byte) 1), 6);
            return;
        }
        g53 conditional = null;
        if (this.enabled) {
            hu0.e("EventBus", null, null, sensitive, new i2b(clazz, event, (byte) 1), 6);
            final ReentrantLock subscriberLock = this.subscriberLock;
            subscriberLock.lock();
            HashSet subscriberSet;
            try {
                // g9.a reads the subscriber set for clazz under subscriberLock, and each
                // subscriber then receives the event through producerMap.a.
                subscriberSet = g9.a(this.subscribers, clazz, subscriberLock);
                final Iterator iterator = ((HashSet) g9.a(clazz, subscriberSet)).iterator();
                while (iterator.hasNext()) {
                    final lf4 subscriber = (lf4) iterator.next();
                    if (event instanceof rq1 || event instanceof jh0 || event instanceof fj3) {
                        if (this.producerMap.a(subscriber).d.get() != null) {
                            throw new ClassCastException();
                        }
                    }
                    this.producerMap.a(subscriber, event);
                }
                final ArrayList pending = new ArrayList<>();
                final Iterator setIterator = subscriberSet.iterator();
                while (setIterator.hasNext()) {
                    setIterator.next();
                }
                if (pending.size() > 0) {
                    if (pending.get(0) == null) {
                        cancelProducer(null, false);
                        throw null;
                    }
                    throw new ClassCastException();
                }
            } finally {
                subscriberLock.unlock();
            }
            // Producers are called after subscriberLock is released; their set is read under
            // producerLock.
            final HashSet producerSet = g9.a(this.producers, clazz, this.producerLock);
            for (final lf4 producer : (HashSet<lf4>) g9.a(clazz, producerSet)) {
                producer.a(event);
            }
            // An event reaches the sticky store only when no subscriber and no producer was
            // registered. A g53 event is kept only if its a() returns true, and any other event is
            // always kept.
            if (producerSet.isEmpty() && subscriberSet.isEmpty()) {
                if (event instanceof g53) {
                    conditional = (g53) event;
                }
                final boolean keep = conditional != null ? conditional.a() : true;
                final gu0 priority = gu0.I;
                if (keep) {
                    hu0.e("EventBus", priority, null, sensitive, new j2b(clazz, this, (byte) 0), 4);
                    storeStickyEvent(event, clazz);
                    return;
                }
                hu0.e("EventBus", priority, null, sensitive, new j2b(clazz, this, (byte) 1), 4);
            }
            return;
        }
        // The disabled path logs and applies the same keep rule, so events pile up per class until
        // the bus is enabled and a flush runs.
        hu0.e("EventBus", null, null, sensitive, new i2b(clazz, event, (byte) 0), 6);
        if (event instanceof g53) {
            conditional = (g53) event;
        }
        if (conditional != null ? conditional.a() : true) {
            storeStickyEvent(event, clazz);
        }
    }

    public final void subscribe(final lf4 key, final Class clazz) {
        final ReentrantLock subscriberLock = this.subscriberLock;
        subscriberLock.lock();
        try {
            final ConcurrentHashMap subscribers = this.subscribers;
            CopyOnWriteArraySet value;
            if ((value = (CopyOnWriteArraySet) subscribers.get(clazz)) == null) {
                final CopyOnWriteArraySet<lf4> copyOnWriteArraySet = new CopyOnWriteArraySet<lf4>();
                // putIfAbsent keeps any set already stored for the class, so keys already added to
                // it are not replaced.
                final CopyOnWriteArraySet copyOnWriteArraySet2 = (CopyOnWriteArraySet) subscribers.putIfAbsent(clazz, copyOnWriteArraySet);
                if (copyOnWriteArraySet2 != null) {
                    value = copyOnWriteArraySet2;
                }
                else {
                    value = copyOnWriteArraySet;
                }
            }
            value.add(key);
            // Replaying after adding the key lets a late subscriber receive events posted while
            // the class had no receivers. The replay's post re-enters subscriberLock, which the
            // reentrant lock allows.
            this.flushStickyEvents(clazz);
        }
        finally {
            subscriberLock.unlock();
        }
    }

    public final void subscribeProducer(final lf4 key, final Class clazz) {
        final ReentrantLock producerLock = this.producerLock;
        // subscriberLock is taken before producerLock and released after it, so the replay in
        // flushStickyEvents can re-enter either lock on this thread.
        this.subscriberLock.lock();
        producerLock.lock();
        try {
            final ConcurrentHashMap producers = this.producers;
            CopyOnWriteArraySet value;
            if ((value = (CopyOnWriteArraySet) producers.get(clazz)) == null) {
                final CopyOnWriteArraySet<lf4> copyOnWriteArraySet = new CopyOnWriteArraySet<lf4>();
                final CopyOnWriteArraySet copyOnWriteArraySet2 = (CopyOnWriteArraySet) producers.putIfAbsent(clazz, copyOnWriteArraySet);
                if (copyOnWriteArraySet2 != null) {
                    value = copyOnWriteArraySet2;
                }
                else {
                    value = copyOnWriteArraySet;
                }
            }
            value.add(key);
            this.flushStickyEvents(clazz);
        }
        finally {
            producerLock.unlock();
            this.subscriberLock.unlock();
        }
    }

    public final void clear() {
        final ReentrantLock subscriberLock = this.subscriberLock;
        subscriberLock.lock();
        try {
            // Only subscribers and producers are cleared; stickyEvents is left as is, so stored
            // events survive and replay on the next registration.
            this.subscribers.clear();
            final p producerMap = this.producerMap;
            final Set keySet = ((AbstractMap) producerMap.a).keySet();
            for (final lf4 key : (List<lf4>) gd1.g1(keySet)) {
                final o producer = (o) producerMap.a.remove(key);
                if (producer != null) {
                    // Each removed producer entry is ended with a(true), the forced form that
                    // cancelProducer can also pass.
                    producer.a(true);
                }
            }
        }
        finally {
            subscriberLock.unlock();
        }
        final ReentrantLock producerLock = this.producerLock;
        producerLock.lock();
        try {
            this.producers.clear();
        }
        finally {
            producerLock.unlock();
        }
    }
}
