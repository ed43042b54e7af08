package app.cards2

/**
 * The size a card of the home lists is drawn at; the card factory builds every card STANDARD.
 */
enum class CardSize {
    STANDARD,
}
