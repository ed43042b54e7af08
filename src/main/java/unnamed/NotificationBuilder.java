/*
 * Collects notification settings in fields and turns them into a platform Notification through a
 * NotificationAssembler. Any attached NotificationStyle is linked back through setStyle. During
 * build, the style is applied before the platform notification exists, and afterwards its views
 * and extras are put on the built notification. setFlag writes straight into the shared
 * Notification that the constructor seeds with a timestamp.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.R;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {

    /**
     * The assembler reads this builder's fields. The style must apply before
     * platformBuilder.build(), because its views are placed on the finished notification only
     * afterwards.
     */
    public final Notification build() {
        Notification build;
        RemoteViews remoteViews;
        Bundle addCompatExtras;
        RemoteViews headsUpContentView;
        NotificationAssembler builderContext = new NotificationAssembler(this);
        NotificationBuilder notificationBuilder = builderContext.source;
        NotificationStyle store = notificationBuilder.store;
        if (store != null) {
            store.apply(builderContext);
            remoteViews = store.makeContentView(builderContext);
        } else {
            remoteViews = null;
        }
        build = builderContext.platformBuilder.build();
        // A content view made by the style takes precedence. The builder's own contentView is used
        // only when the style gives none.
        if (remoteViews != null) {
            build.contentView = remoteViews;
        } else {
            RemoteViews remoteViews2 = notificationBuilder.contentView;
            if (remoteViews2 != null) {
                build.contentView = remoteViews2;
            }
        }
        // Big and heads-up views come only from the style. The builder's bigContentView field is
        // not used here.
        if (store != null && (remoteViews = store.makeBigContentView(builderContext)) != null) {
            build.bigContentView = remoteViews;
        }
        if (store != null && (headsUpContentView = notificationBuilder.store.makeHeadsUpContentView(builderContext)) != null) {
            build.headsUpContentView = headsUpContentView;
        }
        if (store != null && (addCompatExtras = build.extras) != null) {
            store.addCompatExtras(addCompatExtras);
        }
        return build;
    }

    /**
     * Sets or clears the mask bits in notification.flags and leaves every other bit as it was.
     */
    public final void setFlag(final int mask, final boolean enabled) {
        final Notification target = this.notification;
        if (enabled) {
            target.flags |= mask;
        } else {
            target.flags &= ~mask;
        }
    }

    /**
     * A null bitmap clears the large icon. Below API 27, a bitmap larger than the compat maximum
     * dimensions is scaled down by one factor so its aspect ratio is kept.
     */
    public final void setLargeIcon(Bitmap createScaledBitmap) {
        IconCompat iconCompat;
        if (createScaledBitmap == null) {
            iconCompat = null;
        } else {
            if (Build.VERSION.SDK_INT < 27) {
                final Resources resources = this.context.getResources();
                final int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                final int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (createScaledBitmap.getWidth() > dimensionPixelSize || createScaledBitmap.getHeight() > dimensionPixelSize2) {
                    // Takes the smaller of the two axis ratios so that both sides fit. Math.max(1,
                    // …) guards against dividing by zero. For example, a 400x200 bitmap with a
                    // 100x100 limit gives min(0.25, 0.5) = 0.25, which produces 100x50.
                    final double scale = Math.min((double) dimensionPixelSize / Math.max(1, createScaledBitmap.getWidth()), (double) dimensionPixelSize2 / Math.max(1, createScaledBitmap.getHeight()));
                    createScaledBitmap = Bitmap.createScaledBitmap(createScaledBitmap, (int)Math.ceil(createScaledBitmap.getWidth() * scale), (int)Math.ceil(createScaledBitmap.getHeight() * scale), true);
                }
            }
            final PorterDuff.Mode defaultTintMode = IconCompat.DEFAULT_TINT_MODE;
            iconCompat = new IconCompat(1);
            iconCompat.mObj1 = createScaledBitmap;
        }
        this.largeIcon = iconCompat;
    }

    /**
     * Setting the same style again does nothing. A new non-null style is given this builder
     * through setBuilder.
     */
    public final void setStyle(NotificationStyle store) {
        if (this.store != store) {
            this.store = store;
            if (store != null) {
                store.setBuilder(this);
            }
        }
    }

    public CharSequence title;
    public CharSequence text;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int number;
    public boolean usesChronometer;
    public NotificationStyle store;
    public CharSequence subText;
    public String group;
    public String category;
    public Bundle bundle;
    public Notification publicVersion;
    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public String shortcutId;
    /**
     * Lists created empty and filled by callers before build.
     */
    public final ArrayList observers = new ArrayList<>();
    public final ArrayList actions = new ArrayList<>();
    public final ArrayList hiddenActions = new ArrayList<>();
    public boolean defaultEnabled = true;
    public boolean localOnly = false;
    public int visibility = 0;
    public int color = 0;
    public byte behaviorFlags = 0;
    public final Notification notification = new Notification();
    public final Context context;
    public String channelId;
    public int priority;
    public final ArrayList people;
    public final boolean systemActionsAllowed;

    public NotificationBuilder(final Context context, final String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp defaults to the builder's creation time, and the audio stream type to -1.
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.priority = 0;
        this.people = new ArrayList<>();
        this.systemActionsAllowed = true;
    }

    /**
     * Cuts text to at most 5120 characters. Null and shorter text come back unchanged.
     */
    public static CharSequence limitLength(final CharSequence charSequence) {
        if (charSequence == null) {
            return charSequence;
        }
        return (charSequence.length() > 5120) ? charSequence.subSequence(0, 5120) : charSequence;
    }

}
