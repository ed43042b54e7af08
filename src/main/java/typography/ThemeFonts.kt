package typography

/** Text sizes of the widget texts, in sp. */
object ThemeFonts {
    @JvmStatic
    fun textSize(sp: Int): Float = sp.toFloat()
}
