/*
 * Serves two roles, depending on which interface method is called. As a subscription source, it
 * posts a PostedResultTask to a HandlerHolder's Handler, carrying the item list, the foreground
 * flag and the emitter. As a task continuation, it treats this$0 as a Context and val$items as an
 * Intent. The fields are typed loosely so the same class can cover both roles.
 */
package app.navigation.actionplan;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.util.ArrayList;

public final class MessagingCallback implements ec.OnSubscribe, y9.TaskContinuation {
    public final Object this$0;
    public final Cloneable val$items;

    public final boolean val$withForeground;

    public MessagingCallback(Object obj, Cloneable cloneable, boolean z) {
        this.this$0 = obj;
        this.val$items = cloneable;
        this.val$withForeground = z;
    }

    @Override
    public void subscribe(oc.ResultEmitter emitter) {
        // These casts throw ClassCastException if the instance was built with the context and
        // intent meant for then.
        app.holder.HandlerHolder handlerHolder = (app.holder.HandlerHolder) this.this$0;
        ArrayList items = (ArrayList) this.val$items;
        ((Handler) handlerHolder.handler).post(new PostedResultTask(items, handlerHolder, this.val$withForeground, emitter));
    }

    @Override
    public Object then(y9.Task task) {
        Context context = (Context) this.this$0;
        Intent intent = (Intent) this.val$items;
        // Any result other than 402 returns the original task unchanged. Only 402 starts a second
        // call with the same context, intent and flag, and maps its result with
        // TaskResultMapper(27) on a SyncExecutor.
        if (((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        return com.google.firebase.messaging.i_2.a(context, intent, this.val$withForeground).continueWith(new G1.SyncExecutor(0), new M7.TaskResultMapper(27));
    }
}
