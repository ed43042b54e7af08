/*
 * A report row carrying a title, a subtitle and optional time-trained and streak strings.
 */
package app.exercise.report

data class HeaderRow(
    val title: String,
    val subtitle: String,
    val timeTrained: String?,
    val streak: String?
) : ReportRow() {
    override fun toString(): String =
        "Header(title=$title, subtitle=$subtitle, timeTrained=$timeTrained, streak=$streak)"
}
