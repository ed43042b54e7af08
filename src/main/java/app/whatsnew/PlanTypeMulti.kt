package app.whatsnew

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One entry of the what's-new list: its icon and its text.
 */
data class PlanTypeMulti(@DrawableRes val icon: Int, @StringRes val stringId: Int)
