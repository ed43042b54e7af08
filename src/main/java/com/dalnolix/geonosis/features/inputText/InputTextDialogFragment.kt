package com.dalnolix.geonosis.features.inputText

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.databinding.ExerciseSetupFragmentComponent
import app.delegates.SavedStateDelegate
import extensions.setClickHandler
import app.holder.DispatchHolder
import app.inputtext.InputTextViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InputTextDialogFragment : DialogFragment() {

    /**
     * Built from the fragment arguments, so the fragment must be opened with arguments or this
     * throws.
     */
    private val viewModel by SavedStateDelegate(InputTextViewModel::class) { requireArguments() }
    private var binding: ExerciseSetupFragmentComponent? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val viewBinding get() = requireNotNull(binding)
    @Inject
    lateinit var inputMethodManager: InputMethodManager
    private var keyboardHelper: DispatchHolder? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = RelativeLayout(activity)
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dlg = Dialog(requireActivity(), app.R.style.Geonosis_Dialog)
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dlg.setContentView(root)
        // Set after setContentView so the window fills the whole screen.
        dlg.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Transparent so the layout's own background shows instead of the dialog frame.
        dlg.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dlg.window?.attributes?.windowAnimations = app.R.style.Geonosis_Dialog_Animation
        // Full-screen immersive dialog
        dlg.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        return dlg
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ExerciseSetupFragmentComponent.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here because it needs the bound editText, which only exists after onCreateView.
        keyboardHelper = DispatchHolder(viewBinding.editText, inputMethodManager)

        viewBinding.run {
            titleText.setText(viewModel.setup.titleId)
            editText.setHint(viewModel.setup.hintId)
            editText.setText(viewModel.setup.initialText)
            cancelButton.setClickHandler { findNavController().popBackStack() }
            saveButton.setClickHandler {
                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding the
        // destroyed view.
        binding = null
    }
}
