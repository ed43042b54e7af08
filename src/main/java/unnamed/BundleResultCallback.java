/*
 * Callback that receives a Bundle and a FacebookException together when an operation reports back.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;

public interface BundleResultCallback {
    void onResult(Bundle bundle, FacebookException facebookException);
}
