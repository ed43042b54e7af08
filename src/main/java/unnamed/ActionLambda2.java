/*
 * A deferred no-argument call whose kind byte selects one of five branches when invoke runs. Each
 * branch receives the stored receiver, argument and timestamp. The typed constructor always builds
 * kind 2. The generic constructor takes the kind directly, and any kind outside 0 to 3 falls to
 * the default branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda2 implements Function0 {
    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always takes the
     * same path.
     */
    public final byte kind;
    public final Object receiver;
    public final long timestamp;
    public final Object argument;

    public ActionLambda2(bo.app.qf qf, long j, bo.app.lb lb) {
        this.kind = 2;
        this.receiver = qf;
        this.timestamp = j;
        this.argument = lb;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte kind = this.kind;
        long j = this.timestamp;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        switch (kind) {
            case 0:
                SettingsHost settingsHost = (SettingsHost) obj2;
                String str = (String) obj;
                ((bo.app.pj) settingsHost.getManager()).u.a(str);
                // Kind 0 returns Unit after it dispatches a follow-up runnable that carries the
                // same timestamp.
                SettingsHost.dispatch(settingsHost, new BrazeLogMessage((byte) 7), new SettingsPostRunnable(settingsHost, j, (byte) 1), 14);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 to 3 and the default branch return the helper's result unchanged.
                return bo.app.g2.a((List) (ArrayList) obj2, (List) (ArrayList) obj, j);
            case 2:
                return bo.app.nf.a((bo.app.qf) obj2, j, (bo.app.lb) obj);
            case 3:
                return bo.app.nf.a((bo.app.pf) obj2, (bo.app.qf) obj, j);
            default:
                return bo.app.qf.a((bo.app.qf) obj2, (bo.app.rf) obj, j);
        }
    }

    public ActionLambda2(Object obj, Object obj2, long j, byte kind) {
        this.kind = kind;
        this.receiver = obj;
        this.argument = obj2;
        this.timestamp = j;
    }
}
