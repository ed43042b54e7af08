/*
 * Abstracts starting an Android activity from an Intent and request code.
 */
package unnamed;

import android.content.Intent;

public interface ActivityLauncher {
    void launch(Intent intent, int requestCode);
}
