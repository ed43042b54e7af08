/*
 * Collects the view model's download progress into the activity's debug text, suspending for as
 * long as collection runs.
 */
package app.core

import com.dalnolix.geonosis.MainActivity

suspend fun observeProgress(activity: MainActivity) {
    activity.getViewModel().downloadProgress.collect(ProgressCollector(activity, 0))
}
