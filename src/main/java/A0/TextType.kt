package A0

/**
 * The text a settings row shows, such as app.ui.settings.Text holding a literal string.
 */
abstract class TextType
