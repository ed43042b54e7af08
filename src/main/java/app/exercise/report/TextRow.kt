package app.exercise.report

/** A row of plain text in the report. */
object TextRow : ReportRow()
