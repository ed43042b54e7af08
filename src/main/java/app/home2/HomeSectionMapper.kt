/*
 * Turns a clicked card into a section click event and hands it to onSectionClick. The card's class
 * picks the event type: plans give SectionItemState and singles give SectionItemFlagged.
 * sectionType picks the HomeSection and the key of its title. The six resulting branches build the
 * same fields in the same way. The card bounds are read from a shared reference at click time, so
 * the transition starts from whatever rectangle was stored there last, and the position is passed
 * through unchanged.
 */
package app.home2

import android.graphics.RectF
import unnamed.HomeSection
import app.cards2.Episode
import app.cards2.PlanCard
import app.cards2.SingleCard
import app.exercise.setup.SmallCardTransition
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function1

/**
 * The constructor values stay fixed for the instance; only bounds.element may change between
 * clicks.
 */
internal class HomeSectionMapper(
    private val onSectionClick: (Any) -> Unit,
    private val resources: StringResources,
    private val bounds: Ref.ObjectRef<Any?>,
    private val position: Int,
    private val sectionType: Int,
) : Function1<Episode, Unit> {
    override fun invoke(it: Episode) {
        // 0 maps to FAVORITES, 1 to PLANS_CAROUSEL, and every other value, negative ones included,
        // to RECENTLY_PLAYED.
        when (sectionType) {
            0 -> {
                if (it is PlanCard) {
                    // Throws a NullPointerException if the plan card carries no plan, before
                    // onSectionClick is called.
                    val p = it.plan!!
                    val section = HomeSection.FAVORITES
                    // The title is looked up through the helper by key string, once per click.
                    val sectionTitle = StringResourceHelper.lookup(resources, "section_favorites")
                    // A null element gives an empty RectF with all edges zero; an element that is
                    // set but is not a RectF throws ClassCastException.
                    val bounds0 = (bounds.element as RectF?) ?: RectF()
                    onSectionClick(
                        SectionItemState(
                            transitionConfig = SmallCardTransition(bounds0),
                            sectionTitle = sectionTitle,
                            data = p,
                            section = section,
                            position = position,
                        ),
                    )
                } else {
                    if (it is SingleCard) {
                        // Same as the plan branch, but a single card without its single throws
                        // here.
                        val s = it.single!!
                        val section = HomeSection.FAVORITES
                        val sectionTitle = StringResourceHelper.lookup(resources, "section_favorites")
                        val bounds0 = (bounds.element as RectF?) ?: RectF()
                        onSectionClick(
                            SectionItemFlagged(
                                transitionConfig = SmallCardTransition(bounds0),
                                sectionTitle = sectionTitle,
                                data = s,
                                section = section,
                                position = position,
                            ),
                        )
                    } else {
                        // Only plan and single cards are handled; any other Episode throws and no
                        // click is sent.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            1 -> {
                if (it is PlanCard) {
                    val p = it.plan!!
                    // Same steps as sectionType 0; only the section and the title key differ.
                    val section = HomeSection.PLANS_CAROUSEL
                    val sectionTitle = StringResourceHelper.lookup(resources, "section_plansCarousel")
                    val bounds0 = (bounds.element as RectF?) ?: RectF()
                    onSectionClick(
                        SectionItemState(
                            transitionConfig = SmallCardTransition(bounds0),
                            sectionTitle = sectionTitle,
                            data = p,
                            section = section,
                            position = position,
                        ),
                    )
                } else {
                    if (it is SingleCard) {
                        val s = it.single!!
                        val section = HomeSection.PLANS_CAROUSEL
                        val sectionTitle = StringResourceHelper.lookup(resources, "section_plansCarousel")
                        val bounds0 = (bounds.element as RectF?) ?: RectF()
                        onSectionClick(
                            SectionItemFlagged(
                                transitionConfig = SmallCardTransition(bounds0),
                                sectionTitle = sectionTitle,
                                data = s,
                                section = section,
                                position = position,
                            ),
                        )
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            else -> {
                if (it is PlanCard) {
                    val p = it.plan!!
                    // Reached for any sectionType other than 0 and 1.
                    val section = HomeSection.RECENTLY_PLAYED
                    val sectionTitle = StringResourceHelper.lookup(resources, "section_recentlyPlayed")
                    val bounds0 = (bounds.element as RectF?) ?: RectF()
                    onSectionClick(
                        SectionItemState(
                            transitionConfig = SmallCardTransition(bounds0),
                            sectionTitle = sectionTitle,
                            data = p,
                            section = section,
                            position = position,
                        ),
                    )
                } else {
                    if (it is SingleCard) {
                        val s = it.single!!
                        val section = HomeSection.RECENTLY_PLAYED
                        val sectionTitle = StringResourceHelper.lookup(resources, "section_recentlyPlayed")
                        val bounds0 = (bounds.element as RectF?) ?: RectF()
                        onSectionClick(
                            SectionItemFlagged(
                                transitionConfig = SmallCardTransition(bounds0),
                                sectionTitle = sectionTitle,
                                data = s,
                                section = section,
                                position = position,
                            ),
                        )
                    } else {
                        // As in the other sections, a card of another kind throws.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
