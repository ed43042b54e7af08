/*
 * Runs the cancel-subscription screen, reading its view binding and a lazily created
 * CancelSubscriptionViewModel through delegates built in the constructor. onViewCreated registers
 * lifecycleHelper with the fragment lifecycle, sets up the toolbar, turns one substring of the
 * message into a clickable link and wires the cancel button. onStart subscribes to the view
 * model's customerInfo on the main dispatcher, hands that subscription to lifecycleHelper and
 * tracks an analytics event. The fragment lifecycle runs onViewCreated before onStart, so
 * lifecycleHelper is already registered when subscriptions are added to it.
 */
package com.dalnolix.geonosis.features.cancelSubscription;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalnolix.geonosis.R;

import unnamed.AbstractDispatcher;
import unnamed.AlertDialogs;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.BooleanParser;
import unnamed.CancelSubscriptionBindingFactory;
import unnamed.CancelSubscriptionFragmentBinding;
import com.dalnolix.geonosis.features.cancelSubscription.CancelSubscriptionViewModel;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import unnamed.ClickAction;
import unnamed.ClickListeners;
import kotlin.reflect.KProperty;
import unnamed.CompositeDisposableHolder;
import unnamed.CoroutineLauncher;
import unnamed.Dispatchers2;
import kotlin.Pair;
import unnamed.FactoryProducer;
import unnamed.FragmentFunction;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.Lifecycle;
import unnamed.LinkClickHandler;
import unnamed.LinkSpan;
import unnamed.MultiTypeHandler;
import unnamed.StoreProducer;
import unnamed.Subscription;
import unnamed.ToolbarHelper;
import androidx.lifecycle.ViewModelLazy;

public final class CancelSubscriptionFragment extends HiltFragmentBase {
    /**
     * Holds the binding property reference; index 0 is passed to every binding$delegate.getValue
     * call.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(CancelSubscriptionFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/CancelSubscriptionFragmentBinding;")};
    public AlertDialogs analytics;
    /**
     * Collects the subscriptions opened in onStart and is registered with the fragment lifecycle
     * in onViewCreated.
     */
    public final CompositeDisposableHolder lifecycleHelper;
    /**
     * Creates the view model on the first getValue from the producers built below and returns the
     * same instance afterwards.
     */
    public final ViewModelLazy viewModel$delegate;
    public final FragmentViewBindingDelegate binding$delegate;

    public CancelSubscriptionFragment() {
        super(R.layout.cancel_subscription_fragment, (byte) 2);
        FragmentFunction fragmentProducer = new FragmentFunction((byte) 4, this);
        FragmentFunction ownerProducer = new FragmentFunction((byte) 5, fragmentProducer);
        // NONE skips locking, so this lazy owner must only be read from one thread, the main
        // thread here.
        Lazy lazy$iv = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(CancelSubscriptionViewModel.class);
        // Store, extras and factory producers share one lazy, so the owner is resolved once for
        // all three.
        StoreProducer storeProducer = new StoreProducer(lazy$iv, (byte) 6);
        StoreProducer extrasProducer = new StoreProducer(lazy$iv, (byte) 7);
        FactoryProducer factoryProducer = new FactoryProducer(this, lazy$iv, (byte) 3);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.binding$delegate = FragmentViewBindingKt.viewBinding(this, CancelSubscriptionBindingFactory.INSTANCE);
        this.lifecycleHelper = new CompositeDisposableHolder();
    }

    @Override
    public final void onStart() {
        super.onStart();
        ViewModelLazy viewModel$delegate = this.viewModel$delegate;
        // onStart runs on every start, so a new customerInfo subscription is made each time the
        // fragment starts.
        AbstractDispatcher customerInfo = (AbstractDispatcher) ((CancelSubscriptionViewModel) viewModel$delegate.getValue()).customerInfo.getValue();
        MultiTypeHandler handler$iv = new MultiTypeHandler((byte) 7, this);
        Subscription subscription = new Subscription(handler$iv, Dispatchers2.MAIN);
        customerInfo.subscribe(subscription);
        // Adding the subscription to lifecycleHelper ties it to the lifecycle registered in
        // onViewCreated.
        CoroutineLauncher.addTo(subscription, this.lifecycleHelper);
        AnalyticsTracker analytics = ((CancelSubscriptionViewModel) viewModel$delegate.getValue()).analytics;
        AnalyticsTracker.track(analytics, new AnalyticsEvent(analytics, (byte) 8));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedBundle) {
        super.onViewCreated(view, savedBundle);
        Lifecycle lifecycle = getLifecycle();
        this.lifecycleHelper.register(lifecycle);
        Toolbar toolbar = ((CancelSubscriptionFragmentBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0])).toolbarContainer.toolbar;
        ToolbarHelper.setup(this, toolbar, 0, null, 6);
        TextView handler = ((CancelSubscriptionFragmentBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0])).messageView;
        // Makes the subscriptions link inside the message text clickable.
        Pair[] links = {new Pair(getString(R.string.cancel_subscription_message_subscriptions_link), new LinkClickHandler((byte) 1, this))};
        // The text is copied into a SpannableString so spans can be attached to it.
        SpannableString spannableString = new SpannableString(handler.getText());
        for (Pair exerciseCover : links) {
            LinkSpan linkSpan = new LinkSpan(exerciseCover);
            // The span starts at the first match of the link string; a 13-character link found at
            // index 40 covers 40 to 53, so the message must contain the link string.
            int indexOf = BooleanParser.indexOf(handler.getText().toString(), (String) exerciseCover.getFirst(), 0, false, 4);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the
            // range is not part of the link.
            spannableString.setSpan(linkSpan, indexOf, ((String) exerciseCover.getFirst()).length() + indexOf, 33);
        }
        // Without LinkMovementMethod the TextView does not pass touches to clickable spans, so the
        // link would not respond.
        handler.setMovementMethod(LinkMovementMethod.getInstance());
        // SPANNABLE keeps the text as a Spannable so the link span stays attached.
        handler.setText(spannableString, TextView.BufferType.SPANNABLE);
        Button generalSettingsButtonViewBinding = ((CancelSubscriptionFragmentBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0])).cancelButton;
        ClickAction listener$iv = new ClickAction((byte) 22, this);
        ClickListeners.setOnClickListenerWith(listener$iv, generalSettingsButtonViewBinding);
    }
}
