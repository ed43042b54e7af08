package fontstyle

/** A font weight, 1..1000 as in CSS (400 regular, 700 bold). */
data class TextWeight(val weight: Int)
