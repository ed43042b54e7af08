package com.garranor.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate

/** A view binding of this fragment's view, made by [viewBindingFactory] on first use. */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/** The same delegate under the name some callers use. */
fun <T : ViewBinding> Fragment.lifecycleViewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    viewBinding(viewBindingFactory)
