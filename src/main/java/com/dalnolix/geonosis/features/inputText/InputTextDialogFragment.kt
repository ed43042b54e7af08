/*
 * Shows a full-screen dialog for editing one line of text, set up from navigation arguments that
 * give a title resource, a hint resource and the initial text. onCreateDialog builds the window,
 * onCreateView inflates the binding, and onViewCreated fills the views and wires the two buttons.
 * The binding is kept only between onCreateView and onDestroyView. Cancel pops the back stack with
 * no result, while Save first publishes the text as a fragment result under
 * "INPUT_TEXT_RESULT_KEY" and then pops.
 */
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
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import unnamed.InputTextDialogBinding as ExerciseSetupFragmentComponent
import androidx.navigation.fragment.navArgs
import com.dalnolix.geonosis.R
import extensions.setClickHandler
import app.holder.DispatchHolder
import unnamed.InputTextDialogArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InputTextDialogFragment : DialogFragment() {

    /**
     * Parsed lazily from the fragment's arguments on first access, so it is read only once the
     * view exists.
     */
    private val viewModel by navArgs<InputTextDialogArgs>()
    private var binding: ExerciseSetupFragmentComponent? = null
    /**
     * Throws IllegalArgumentException if used before onCreateView or after onDestroyView, when
     * binding is null.
     */
    private val viewBinding get() = requireNotNull(binding)
    @Inject
    lateinit var inputMethodManager: InputMethodManager
    private var keyboardHelper: DispatchHolder? = null

    /** No generated base injects this dialog: its field comes from the activity's component, as FenviVoFragment's do. */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        inputMethodManager = ((requireActivity() as unnamed.BaseHiltActivity).generatedComponent() as app.core.ExcludedClassesModule).module.getInputMethodManager()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only a placeholder: the view returned by onCreateView later becomes the dialog's content
        // instead.
        val root = RelativeLayout(activity)
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dlg = Dialog(requireActivity(), R.style.FullScreenDialogTheme_Dark)
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dlg.setContentView(root)
        // Called after setContentView so the window fills the screen instead of wrapping its
        // content.
        dlg.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The transparent window background drops the default dialog frame, so only the inflated
        // layout's own background shows.
        dlg.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dlg.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // Full-screen immersive dialog
        dlg.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        return dlg
    }

    /**
     * attachToRoot is false because the dialog attaches the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ExerciseSetupFragmentComponent.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here because it needs both the inflated editText and the manager set in onAttach.
        keyboardHelper = DispatchHolder(viewBinding.editText, inputMethodManager)

        viewBinding.run {
            titleTextView.setText(viewModel.inputTextSetup.titleId)
            editText.setHint(viewModel.inputTextSetup.hintId)
            editText.setText(viewModel.inputTextSetup.initialText)
            cancelTextView.setClickHandler { findNavController().popBackStack() }
            saveTextView.setClickHandler {
                // The typed text goes back to the screen that opened the dialog (FenviVo reads it
                // under this key).
                setFragmentResult("INPUT_TEXT_RESULT_KEY", bundleOf("INPUT_TEXT_RESULT_KEY" to editText.text.toString()))
                // Popping comes after setFragmentResult so the result is already stored when the
                // opening screen resumes and receives it.
                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, since the fragment can outlive its view.
        binding = null
    }
}
