/*
 * Supplies the fixed message text for a failed custom attribute array parse.
 */
package app.parsing

object FailedParseMessage : () -> String {
    override fun invoke(): String = "Failed to parse custom attribute array"
}
