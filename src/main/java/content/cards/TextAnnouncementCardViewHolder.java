/*
 * Holds the title and description views of a text announcement card; the parent supplies only the
 * unread indicator setting.
 */
package content.cards;

import android.view.View;
import android.widget.TextView;

import com.braze.ui.R;

/**
 * ViewHolder for Text Announcement Card
 */
public final class TextAnnouncementCardViewHolder extends BaseCardViewHolder {
  public final TextView titleView;
  public final TextView descriptionView;

  public TextAnnouncementCardViewHolder(TypedCardView parent, View itemView) {
    super(itemView, parent.isUnreadIndicatorEnabled());

    // Null whenever the layout lacks the id.
    titleView = (TextView) itemView.findViewById(R.id.com_braze_content_cards_text_announcement_card_title);
    descriptionView = (TextView) itemView.findViewById(R.id.com_braze_content_cards_text_announcement_card_description);
  }
}
