/*
 * Holds the title, description and image views of a captioned image card; the parent view is
 * consulted only for whether the unread indicator is on.
 */
package content.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braze.ui.R;

/**
 * ViewHolder for Captioned Image Card
 */
public final class CaptionedImageCardViewHolder extends BaseCardViewHolder {
  public final TextView titleView;
  public final TextView descriptionView;
  public final ImageView imageView;

  public CaptionedImageCardViewHolder(TypedCardView parent, View itemView) {
    super(itemView, parent.isUnreadIndicatorEnabled());

    // Each lookup yields null if the inflated layout lacks that id.
    titleView = (TextView) itemView.findViewById(R.id.com_braze_content_cards_captioned_image_title);
    descriptionView = (TextView) itemView.findViewById(R.id.com_braze_content_cards_captioned_image_description);
    imageView = (ImageView) itemView.findViewById(R.id.com_braze_content_cards_captioned_image_card_image);
  }
}
