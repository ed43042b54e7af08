/*
 * Shows a dialog that spans the screen width and whose body is a Compose view holding a top bar
 * with the debug menu title and the admin menu, which receives this fragment and its view model.
 * The dialog window is set up in onCreateDialog, the binding is inflated in onCreateView, and
 * onViewCreated sets the content and records in the injected preferences that the menu was opened.
 */
package com.dalnolix.geonosis.admin_menu

import admin.menu.OnboardingViewModel
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.dalnolix.geonosis.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ComposeViewBinding
import javax.inject.Inject
import androidx.compose.runtime.mutableStateOf

@AndroidEntryPoint
class AdminMenuFragment : DialogFragment() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private lateinit var binding: ComposeViewBinding
    private val viewModel: OnboardingViewModel by viewModels()

    init {
        mutableStateOf<Any?>(null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AppTheme_FullScreenDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.attributes?.windowAnimations = R.style.AppTheme_DialogSlideAnimation
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the dialog itself.
        binding = ComposeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Written on each view creation, so once the menu has opened the flag stays true; apply
        // saves asynchronously.
        sharedPreferences.edit().putBoolean("has_debug_menu", true).apply()
        binding.composeView.setContent {
            AdminMenuTopBar(title = stringResource(id = R.string.debug_menu_title))
            AdminMenu(fragment = this, viewModel = viewModel)
        }
    }
}
