package app.exercise.report

/** The report's continue button row. */
object ButtonRow : ReportRow()
