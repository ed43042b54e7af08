/*
 * Reads one indexed message out of a Bundle: text, timestamp and person id, each stored under a
 * key whose '*' is replaced by the index. Absent strings become empty, and an absent or
 * unparseable timestamp becomes 0, so missing keys do not stop construction.
 */
package unnamed;

import android.os.Bundle;
import logging.Logger;

public final class MessageBundle {
    public final String message;
    public final long timestamp;
    public final String personId;

    public MessageBundle(int i2, Bundle bundle) {
        String stringValue;
        // keys carry the message position in place of the '*'
        String string = bundle.getString(StringReplace.replace("ab_c_mt*", "*", String.valueOf(i2)));
        String str2 = "";
        if (string == null) {
            stringValue = "";
        } else {
            stringValue = string;
        }
        this.message = stringValue;
        String string2 = bundle.getString(StringReplace.replace("ab_c_mw*", "*", String.valueOf(i2)));
        long j = 0;
        if (string2 != null) {
            try {
                j = Long.parseLong(string2);
            } catch (Exception e) {
                Logger logger = Logger.INSTANCE;
                Logger.logDefault(10, LogCode.E, e, false, new LogMessageProvider((byte) 9), 8);
            }
        }
        this.timestamp = j;
        String string3 = bundle.getString(StringReplace.replace("ab_c_mp*", "*", String.valueOf(i2)));
        if (string3 != null) {
            str2 = string3;
        }
        this.personId = str2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(LogFormat.field("Message", this.message));
        sb.append(LogFormat.field("Timestamp", Long.valueOf(this.timestamp)));
        sb.append(LogFormat.field("PersonId", this.personId));
        return sb.toString();
    }
}
