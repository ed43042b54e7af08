/*
 * Runs SetupRunner with the stored code unless SetupRunner is already listed among crashed
 * classes. Any Throwable, including the NullPointerException from throw null when the code is 0,
 * is reported to CrashReporter instead of escaping run().
 */
package unnamed;

public final class SafeSetupTask implements Runnable {
    public final int code;

    public SafeSetupTask(int i) {
        this.code = i;
    }

    @Override
    public final void run() {
        if (CrashReporter.crashedClasses.contains(SetupRunner.class)) {
            return;
        }
        try {
            int i = this.code;
            if (i == 0) {
                throw null;
            }
            SetupRunner.execute(i);
        } catch (Throwable th) {
            CrashReporter.reportCrash(SetupRunner.class, th);
        }
    }
}
