package app.home

import app.navigation.MainTab
import com.dalnolix.geonosis.features.home.sleep.SectionsModel

/**
 * A grid tab's own sections (plans, singles or sleep) as the core lists them, which ContentFeed
 * fills with cards. [tab] picks the subcategory text the cards show.
 */
interface SectionsSource {
    val tab: MainTab

    suspend fun loadSections(): SectionsModel
}
