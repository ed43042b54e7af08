/*
 * Runnable that forwards a tag and callback along one of two paths chosen by taskType when run.
 * Every call on either path runs only when i8.a_2.b returns false for the class involved. Any
 * Throwable thrown inside is handed to i8.a_2.a together with that class instead of propagating
 * out of run.
 */
package app.analytics2;

import M7.e_2;

import T7.b;

import Z7.d_2;

import java.util.List;

public final class ReportTask implements Runnable {
    public final int taskType;
    public final String tag;
    public final e_2 callback;

    public ReportTask(String tag, e_2 callback, int taskType) {
        this.taskType = taskType;
        this.tag = tag;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // This is read before the switch, but only the non-zero branch uses it.
        d_2 remoteService = d_2.a;
        // taskType 0 hands the event to b; any other value sends it as a one-element list.
        switch (this.taskType) {
            case 0:
                if (!i8.a_2.b(b.class)) {
                    try {
                        b.a.a(this.tag, this.callback);
                        // Both the try and the catch break out of the switch; the trailing break
                        // only runs when the guard skips the call.
                        break;
                    } catch (Throwable th) {
                        i8.a_2.a(th, b.class);
                        break;
                    }
                }
                break;
            default:
                if (!i8.a_2.b(Z7.a_2.class)) {
                    try {
                        List list = P3.a_2.Y(this.callback);
                        // This is a nested guard: a failure in this send is reported against d_2,
                        // while a failure in building the list is reported against Z7.a_2.
                        if (!i8.a_2.b(d_2.class)) {
                            try {
                                remoteService.b(this.tag, 2, list);
                            } catch (Throwable th3) {
                                i8.a_2.a(th3, d_2.class);
                            }
                        }
                        break;
                    } catch (Throwable th2) {
                        i8.a_2.a(th2, Z7.a_2.class);
                        break;
                    }
                }
                break;
        }
    }
}
