package app.exercise.report

/** The exercise report's row kinds, as ReportAdapter hands them to the RecyclerView and back. */
enum class ViewType(val viewType: Int) {
    HEADER_ROW(0),
    BUTTON_ROW(1),
    SKILL_ROW(2),
    TEXT_ROW(3),
}
