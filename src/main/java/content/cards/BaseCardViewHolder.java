/*
 * Base holder for content card items: the constructor looks up the unread bar, pinned icon and
 * action hint, and shows or hides the unread bar with its background drawable depending on the
 * flag passed in.
 */
package content.cards;

import C3.E0_2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braze.ui.R;

public class BaseCardViewHolder extends E0_2 {
  public final View unreadBar;
  public final ImageView pinnedIcon;
  public final TextView actionHintView;

  public BaseCardViewHolder(View itemView, boolean unreadIndicatorEnabled) {
    super(itemView);
    // findViewById returns null when the layout has no such id, which is why the unread bar is
    // checked before use; pinnedIcon and actionHintView are looked up but not configured here.
    unreadBar = itemView.findViewById(R.id.com_braze_content_cards_unread_bar);
    pinnedIcon = (ImageView) itemView.findViewById(R.id.com_braze_content_cards_pinned_icon);
    actionHintView = (TextView) itemView.findViewById(R.id.com_braze_content_cards_action_hint);

    if (unreadIndicatorEnabled) {
      if (unreadBar != null) {
        unreadBar.setVisibility(View.VISIBLE);
      }

      if (unreadBar != null) {
        // The drawable is loaded from the item view's context each time a holder is built.
        Drawable unreadBackground = itemView.getContext().getResources()
                .getDrawable(R.drawable.com_braze_content_cards_unread_bar_background);
        unreadBar.setBackground(unreadBackground);
      }
    } else {
      if (unreadBar != null) {
        // GONE rather than INVISIBLE, so the bar takes no layout space.
        unreadBar.setVisibility(View.GONE);
      }
    }
  }
}
