package app.exercise.report

/** A row of the exercise report: the header ([HeaderRow]) or one skill's progress ([SkillRow]). */
sealed class ReportRow
