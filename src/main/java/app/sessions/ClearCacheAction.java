/*
 * A two-argument suspend lambda that invalidates one cache entry: it casts the request's delegate
 * to BindingDelegate and its key to String, then calls invalidate. invoke makes a fresh copy
 * through create, which ignores its value argument, and runs that copy at once. The copy completes
 * without ever suspending and returns Unit.
 */
package app.sessions;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.holder.BindingDelegate;
import kotlin.coroutines.Continuation;
import cache.CacheRequest;
import common.ResultChecks;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ClearCacheAction extends SuspendLambda implements Function2 {
	public final CacheRequest cacheRequest;

   public ClearCacheAction(CacheRequest cacheRequest, Continuation completion) {
      super(2, completion);
      this.cacheRequest = cacheRequest;
   }

   public final Continuation create(Object value, Continuation<?> completion) {
      return (Continuation)(new ClearCacheAction(this.cacheRequest, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((ClearCacheAction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is thrown here, before invalidate, so nothing is invalidated on failure.
      ResultKt.throwOnFailure(result);
      ((BindingDelegate)this.cacheRequest.delegate).invalidate((String)this.cacheRequest.key);
      return Unit.INSTANCE;
   }
}
