/*
 * Merges one string value into the shared versions map under a key, then launches a separate
 * coroutine in the same scope to save the map. The scope arrives through create and is stored on
 * the instance so that invokeSuspend can launch into it. The body itself never suspends.
 */
package app.bundle;

import coroutinescope.CoroutineBuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import merging.ValueMerger;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class CacheEntryUpdater extends SuspendLambda implements Function2 {
    public Object scope;
    public final StoredVersions cache;
    public final String key;
    public final String value;

    public CacheEntryUpdater(StoredVersions storedVersions, String key, String value, Continuation continuation) {
        super(2, continuation);
        this.cache = storedVersions;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        CacheEntryUpdater cacheEntryUpdater = new CacheEntryUpdater(this.cache, this.key, this.value, continuation);
        // invokeSuspend reads the scope from this field, so the coroutine has to be started
        // through create and not through the constructor alone.
        cacheEntryUpdater.scope = scope;
        return cacheEntryUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((CacheEntryUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ConcurrentHashMap versions = this.cache.versions;
        // compute applies the merge atomically for this key. The function gets the key and the
        // current value (null when the key is absent), its result replaces the entry, and a null
        // result removes the entry.
        versions.compute(this.key, new StringMergeBiFunction(new ValueMerger(this.value)));
        // The save runs as its own launched job, so this coroutine returns without waiting for the
        // write.
        CoroutineBuildersKt.launch(coroutineScope, null, new StoredVersionsSaveCoroutine(this.cache, null), 3);
        return Unit.INSTANCE;
    }
}
