/*
 * Holds the image view of a banner card item, on top of the shared unread, pinned and hint views.
 */
package content.cards;

import android.view.View;
import android.widget.ImageView;

import com.braze.ui.R;

/**
 * ViewHolder for Banner Card
 */
public final class BannerCardViewHolder extends BaseCardViewHolder {
  public final ImageView bannerImage;

  public BannerCardViewHolder(TypedCardView parent, View itemView) {
    super(itemView, parent.isUnreadIndicatorEnabled());

    // findViewById gives null when the layout lacks this id.
    bannerImage = (ImageView) itemView.findViewById(R.id.com_braze_content_cards_banner_image_card_image);
  }
}
