/*
 * Represents one navigation entry: a key, a content key and a metadata map, plus a composable
 * lambda that draws it. Content runs that lambda inside a restart group and registers a replay
 * block for recomposition. The second constructor copies the three identifying values and swaps in
 * a new lambda.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.internal.Intrinsics;

public final class NavEntry {
    public final Object key;
    public final Object contentKey;
    public final Map metadata;
    public final ComposableLambda content;

    public NavEntry(Object obj, Object obj2, Map map, ComposableLambda rememberComposableLambda) {
        this.key = obj;
        this.contentKey = obj2;
        this.metadata = map;
        this.content = rememberComposableLambda;
    }

    public final void Content(Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(295512821);
        // Bits 1 and 2 of i hold the caller's change state; when both are clear the composer is
        // asked and 4 (changed) or 2 (unchanged) is added. For example, i = 0 with an unchanged
        // entry gives 2, which passes false to shouldExecute and allows a skip.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(this) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (!composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            composerImpl.skipToGroupEnd();
        } else {
            Object obj = this.key;
            Integer valueOf = 0;
            this.content.invoke(obj, composerImpl, valueOf);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchingLambda2(this, i, (byte) 3);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        if (NavEntry.class != cls) {
            return false;
        }
        NavEntry entry = (NavEntry) obj;
        // content is compared by reference and the other fields with Intrinsics.areEqual, so two
        // entries wrapping equivalent but distinct lambdas are not equal.
        return Intrinsics.areEqual(this.key, entry.key) && Intrinsics.areEqual(this.contentKey, entry.contentKey) && Intrinsics.areEqual(this.metadata, entry.metadata) && this.content == entry.content;
    }

    @Override
    public final int hashCode() {
        // Each field's hash times 31 is added to the running total; every field is dereferenced,
        // so a null one throws NullPointerException here.
        int i = this.key.hashCode() * 31;
        int i2 = this.contentKey.hashCode() * 31 + i;
        int i3 = this.metadata.hashCode() * 31 + i2;
        return this.content.hashCode() * 31 + i3;
    }

    @Override
    public final String toString() {
        return "NavEntry(key=" + this.key + ", contentKey=" + this.contentKey + ", metadata=" + this.metadata + ", content=" + this.content + ")";
    }

    public NavEntry(NavEntry navEntry, ComposableLambda composableLambda) {
        this(navEntry.key, navEntry.contentKey, navEntry.metadata, composableLambda);
    }
}
