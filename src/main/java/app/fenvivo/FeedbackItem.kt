/*
 * Sealed base for survey items; Checkbox and Text extend it.
 */
package app.fenvivo

sealed class FeedbackItem {

}
