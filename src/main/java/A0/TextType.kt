package A0

/**
 * The text a settings row shows: app.ui.settings.Text holding a literal string, or
 * app.ui.settings.TextId holding a string resource id.
 */
abstract class TextType
