/*
 * Holds the title, description and image views of a short news card, reading the unread indicator
 * setting from the parent view.
 */
package content.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braze.ui.R;

/**
 * ViewHolder for Short News Card
 */
public final class ShortNewsCardViewHolder extends BaseCardViewHolder {
  public final TextView titleView;
  public final TextView descriptionView;
  public final ImageView imageView;

  public ShortNewsCardViewHolder(TypedCardView parent, View itemView) {
    super(itemView, parent.isUnreadIndicatorEnabled());

    // These fields are null when the layout lacks the matching id.
    titleView = (TextView) itemView.findViewById(R.id.com_braze_content_cards_short_news_card_title);
    descriptionView = (TextView) itemView.findViewById(R.id.com_braze_content_cards_short_news_card_description);
    imageView = (ImageView) itemView.findViewById(R.id.com_braze_content_cards_short_news_card_image);
  }
}
