/*
 * Supplies two checks. q accepts a size only when both dimensions exceed 100, and r reports
 * whether a shared directory holds fewer than 800 entries, re-listing it only now and then under a
 * shared lock.
 */
package app.memory;

import android.os.SystemClock;

public final class CacheSizeCondition extends k8.a_2 {

    @Override
    public final boolean q(u4.f_2 size) {
        int i = Integer.MAX_VALUE;
        b9.e_2 width = size.a;
        // A dimension that is not a u4.a_2 counts as Integer.MAX_VALUE, so a width of 100 returns
        // false at once, while an unspecified width moves on to the height check.
        int dimension = width instanceof u4.a_2 ? ((u4.a_2) width).e : Integer.MAX_VALUE;
        if (dimension <= 100) {
            return false;
        }
        b9.e_2 height = size.b_2;
        if (height instanceof u4.a_2) {
            i = ((u4.a_2) height).e;
        }
        return i > 100;
    }

    @Override
    public final boolean r() {
        boolean result;
        // The lock keeps the counter, timestamp and cached flag consistent when several threads
        // call r at once.
        synchronized (EntryCountCheck.lock) {
            // Re-list the directory at most every 30 calls or every 30 seconds.
            if (EntryCountCheck.checkCount++ >= 30 || SystemClock.uptimeMillis() > EntryCountCheck.lastCheckTime + 30000) {
                EntryCountCheck.checkCount = 0;
                EntryCountCheck.lastCheckTime = SystemClock.uptimeMillis();
                // list() can return null; that counts as zero entries, so belowLimit becomes true.
                String[] entries = EntryCountCheck.directory.list();
                EntryCountCheck.belowLimit = (entries == null ? new String[0] : entries).length < 800;
            }
            // Between listings, the answer cached by the last listing is returned.
            result = EntryCountCheck.belowLimit;
        }
        return result;
    }
}
