/*
 * Lets the user edit their first name. The current value comes from navigation arguments, is
 * copied into the view model and is shown in an edit field. The toolbar save button and the
 * keyboard Done action both lead to saveFirstName. If the text is unchanged, it only hides the
 * keyboard and goes back. Otherwise it asks the view model to save, showing a progress bar and
 * divider until the result arrives. The isSaving flag is shared by both entry points, so only one
 * save runs at a time.
 */
package com.dalnolix.geonosis.features.updateFirstName

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.fragments.HiltBaseFragment
import com.garranor.viewbindingdelegate.viewBinding
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.databinding.UpdateFirstNameFragmentBinding
import rxutil.addTo
import app.session2.DisposableLifecycleObserver
import unnamed.ThemeAttributes
import ui.setToolbarNavigationDefaults
import updatefirstname.UpdateFirstNameFragmentArgs
import updatefirstname.UpdateFirstNameViewModel
import updatefirstname.logFirstNamePageOpened
import updatefirstname.postEvent
import extensions.requestFocusWhenReady
import javax.inject.Inject

class UpdateFirstNameFragment : HiltBaseFragment(5) {

    private val firstNameViewModel by navArgs<UpdateFirstNameFragmentArgs>()
    private val binding by viewBinding(UpdateFirstNameFragmentBinding::bind)
    private val nameViewModel by viewModels<UpdateFirstNameViewModel>()
    private val disposables = DisposableLifecycleObserver()

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    /**
     * Blocks re-entry into saveFirstName. After a successful save it stays true, so further taps
     * do nothing while the screen closes. It is reset only when the name is unchanged or the save
     * fails.
     */
    var isSaving = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)

        // Runs on every view creation, so the view model's name is reset to the navigation
        // argument before the field is filled and before saveFirstName compares against it.
        nameViewModel.firstName = firstNameViewModel.currentFirstName

        binding.toolbar.root.setBackgroundColor(ThemeAttributes.resolveColor(requireContext(), R.attr.colorBase6))
        binding.toolbar.title.text = getString(R.string.update_first_name_title)

        setToolbarNavigationDefaults(binding.toolbar.root) {
            requireActivity().onBackPressed()
        }

        binding.toolbar.actionButton.isVisible = true
        binding.toolbar.actionButton.setText(R.string.action_save)
        binding.toolbar.actionButton.setOnClickListener {
            saveFirstName()
        }

        binding.editText.setText(nameViewModel.firstName)
        binding.editText.requestFocusWhenReady()

        // Save is enabled only while the field is non-blank. The listener is added after setText,
        // so it reacts only to later edits.
        binding.editText.addTextChangedListener {
            binding.toolbar.actionButton.isEnabled = !it.isNullOrBlank()
        }

        // Done is consumed by returning true even when the field is blank, so nothing else
        // happens. Any other action returns false and gets the default handling.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!binding.editText.text.isNullOrBlank()) saveFirstName()
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        binding.progressBar.setOnClickListener { /* block clicks */ }

        nameViewModel.analyticsIntegration.postEvent { it.logFirstNamePageOpened() }
    }

    /**
     * Pads the toolbar and the progress bar by the system bars' top inset so they sit below the
     * status bar. The insets are returned unchanged for other views.
     */
    override fun applyWindowInsets(insets: WindowInsetsCompat, view: View): WindowInsetsCompat {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.toolbar.root.updatePadding(top = statusBarInsets.top)
        binding.progressBar.updatePadding(top = statusBarInsets.top)
        return insets
    }

    fun saveFirstName() {
        if (isSaving) return
        isSaving = true

        val newName = binding.editText.text.toString()
        val oldName = nameViewModel.firstName

        // Uses plain string equality, so "Ann " against "Ann" counts as a change and is saved.
        if (oldName == newName) {
            isSaving = false
            inputMethodManager.hideSoftInputFromWindow(binding.editText.windowToken, 0)
            requireActivity().onBackPressed()
        } else {
            binding.progressBar.isVisible = true
            binding.divider.isVisible = true
            inputMethodManager.hideSoftInputFromWindow(binding.editText.windowToken, 0)

            // The subscription is added to disposables, which onViewCreated attached to the
            // lifecycle. On success the screen goes back. On error the flag and progress views are
            // reset so the user can try again.
            nameViewModel.saveNewFirstName(newName)
                .subscribe({
                    requireActivity().onBackPressed()
                }, {
                    isSaving = false
                    binding.progressBar.isVisible = false
                    binding.divider.isVisible = false
                })
                .addTo(disposables)
        }
    }
}
