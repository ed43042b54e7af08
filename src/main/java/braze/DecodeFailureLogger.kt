/*
 * Supplies a fixed log message for a Braze action that failed to decode.
 */
package braze

object DecodeFailureLogger : () -> String {
  override fun invoke(): String {
    return "Failed to decode Braze Action into both version and json components. Doing nothing."
  }
}
