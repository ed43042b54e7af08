/*
 * Admin menu event naming, by id, the plan selected for completion.
 */
package admin.menu

data class SelectedPlanToComplete(val planId: String) : AdminMenuEvent()
