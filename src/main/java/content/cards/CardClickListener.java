package content.cards;

import android.view.View;

import app.braze.CardCallback;

import com.braze.models.cards.Card;

/**
 * Click listener that forwards a card click to the owning card view.
 */
public final class CardClickListener implements View.OnClickListener {
  public final ContentCardView owner;
  public final Card card;
  public final CardCallback callback;

  public CardClickListener(ContentCardView owner, Card card, CardCallback callback) {
    this.owner = owner;
    this.card = card;
    this.callback = callback;
  }

  /**
   * The clicked view is ignored. The card and callback captured at construction are what reach
   * ContentCardView.onCardClick.
   */
  @Override
  public final void onClick(View v) {
    ContentCardView.onCardClick(owner, card, callback);
  }
}
