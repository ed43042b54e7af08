/*
 * Producer bound to a fragment. Kind 0 returns the fragment's arguments Bundle, reporting through
 * ErrorLog when there is none, and any other kind returns the fragment itself.
 */
package unnamed;

import android.os.Bundle;

import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment;

public final class FragmentArgumentsSupplier implements Producer {
    public final byte kind;
    public final BelvoRioFragment fragment;

    public FragmentArgumentsSupplier(BelvoRioFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BelvoRioFragment owner = this.fragment;
                Bundle arguments = owner.getArguments();
                // ErrorLog.report receives the fragment and the two message parts; if it returns,
                // this method returns null.
                if (arguments == null) {
                    ErrorLog.report(owner, " has null arguments", "Fragment ");
                    arguments = null;
                }
                return arguments;
            default:
                return this.fragment;
        }
    }
}
