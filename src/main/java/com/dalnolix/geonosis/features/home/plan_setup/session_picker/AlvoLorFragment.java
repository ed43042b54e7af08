/*
 * Dialog that lists the sessions of a plan taken from the navigation args, with each session's
 * completed flag. It inflates its binding itself, sets it to null in onDestroyView and checks it
 * for null before each use. onViewCreated copies the plan into AlvoLorViewModel, turns the plan's
 * sessions into SessionItem rows, attaches AlvoLorAdapter and observes sessionsState. onStart
 * subscribes to the view model's selectedSource and adds the subscription to a holder that
 * onViewCreated registered with the lifecycle.
 */
package com.dalnolix.geonosis.features.home.plan_setup.session_picker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Session;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.ClassReference;
import unnamed.Collections2;
import unnamed.CompositeDisposableHolder;
import unnamed.ContinuationSupport;
import unnamed.CoroutineHelpers;
import unnamed.CustomerInfoCallback;
import unnamed.DelayUtils;
import unnamed.DialogShowListener;
import unnamed.Dispatchers2;
import unnamed.FragmentProducer;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.HiltDialogFragmentBase;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyViewModel;
import unnamed.LifecycleHandle;
import unnamed.LifecycleOwnerHandle;
import androidx.recyclerview.widget.ListAdapter;
import unnamed.LiveDataValue;
import rx.operators.ObserverWrapper;
import unnamed.PlanSetupSharedViewModel;
import unnamed.SessionItem;
import unnamed.AlvoLorAdapter;
import app.alvolor.AlvoLorFragmentArgs;
import unnamed.AlvoLorFragmentBinding;
import com.dalnolix.geonosis.features.home.plan_setup.session_picker.AlvoLorViewModel;
import unnamed.StateFlowValue;
import unnamed.Subscription;
import unnamed.TaggedLambda;
import unnamed.TaskDispatcher3;
import androidx.lifecycle.ViewModelLazy;

public final class AlvoLorFragment extends HiltDialogFragmentBase {
    /**
     * Despite the name, this delegate yields the navigation args (AlvoLorFragmentArgs), not
     * a view model.
     */
    public final LazyViewModel viewModel$delegate = new LazyViewModel(ContinuationSupport.of(AlvoLorFragmentArgs.class), new FragmentProducer(this, (byte) 3));
    public final ViewModelLazy sharedViewModel$delegate;
    public final CompositeDisposableHolder disposables;
    public final ViewModelLazy sessionViewModel$delegate;
    /**
     * Set in onCreateView and set to null in onDestroyView. It is null outside the view's
     * lifetime, which is why every use checks it.
     */
    public AlvoLorFragmentBinding binding;

    public AlvoLorFragment() {
        super((byte) 1);
        final ClassReference w = ContinuationSupport.of(PlanSetupSharedViewModel.class);
        final FragmentProducer fp = new FragmentProducer(this, (byte) 0);
        final FragmentProducer producer = new FragmentProducer(this, (byte) 1);
        final FragmentProducer p = new FragmentProducer(this, (byte) 2);
        this.sharedViewModel$delegate = new ViewModelLazy(w, fp, p, producer);
        this.disposables = new CompositeDisposableHolder();
        final FragmentProducer fp2 = new FragmentProducer(this, (byte) 4);
        final TaggedLambda gr = new TaggedLambda((byte) 27, fp2);
        // LazyThreadSafetyMode.NONE means no synchronization. Both ListAdapter arguments and the
        // factory function share this lazy, so they resolve the same object.
        final Lazy lazy = DelayUtils.lazy(LazyThreadSafetyMode.NONE, gr);
        final ClassReference w2 = ContinuationSupport.of(AlvoLorViewModel.class);
        final ListAdapter listAdapter = new ListAdapter(lazy, (byte) 24);
        final ListAdapter listAdapter2 = new ListAdapter(lazy, (byte) 25);
        final FragmentViewModelFactoryFunction p2 = new FragmentViewModelFactoryFunction(this, lazy, (byte) 10);
        this.sessionViewModel$delegate = new ViewModelLazy(w2, listAdapter, p2, listAdapter2);
    }

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        // The base class builds the dialog, and a show listener is attached to it before it is
        // returned.
        final Dialog onCreateDialog = super.onCreateDialog(bundle);
        onCreateDialog.setOnShowListener(new DialogShowListener((byte) 1));
        return onCreateDialog;
    }

    @Override
    public final void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        final Dialog dialog = this.getDialog();
        // Calling getClass on a null dialog or window throws NullPointerException here, before the
        // attributes are touched.
        dialog.getClass();
        final Window window = dialog.getWindow();
        window.getClass();
        // Done in onActivityCreated because the dialog and its window already exist at that point.
        window.getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        layoutInflater.getClass();
        // attachToParent is false because the returned root is handed back to the fragment and is
        // not added to viewGroup here.
        this.binding = AlvoLorFragmentBinding.inflate(layoutInflater, viewGroup, false);
        final AlvoLorFragmentBinding binding = this.binding;
        View root;
        if (binding != null) {
            root = binding.root;
        }
        else {
            root = null;
        }
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onViewCreated already created this view model, so this read returns that same instance.
        final StateFlowValue selectedSource = (StateFlowValue) ((AlvoLorViewModel) this.sessionViewModel$delegate.getValue()).selectedSource.getValue();
        final TaskDispatcher3 task = new TaskDispatcher3((byte) 11, this);
        final Subscription onEvent = new Subscription(task, Dispatchers2.defaultErrorHandler);
        selectedSource.subscribe(onEvent);
        CoroutineHelpers.addTo(onEvent, this.disposables);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        final LifecycleHandle lifecycle = this.getLifecycle();
        this.disposables.register(lifecycle);
        final ViewModelLazy sessionViewModelLazy = this.sessionViewModel$delegate;
        ((AlvoLorViewModel) sessionViewModelLazy.getValue()).plan = ((AlvoLorFragmentArgs) this.viewModel$delegate.getValue()).plan;
        final AlvoLorViewModel sessionViewModel = (AlvoLorViewModel) sessionViewModelLazy.getValue();
        final Plan plan = sessionViewModel.plan;
        // One list item per session of the plan
        if (plan != null) {
            final Iterable sessions = plan.getSessions();
            final ArrayList list = new ArrayList<>(Collections2.sizeOrDefault(sessions, 10));
            for (Session session : (Iterable<Session>) sessions) {
                // requireNonNull throws if any session has no name, so no list is stored. For
                // example, three named sessions with the second completed give three items, and
                // only the second is flagged completed.
                list.add(new SessionItem(Objects.requireNonNull(session.getName()), session.getHasBeenCompleted()));
            }
            // Set only when a plan exists. With a null plan, sessionItems keeps its previous
            // value.
            sessionViewModel.sessionItems.setValue(list);
        }
        final AlvoLorAdapter c = new AlvoLorAdapter(this);
        final AlvoLorFragmentBinding binding = this.binding;
        if (binding != null) {
            // If the binding is already gone, the adapter is not attached, but the observer below
            // is still registered.
            binding.recyclerView.setAdapter(c);
        }
        final LiveDataValue sessionsState = (LiveDataValue) ((AlvoLorViewModel) sessionViewModelLazy.getValue()).sessionsState.getValue();
        final LifecycleOwnerHandle viewLifecycleOwner = this.getViewLifecycleOwner();
        final CustomerInfoCallback callback = new CustomerInfoCallback((byte) 10, c);
        // The observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed. Its callback is bound to adapter c.
        sessionsState.observe(viewLifecycleOwner, new ObserverWrapper(callback, (byte) 11));
    }
}
