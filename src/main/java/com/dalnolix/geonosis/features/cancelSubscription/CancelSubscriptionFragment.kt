/*
 * Shows the cancel-subscription message screen, where a link inside the message and an action
 * button both report clicks to SubscriptionEventViewModel. The fragment starts whatever Intent the
 * view model emits on manageSubscriptionIntent. That Rx subscription is handed to
 * disposableObserver, which onViewCreated attaches to the lifecycle before onStart subscribes, and
 * a screen view is tracked on every start.
 */
package com.dalnolix.geonosis.features.cancelSubscription

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.exercise.setup.HiltFragmentBase
import app.subscription.SubscriptionEventViewModel
import com.dalnolix.geonosis.R
import toolbar.setupToolbar as initToolbar
import app.databinding.MessageLayout as CancelSubscriptionFragmentBinding
import app.session2.DisposableLifecycleObserver
import app.session2.RxErrorHandlers
import rxutil.addTo
import javax.inject.Inject
import spans.LinkClickSpan
import com.garranor.viewbindingdelegate.viewBinding
import extensions.setClickHandler as clicks

class CancelSubscriptionFragment : HiltFragmentBase(25) {

  private val disposableObserver = DisposableLifecycleObserver()

  private val viewModel: SubscriptionEventViewModel by viewModels()

  private val binding by viewBinding(CancelSubscriptionFragmentBinding::bind)

  @Inject
  lateinit var helper: RxErrorHandlers

  override fun onStart() {
    super.onStart()
    // A new subscription is made on every start, and its handle goes to disposableObserver rather
    // than being kept in this fragment.
    viewModel.manageSubscriptionIntent
      .subscribe { intent -> startActivity(intent) }
      .addTo(disposableObserver)
    viewModel.eventTracker.trackCancelSubscriptionScreenView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    disposableObserver.attachTo(lifecycle)

    initToolbar(binding.toolbarInclude.rootView)

    // Turns the "manage" part of the message into a clickable link.
    val messageText = binding.messageText
    val links = arrayOf(Pair(getString(R.string.manage), { viewModel.onManageSubscriptionClicked() }))
    val spannable = SpannableString(messageText.text)
    val link = links[0]
    val span = LinkClickSpan(link)
    // Only the first occurrence of the manage string is linked, so the message must contain it;
    // for a six-letter word found at index 10 the span covers 10 up to 16, with the end excluded.
    val start = messageText.text.toString().indexOf(link.first, 0)
    spannable.setSpan(span, start, start + link.first.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    // LinkMovementMethod is what lets taps on the span reach its click handler.
    messageText.movementMethod = LinkMovementMethod.getInstance()
    messageText.setText(spannable, TextView.BufferType.SPANNABLE)

    binding.actionButton.clicks { viewModel.onContinueClicked() }
  }

}
