package com.dalnolix.geonosis

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the activity's status line (R.id.status_text) while the deep-link navigator is busy
 * opening a link (MainViewModel.deepLinkState), and hides it otherwise.
 */
class MainActivityTitleCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.findViewById<View>(R.id.status_text)?.visibility = if (value) View.VISIBLE else View.GONE
    }
}
