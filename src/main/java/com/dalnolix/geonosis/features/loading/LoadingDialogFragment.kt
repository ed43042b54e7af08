/*
 * Modal loading dialog that shows a spinner over a transparent window dimmed behind it. The
 * binding lives from onCreateView to onDestroyView and is set to null there, so the fragment keeps
 * no view reference while its view is gone. Every access to it uses a safe call.
 */
package com.dalnolix.geonosis.features.loading

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dalnolix.geonosis.databinding.LoadingViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoadingDialogFragment : DialogFragment() {
    private var binding: LoadingViewBinding? = null

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LoadingViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background removes the default dialog frame, so only the layout and
        // the dim show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Dim amount runs from 0 (none) to 1 (fully opaque); 0.8 darkens the screen behind
        // heavily.
        dialog?.window?.setDimAmount(0.8f)
    }

    override fun onStart() {
        super.onStart()
        binding?.spinner?.animate()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
