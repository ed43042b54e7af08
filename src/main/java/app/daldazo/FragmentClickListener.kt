/*
 * Dialog click handler whose behaviour depends on clickType. A value of 0 selects a coach on the
 * DaldaZo screen, 1 resets a coach to no download status, and any other value loads a request's
 * URL into a help screen's web view. The coachId argument is untyped and is cast to whatever each
 * branch needs. The caller must therefore pair clickType with a matching fragment and payload, or
 * a ClassCastException is thrown.
 */
package app.daldazo

import android.content.DialogInterface
import android.webkit.WebResourceRequest
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.bundle.DownloadStatusNone
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.features.daldaZo.DaldaZoFragment
import com.dalnolix.geonosis.features.settings.HelpFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragmentClickListener(
    private val fragment: Fragment,
    private val coachId: Any,
    private val clickType: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, item: Int) {
        when (clickType) {
            0 -> {
                val id = coachId as CoachId
                val viewModel = (fragment as DaldaZoFragment).viewModel
                // The coach is saved and selected synchronously, before the launched coroutine
                // checks for downloads.
                viewModel.savedCoachId = id
                viewModel.selectCoach(id)
                viewModel.viewModelScope.launch {
                    // The job map is read when the coroutine runs, not at the moment of the click.
                    val jobs = viewModel.jobsByCoachId
                    // A present job means this coach is already downloading. Otherwise, the
                    // selected coach is tracked after a 190 ms delay.
                    if (jobs[id] != null) {
                        // This coach is already downloading: drop the other coaches' downloads
                        val otherCoachIds = jobs.keys.filter { it != id }
                        // Other coaches' jobs are cancelled, cleared and reset to no status, so later
                        // progress events for them are ignored.
                        for (otherId in otherCoachIds) {
                            jobs[otherId]?.cancel()
                            jobs[otherId] = null
                            viewModel.updateCoachStatus(otherId, DownloadStatusNone)
                        }
                        viewModel.savedCoachId = id
                    } else {
                        delay(190L)
                        viewModel.trackSelectedCoach()
                    }
                }
            }
            1 -> {
                val id = coachId as CoachId
                (fragment as DaldaZoFragment).viewModel.updateCoachStatus(id, DownloadStatusNone)
            }
            else -> {
                val helpFragment = fragment as HelpFragment
                val request = coachId as WebResourceRequest
                // The dialog is assumed non-null here. A null dialog throws before anything is
                // reloaded.
                dialog!!.dismiss()
                helpFragment.initialized = false
                helpFragment.binding.webView.loadUrl(request.url.toString())
            }
        }
    }
}
