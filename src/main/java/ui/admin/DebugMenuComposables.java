/*
 * Compose function with two bodies chosen by variant: variant 0 draws a back arrow labelled Back
 * button, and any other variant draws the text Admin Debug Menu. The shared instance uses variant
 * 0. The arrow vector is stored in B_2.a the first time it is built, and later calls draw the
 * stored copy.
 */
package ui.admin;

import R.E0_2;
import R.L2_2;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.play_billing.B_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import app.colorspace.Q_2;
import app.colorspace.w_2;

import w0.G_2;
import w0.e_2;
import w0.f_2;
import w0.j_2;
import w0.l_2;
import w0.m;
import w0.n_2;
import w0.u_2;
import w0.z_2;

import kotlin.Unit;

public final class DebugMenuComposables implements Function2 {
    public static final DebugMenuComposables instance = new DebugMenuComposables(0);

    /**
     * 0 selects the back arrow icon, and any other value selects the title text.
     */
    public final int variant;

    public DebugMenuComposables(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // Both branches return early without drawing when the low two bits of the flag are
                // 2 and composerImpl.A() returns true. For example, a flag of 6 gives 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        return unit;
                    }
                }

                // build the back arrow vector once and cache it
                f_2 arrowBack = B_2.a;
                // A null B_2.a is the only trigger for building, so once it is set, every call
                // goes straight to drawing.
                if (arrowBack == null) {
                    e_2 builder = new e_2("Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = G_2.a;
                    Q_2 fill = new Q_2(w_2.b);
                    ArrayList list = new ArrayList<>(32);
                    // The eleven entries, ending with j_2.c, are added in path order, and
                    // reordering them changes the drawn shape.
                    list.add(new n_2(20.0F, 11.0F));
                    list.add(new l_2(7.83F));
                    list.add(new u_2(5.59F, -5.59F));
                    list.add(new m(12.0F, 4.0F));
                    list.add(new u_2(-8.0F, 8.0F));
                    list.add(new u_2(8.0F, 8.0F));
                    list.add(new u_2(1.41F, -1.41F));
                    list.add(new m(7.83F, 13.0F));
                    list.add(new l_2(20.0F));
                    list.add(new z_2(-2.0F));
                    list.add(j_2.c);
                    // The node list and fill go into the builder through e_2.a, and builder.b()
                    // then yields the f_2 stored in B_2.a.
                    e_2.a(builder, list, fill);
                    arrowBack = builder.b();
                    B_2.a = arrowBack;
                }
                // Draws the stored arrow with the label Back button and 12 as the final int.
                E0_2.b(arrowBack, "Back button", null, 0L, composer, 12);
                return unit;
            default:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        return unit;
                    }
                }

                // Only the text and the composer are given; every other argument is null, zero or
                // false, except the final int.
                L2_2.b("Admin Debug Menu", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
        }
    }
}
