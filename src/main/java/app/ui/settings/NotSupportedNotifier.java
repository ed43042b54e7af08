/*
 * Settles a ResultEmitter for one id when run, so the outcome can be handed to a thread or handler
 * as a Runnable. The kind fixed at construction decides whether the emitter gets a value or an
 * error.
 */
package app.ui.settings;

import com.dalnolix.geonosis.helpers.ExerciseProvider;

import app.common.ConcatUtils;

import app.rx.ResultEmitter;

public final class NotSupportedNotifier implements Runnable {
    public final int kind;
    public final ResultEmitter target;
    public final String id;

    public NotSupportedNotifier(ResultEmitter target, String id, int i2) {
        this.kind = i2;
        this.target = target;
        this.id = id;
    }


    // Kind 0 delivers the id; other kinds fail with the matching not-supported error.
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.onSuccess(this.id);
                return;
            case 1:
                // For id abc the message reads: Plan with id 'abc' not supported.
                this.target.onError(new ExerciseProvider.PlanNotSupportedException(ConcatUtils.concat("Plan with id '", this.id, "' not supported")));
                return;
            default:
                // Every kind other than 0 and 1 ends up here, including negative ones.
                this.target.onError(new ExerciseProvider.SingleNotSupportedException(ConcatUtils.concat("Single with id '", this.id, "' not supported")));
                return;
        }
    }
}
