/*
 * Final thank-you screen of the cancel flow, drawn with Compose inside the shared compose fragment
 * layout. Each start logs an opened-screen event. The view's coroutine scope runs the fragment's
 * event collection, and the composable's single button emits the default event through the view
 * model.
 */
package com.dalnolix.geonosis.features.cancelSubscription.thanksForStaying

import unnamed.ComposeFragmentBinding
import app.fragments.HiltBaseFragment
import app.fragments.support.emitDefaultEvent
import app.fragments.support.launchEventCollection
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnolix.geonosis.R
import app.fragments.support.ThanksForStayingViewModel
import com.garranor.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.View

class ThanksForStayingFragment : HiltBaseFragment(3) {
    internal val viewModel: ThanksForStayingViewModel by viewModels()
    private val binding by viewBinding(ComposeFragmentBinding::bind)

    override fun onStart() {
        super.onStart()
        // Logged in onStart rather than once, so leaving the app and coming back logs the screen
        // as opened again.
        viewModel.logOpenedScreenEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection is tied to the view lifecycle, so it stops in onDestroyView and starts
        // again with each new view instead of piling up collectors.
        viewLifecycleOwner.lifecycleScope.launch {
            launchEventCollection()
        }
        binding.composeRootView.setContent { ThanksForStayingContent(viewModel) }
    }
}

/** Thanks the user for keeping the subscription; the button leaves the cancel flow for home. */
@Composable
fun ThanksForStayingContent(viewModel: ThanksForStayingViewModel) {
    // Title and button stack vertically, with 24dp padding around the column and 16dp between the
    // two.
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.thanks_for_staying_title))
        Button(onClick = { viewModel.emitDefaultEvent() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.cancellation_close))
        }
    }
}
