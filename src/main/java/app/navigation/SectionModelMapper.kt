package app.navigation

import app.cards2.CardSize
import app.cards2.Episode
import app.cards2.PlanCard
import app.cards2.SingleCard
import app.parcel.hasAccess
import app.session2.PlanWrapper
import app.session2.SingleWrapper
import app.text.HtmlTextParser
import com.dalnolix.geonosis.features.home.sleep.SectionModel
import com.dalnolix.geonosis.features.home.sleep.SectionsModel
import com.dalnolix.geonosis.utils.textFor

/** Turns a tab's sections into their cards: each item id becomes the card of that plan or single. */
class SectionModelMapper {
    /**
     * Keeps the sections' order; an id that is neither a known plan nor a known single is skipped,
     * so a section may come out with fewer cards than ids (or none).
     */
    fun map(
        sections: SectionsModel,
        singles: Map<String, SingleWrapper>,
        plans: Map<String, PlanWrapper>,
        tab: MainTab,
    ): Map<SectionModel, List<Episode>> {
        val result = LinkedHashMap<SectionModel, List<Episode>>()
        for (section in sections.sections) {
            result[section] = section.items.mapNotNull { id ->
                plans[id]?.let { planCard(it, tab) } ?: singles[id]?.let { singleCard(it, tab) }
            }
        }
        return result
    }

    fun planCard(plan: PlanWrapper, tab: MainTab): Episode =
        PlanCard(
            plan = plan,
            locked = !plan.availability.hasAccess(),
            lightAsset = plan.contentCardRes,
            darkAsset = plan.darkContentCardRes,
            title = plan.name,
            subCategory = HtmlTextParser.parse(plan.subCategory.textFor(tab)),
            new = plan.isNew,
            duration = plan.selectedDurationMinutes,
            longDescription = plan.longDescription,
        )

    fun singleCard(single: SingleWrapper, tab: MainTab): Episode =
        SingleCard(
            single = single,
            locked = !single.availability.hasAccess(),
            lightAsset = single.contentCardRes,
            darkAsset = single.darkContentCardRes,
            subCategory = HtmlTextParser.parse(single.subCategory.textFor(tab)),
            title = single.name,
            new = single.isNew,
            duration = single.selectedDurationMinutes,
            longDescription = single.longDescription,
            cardSize = CardSize.STANDARD,
        )
}
