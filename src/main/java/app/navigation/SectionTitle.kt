/*
 * Holds a section's display text together with its identifying string as a UI event.
 */
package app.navigation

import app.mivovia.subtitle.DynamicText

data class SectionTitle(val title: DynamicText, val sectionId: String) : UiEventMarker
