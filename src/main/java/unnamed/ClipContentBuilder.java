/*
 * Adapts the platform ContentInfo.Builder to ContentBuilder: the constructor obtains the builder
 * from a clip and source through ClipCompat, each setter passes straight through, and build wraps
 * the built ContentInfo first in ContentInfoImpl and then in ContentInfoWrapper.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ClipContentBuilder implements ContentBuilder {
    public final ContentInfo.Builder builder;

    public ClipContentBuilder(ClipData clip, int source) {
        builder = ClipCompat.createBuilder(clip, source);
    }

    @Override
    public final void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public final void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public final void setFlags(int flags) {
        builder.setFlags(flags);
    }

    @Override
    public final ContentInfoWrapper build() {
        return new ContentInfoWrapper(new ContentInfoImpl(builder.build()));
    }
}
