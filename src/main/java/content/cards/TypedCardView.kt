/*
 * Renders content cards through one view class whose cardType, fixed at construction, selects both
 * the layout inflated in createViewHolder and the binding done in bindViewHolder. The two methods
 * must agree. bindViewHolder casts the card and the holder to the types that the same cardType
 * produced, so a card of another type, or a holder made by a view with a different cardType, fails
 * with ClassCastException. Except for the default type, each branch runs the shared base binding
 * before filling its own title, description, domain and image views.
 */
package content.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braze.models.cards.BannerImageCard
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.R

/**
 * Content card view whose layout and binding depend on the card type:
 * 0 banner image, 1 captioned image, 2 default, 3 short news, anything else text announcement.
 */
class TypedCardView(context: Context, val cardType: Int) : ContentCardView(context) {
    /**
     * Each branch inflates with attachToRoot false, which leaves attaching the view to the list.
     * The default layout skips setViewBackground and gets a plain BaseCardViewHolder.
     */
    override fun createViewHolder(parent: ViewGroup): BaseCardViewHolder = when (cardType) {
        0 -> {
            val bannerImageViewHolderView = LayoutInflater.from(parent.context)
                .inflate(R.layout.com_braze_banner_image_content_card, parent, false)
            setViewBackground(bannerImageViewHolderView)
            BannerCardViewHolder(this, bannerImageViewHolderView)
        }
        1 -> {
            val captionedImageViewHolderView = LayoutInflater.from(parent.context)
                .inflate(R.layout.com_braze_captioned_image_content_card, parent, false)
            setViewBackground(captionedImageViewHolderView)
            CaptionedImageCardViewHolder(this, captionedImageViewHolderView)
        }
        3 -> {
            val shortNewsViewHolderView = LayoutInflater.from(parent.context)
                .inflate(R.layout.com_braze_short_news_content_card, parent, false)
            setViewBackground(shortNewsViewHolderView)
            ShortNewsCardViewHolder(this, shortNewsViewHolderView)
        }
        2 -> {
            val defaultCardViewHolderView = LayoutInflater.from(parent.context)
                .inflate(R.layout.com_braze_default_content_card, parent, false)
            BaseCardViewHolder(defaultCardViewHolderView, false)
        }
        else -> {
            val textAnnouncementViewHolderView = LayoutInflater.from(parent.context)
                .inflate(R.layout.com_braze_text_announcement_content_card, parent, false)
            setViewBackground(textAnnouncementViewHolderView)
            TextAnnouncementCardViewHolder(this, textAnnouncementViewHolderView)
        }
    }

    override fun bindViewHolder(viewHolder: BaseCardViewHolder, card: Card) {
        when (cardType) {
            0 -> {
                // This cast must match the type chosen in createViewHolder. A card of another type
                // throws here, before any binding happens.
                val bannerImageCard = card as BannerImageCard
                // The shared base binding runs first and sets the indicators, the click listener
                // and the action hint.
                super.bindViewHolder(viewHolder, bannerImageCard)

                val bannerImageCardViewHolder = viewHolder as BannerCardViewHolder
                val bannerImageView = bannerImageCardViewHolder.bannerImage
                val aspectRatio = bannerImageCard.aspectRatio
                val imageUrl = bannerImageCard.imageUrl

                // An image is requested only when the holder has an image view and the card has a
                // URL; otherwise no load is started.
                if (bannerImageView != null && imageUrl != null) {
                    setImageViewToUrl(bannerImageView, imageUrl, aspectRatio, bannerImageCard)
                }
            }
            1 -> {
                val captionedImageCard = card as CaptionedImageCard
                super.bindViewHolder(viewHolder, captionedImageCard)

                val captionedImageCardViewHolder = viewHolder as CaptionedImageCardViewHolder
                // These null checks skip text views that are missing from the inflated layout.
                if (captionedImageCardViewHolder.titleView != null) {
                    setOptionalTextView(captionedImageCardViewHolder.titleView, captionedImageCard.title)
                }
                if (captionedImageCardViewHolder.descriptionView != null) {
                    setOptionalTextView(captionedImageCardViewHolder.descriptionView, captionedImageCard.description)
                }
                // A null or blank domain falls back to the card URL. For example, domain "  " with
                // url "u" shows "u", and domain "d" shows "d". If both are null, the domain view
                // is not touched.
                val domain = if (captionedImageCard.domain.isNullOrBlank()) captionedImageCard.url else captionedImageCard.domain
                if (domain != null && captionedImageCardViewHolder.domainView != null) {
                    captionedImageCardViewHolder.domainView.text = domain
                }
                if (captionedImageCardViewHolder.imageView != null && captionedImageCard.imageUrl != null) {
                    setImageViewToUrl(captionedImageCardViewHolder.imageView, captionedImageCard.imageUrl, captionedImageCard.aspectRatio, captionedImageCard)
                }
                // Title and description are joined into one accessibility description for the
                // whole card.
                viewHolder.itemView.contentDescription = captionedImageCard.title + " .  " + captionedImageCard.description
            }
            3 -> {
                val shortNewsCard = card as ShortNewsCard
                super.bindViewHolder(viewHolder, shortNewsCard)

                val shortNewsCardViewHolder = viewHolder as ShortNewsCardViewHolder
                val imageView = shortNewsCardViewHolder.imageView
                if (shortNewsCardViewHolder.titleView != null) {
                    setOptionalTextView(shortNewsCardViewHolder.titleView, shortNewsCard.title)
                }
                if (shortNewsCardViewHolder.descriptionView != null) {
                    setOptionalTextView(shortNewsCardViewHolder.descriptionView, shortNewsCard.description)
                }
                // Uses the same domain-to-URL fallback as the captioned image card.
                val domain = if (shortNewsCard.domain.isNullOrBlank()) shortNewsCard.url else shortNewsCard.domain
                if (domain != null && shortNewsCardViewHolder.domainView != null) {
                    shortNewsCardViewHolder.domainView.text = domain
                }
                if (shortNewsCard.imageUrl != null && imageView != null) {
                    // Short news images always load with a fixed 1:1 aspect ratio rather than a
                    // ratio taken from the card.
                    val aspectRatio = 1.0f
                    setImageViewToUrl(imageView, shortNewsCard.imageUrl, aspectRatio, shortNewsCard)
                }
                // This clips drawing to the image view's outline. It runs even when no image was
                // requested.
                imageView?.clipToOutline = true
                viewHolder.itemView.contentDescription = shortNewsCard.title + " . " + shortNewsCard.description
            }
            2 -> {
                // Default cards bind nothing, not even the base card state.
            }
            else -> {
                // Any cardType not handled above lands here, so the card must be a
                // TextAnnouncementCard or this cast throws.
                val textAnnouncementCard = card as TextAnnouncementCard
                super.bindViewHolder(viewHolder, textAnnouncementCard)

                val textAnnouncementCardViewHolder = viewHolder as TextAnnouncementCardViewHolder
                // Safe calls take the place of the explicit null checks used in the other
                // branches. Text announcements bind no image.
                textAnnouncementCardViewHolder.titleView?.let {
                    setOptionalTextView(it, textAnnouncementCard.title)
                }
                textAnnouncementCardViewHolder.descriptionView?.let {
                    setOptionalTextView(it, textAnnouncementCard.description)
                }
                // A null result from the fallback leaves the domain view unchanged.
                val domain: String? = if (textAnnouncementCard.domain.isNullOrBlank()) textAnnouncementCard.url else textAnnouncementCard.domain
                domain?.let {
                    textAnnouncementCardViewHolder.domainView?.text = it
                }
                viewHolder.itemView.contentDescription = textAnnouncementCard.title + " . " + textAnnouncementCard.description
            }
        }
    }

    private fun bindEmpty(viewHolder: BaseCardViewHolder, card: Card) {
        // no-op
    }
}
