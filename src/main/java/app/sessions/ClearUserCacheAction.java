/*
 * Invalidates a single cached value as a suspend lambda taking a scope and a continuation: the
 * CacheRequest's delegate, as a BindingDelegate, receives the request's key as a String. Every
 * invoke runs a new copy made by create for the passed completion, so the same instance can be
 * invoked again. The work finishes synchronously with Unit.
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

public final class ClearUserCacheAction extends SuspendLambda implements Function2 {
	public final CacheRequest cacheRequest;

   public ClearUserCacheAction(CacheRequest cacheRequest, Continuation completion) {
      super(2, completion);
      this.cacheRequest = cacheRequest;
   }

   public final Continuation create(Object value, Continuation<?> completion) {
      return (Continuation)(new ClearUserCacheAction(this.cacheRequest, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((ClearUserCacheAction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Must come before the invalidation, so a failed incoming result aborts before the cache is
      // touched.
      ResultKt.throwOnFailure(result);
      ((BindingDelegate)this.cacheRequest.delegate).invalidate((String)this.cacheRequest.key);
      return Unit.INSTANCE;
   }
}
