package app.ui.settings

/**
 * The row kinds of SettingsAdapter, each with the view type code that getItemViewType returns for
 * it.
 */
enum class RowType(val viewType: Int) {
    TEXT(0),
    TEAL_TEXT(1),
    SWITCH(2),
    LINK(3),
    EMPTY(4),
    BUTTON(5),
    VERSION_INFO(6),
    FOOTER(7),
}
