/*
 * Runs one of many deferred computations, chosen by a byte code, over a single captured object, as
 * a Kotlin Function0. Each instance pairs a kind with a target of the matching runtime type, and
 * invoke casts the target without checking, so a mismatched pair fails with ClassCastException.
 * Cases range from navigation and view-model lookup to class-path scanning, manifest selection and
 * subscription disposal. Several cases build further kinded helpers (DispatchLambda2,
 * KindedProvider, DispatchPredicate) with their own codes. Any Throwable raised inside, including
 * checked exceptions from resource lookup and URI conversion, is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.fragment.R;
import androidx.navigation3.runtime.NavBackStack;

import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment;
import com.dalnolix.geonosis.features.cancelSubscription.raffle.RaffleFragment;
import com.dalnolix.geonosis.features.purchases.screens.purchase_completed.PurchaseCompletedFragment;
import com.dornetia.sdk.debug.localizations.SWLocalizationActivity;
import com.dornetia.sdk.paywall.manager.PaywallManager;
import com.dornetia.sdk.review.ReviewManagerImpl;
import com.dornetia.sdk.web.RedemptionStoreProduct;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.CollectionsKt;

public final class DispatchLambda implements Function0 {
    /**
     * Selects the branch invoke runs: 0 to 28 pick explicit cases, and any other byte falls to the
     * default case, which treats the target as a SavedStateHost.
     */
    public final byte kind;
    /**
     * The single captured object; its runtime type must be the one the chosen kind casts it to.
     */
    public final Object target;

    public DispatchLambda(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        try {
                // Each kind selects one deferred computation over the captured target.
                switch (kind) {
                case 0:
                    return StateValue.getValue(((UnaryHolder) target).key);
                case 1: {
                    final ValueStore valueStore = (ValueStore) ((StoreHolder) target).holder.store;
                    // The store is installed only while installed is false; entered is set after
                    // install, so a later run that still sees installed false but entered true
                    // reaches Checks.fail before installing again.
                    if (!valueStore.installed) {
                        final boolean entered = valueStore.entered;
                        if (entered) {
                            Checks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        valueStore.install();
                        valueStore.entered = true;
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    final LoginOptionsFragment loginOptionsFragment = (LoginOptionsFragment) target;
                    final LoginOptionsState state = (LoginOptionsState) loginOptionsFragment.sharedViewModel.getValue();
                    // With the shared state enabled, the fragment emits a navigate event on its
                    // view model's subject instead of navigating; otherwise it goes up one
                    // destination.
                    if (state.enabled) {
                        loginOptionsFragment.getViewModel().navigateEvents.onNext(Unit.INSTANCE);
                        return Unit.INSTANCE;
                    }
                    final NavigationController findNavController = FragmentNavigation.findNavController(loginOptionsFragment);
                    findNavController.navigateUp();
                    return Unit.INSTANCE;
                }
                case 3:
                    return ((ValueSource) target).value;
                case 4: {
                    final BundleManifest bundleManifest = (BundleManifest) target;
                    // A downloaded manifest wins over the embedded one, and the embedded map sits
                    // behind a Lazy, so it is only loaded when no downloaded manifest exists; both
                    // paths log the key count and the joined keys.
                    final Map downloadedManifest = bundleManifest.bundleResolver.getDownloadedManifest();
                    if (downloadedManifest != null) {
                        Logger.logger.e("[DOWNLOAD_DEBUG] using downloaded manifest data. [" + downloadedManifest.keySet().size() + "] [" + CollectionsKt.joinToString((Iterable) downloadedManifest.keySet()) + "]");
                        return downloadedManifest;
                    }
                    final Map map = (Map) ((Lazy) bundleManifest.bundleSource.embeddedManifest).getValue();
                    if (map != null) {
                        Logger.logger.e("[DOWNLOAD_DEBUG] using embedded manifest data. [" + map.keySet().size() + "] [" + CollectionsKt.joinToString((Iterable) map.keySet()) + "]");
                        return map;
                    }
                    // Neither manifest is present: the state check reports the missing embedded
                    // file, and null is returned if that call comes back.
                    Preconditions.checkState("This installation doesn't have an embedded manifest file");
                    return null;
                }
                case 5:
                    return ((StateHolder) target).value;
                case 6:
                    // Boxed Boolean that is true for every expansion state except Hidden.
                    return (ExpansionState) ((StateCell) ((ExpandableState) target).expansion.state).getValue() != ExpansionState.Hidden;
                case 7: {
                    final NavBackStackEntry navBackStackEntry = (NavBackStackEntry) target;
                    // The handle may only be fetched once the entry is attached and while its
                    // lifecycle is not DESTROYED; each failing check reports and returns null.
                    if (!navBackStackEntry.attached) {
                        Preconditions.checkState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                        return null;
                    }
                    if (navBackStackEntry.lifecycle.state == LifecycleState.DESTROYED) {
                        Preconditions.checkState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        return null;
                    }
                    final ViewModelFactory factory = (ViewModelFactory) navBackStackEntry.factory.getValue();
                    final CreationExtras defaultExtras = ExtrasResolver.defaultExtras(navBackStackEntry);
                    factory.getClass();
                    defaultExtras.getClass();
                    final ViewModelStore viewModelStore = navBackStackEntry.getViewModelStore();
                    // The provider is built on the entry's own view-model store, factory and
                    // default extras, so the handle lives and dies with that entry.
                    final ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory, defaultExtras);
                    final ClassReference kotlinClass = Reflection.getOrCreateKotlinClass(SavedStateViewModel.class);
                    final String qualifiedName = kotlinClass.getQualifiedName();
                    if (qualifiedName != null) {
                        // The key is the fixed DefaultKey prefix plus the qualified class name, so
                        // repeated calls for the same entry get the same SavedStateViewModel and
                        // therefore the same handle.
                        return ((SavedStateViewModel) viewModelProvider.get(kotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).handle;
                    }
                    // Reached when the class has no qualified name, which Kotlin reflection
                    // reports for local and anonymous classes.
                    Preconditions.checkArgument("Local and anonymous classes can not be ViewModels");
                    return null;
                }
                case 8: {
                    final NavHostFragment navHostFragment = (NavHostFragment) target;
                    // The context is null until the fragment is attached, which sends this case to
                    // the state check at the end.
                    final Context context = navHostFragment.getContext();
                    if (context != null) {
                        final NavigationController navController = new NavigationController(context);
                        // Lifecycle owner and view-model store are set before any navigator is
                        // added or any state is restored.
                        navController.setLifecycleOwner(navHostFragment);
                        final ViewModelStore viewModelStore2 = navHostFragment.getViewModelStore();
                        viewModelStore2.getClass();
                        navController.setViewModelStore(viewModelStore2);
                        final Link link = navController.link;
                        final NavigatorProvider navigators = link.navigators;
                        final Context requireContext = navHostFragment.requireContext();
                        requireContext.getClass();
                        final FragmentManager childFragmentManager = navHostFragment.getChildFragmentManager();
                        childFragmentManager.getClass();
                        // The dialog navigator is registered before the fragment navigator, both
                        // on the child fragment manager.
                        navigators.addNavigator(new DialogFragmentNavigator(requireContext, childFragmentManager));
                        final NavigatorProvider navigators2 = link.navigators;
                        final Context requireContext2 = navHostFragment.requireContext();
                        requireContext2.getClass();
                        final FragmentManager childFragmentManager2 = navHostFragment.getChildFragmentManager();
                        childFragmentManager2.getClass();
                        int id = navHostFragment.getId();
                        // An id of 0 or -1 is replaced by the library's
                        // nav_host_fragment_container id, so the fragment navigator gets a real
                        // container id.
                        if (id == 0 || id == -1) {
                            id = R.id.nav_host_fragment_container;
                        }
                        navigators2.addNavigator(new FragmentNavigator(requireContext2, childFragmentManager2, id));
                        // Any bundle saved under the controller-state key is restored into the new
                        // controller; then a KindedProvider of kind 3 wrapping the controller is
                        // handed to the registry under that same key.
                        final Bundle savedState = navHostFragment.getSavedStateRegistry().a("android-support-nav:fragment:navControllerState");
                        if (savedState != null) {
                            navController.restoreState(savedState);
                        }
                        navHostFragment.getSavedStateRegistry().c("android-support-nav:fragment:navControllerState", new KindedProvider((byte) 3, navController));
                        // A saved graph id overrides the fragment's graphId field, and a
                        // KindedProvider of kind 4 over the fragment is handed to the registry
                        // under the graph-id key.
                        final Bundle savedGraphState = navHostFragment.getSavedStateRegistry().a("android-support-nav:fragment:graphId");
                        if (savedGraphState != null) {
                            navHostFragment.graphId = savedGraphState.getInt("android-support-nav:fragment:graphId");
                        }
                        navHostFragment.getSavedStateRegistry().c("android-support-nav:fragment:graphId", new KindedProvider((byte) 4, navHostFragment));
                        final int graphId = navHostFragment.graphId;
                        final Lazy navInflater = navController.navInflater;
                        // A nonzero graphId is inflated with no start arguments; otherwise the
                        // graph id and start-destination arguments come from the fragment
                        // arguments, and when both are 0 (no saved id, argument id 0) no graph is
                        // set and the controller is returned without one.
                        if (graphId != 0) {
                            link.setGraph(((NavInflater) navInflater.getValue()).inflate(graphId), null);
                        }
                        else {
                            int i = 0;
                            final Bundle arguments = navHostFragment.getArguments();
                            Bundle bundle;
                            if (arguments != null) {
                                i = arguments.getInt("android-support-nav:fragment:graphId");
                                bundle = arguments.getBundle("android-support-nav:fragment:startDestinationArgs");
                            } else {
                                bundle = null;
                            }
                            if (i != 0) {
                                link.setGraph(((NavInflater) navInflater.getValue()).inflate(i), bundle);
                            }
                        }
                        return navController;
                    }
                    // Only reached when getContext returned null.
                    Preconditions.checkState("NavController cannot be created before the fragment is attached");
                    return null;
                }
                case 9:
                    return ((ItemHolder) target).data;
                case 10:
                    return ((ModelHolder) target).getModel();
                case 11: {
                    final BackPressHandler backPressCallback = (BackPressHandler) target;
                    // Each call wraps the handler in a new BackPressCallback.
                    return new BackPressCallback(backPressCallback);
                }
                case 12:
                    return PaywallManager.a((PaywallManager) target);
                case 13:
                    return ((TitleHolder) target).title;
                case 14: {
                    final SerializerHolder serializerHolder = (SerializerHolder) target;
                    // A polymorphic descriptor with no type parameters whose element builder is a
                    // DispatchLambda2 of kind 13 over the same holder, paired with the holder's
                    // module.
                    final PolymorphicDescriptor polymorphicDescriptor = SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic", OpenPolymorphicKind.INSTANCE, new SerialDescriptor[0], new DispatchLambda2((byte) 13, serializerHolder));
                    final ModuleHolder moduleHolder = serializerHolder.module;
                    moduleHolder.getClass();
                    return new DescriptorBinding(polymorphicDescriptor, moduleHolder);
                }
                case 15:
                    return ViewModelFactoryStrategy.unwrap((ViewModelFactoryStrategy) target);
                case 16:
                    return ((MetaHolder) target).metadata;
                case 17: {
                    ((IdGenerator) target).getClass();
                    // Each call yields a fresh random UUID string in the standard 36-character
                    // hyphenated form.
                    final UUID randomUUID = UUID.randomUUID();
                    randomUUID.getClass();
                    return randomUUID.toString();
                }
                case 18: {
                    final PurchaseCompletedFragment purchaseCompletedFragment = (PurchaseCompletedFragment) target;
                    // Nothing happens while the fragment has no view; if navigation to the next
                    // screen succeeds, the case ends there.
                    if (purchaseCompletedFragment.getView() != null) {
                        final NavigationController navController2 = FragmentNavigation.findNavController(purchaseCompletedFragment);
                        if (NavigationUtils.tryNavigate(navController2, new NavAction(com.dalnolix.geonosis.R.id.action_purchaseCompletedFragment_to_mivoViaFragment))) {
                            return Unit.INSTANCE;
                        }
                        // Navigation did not go through: started is reset and the binding's root
                        // view is faded out and hidden.
                        purchaseCompletedFragment.started = false;
                        final ViewBinding viewBinding = purchaseCompletedFragment.bindingDelegate.getValue(purchaseCompletedFragment, PurchaseCompletedFragment.$$delegatedProperties[0]);
                        viewBinding.getClass();
                        ViewAnimations.fadeOutAndHide(((FragmentPurchaseCompletedBinding) viewBinding).root);
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    final RaffleFragment raffleFragment = (RaffleFragment) target;
                    final NavigationController findNavController2 = FragmentNavigation.findNavController(raffleFragment);
                    findNavController2.navigateUp();
                    return Unit.INSTANCE;
                }
                case 20: {
                    final PositionedDispatch positionedDispatch = (PositionedDispatch) target;
                    // Pending is cleared before dispatching, and the OnPositionedDispatch trace
                    // section is closed in finally even if dispatch throws.
                    positionedDispatch.pending = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        positionedDispatch.dispatchPending();
                        return Unit.INSTANCE;
                    } finally {
                        Trace.endSection();
                    }
                }
                case 21:
                    return RedemptionStoreProduct.a((RedemptionStoreProduct) target);
                case 22: {
                    final PolymorphicValue[] array = (PolymorphicValue[]) target;
                    // The values are copied into a new SnapshotStateList, so the returned back
                    // stack does not share the caller's array.
                    final Object[] copyOf = Arrays.copyOf(array, array.length);
                    final Object[] copyOf2 = Arrays.copyOf(copyOf, copyOf.length);
                    final SnapshotStateList list = new SnapshotStateList();
                    list.addAll(ArrayUtils.toList(copyOf2));
                    return new NavBackStack(list);
                }
                case 23:
                    return ((StateReader) target).current().value.toString();
                case 24: {
                    final ClassLoaderHolder classLoaderHolder = (ClassLoaderHolder) target;
                    final ClassLoader classLoader = classLoaderHolder.classLoader;
                    final FileSystem fileSystem = classLoaderHolder.fileSystem;
                    // Directory roots on the class path.
                    final Enumeration<URL> resources = classLoader.getResources("");
                    // Only file-protocol URLs become roots; for file:/app/classes/ the root is the
                    // pair of the given file system and the converted path of /app/classes.
                    final ArrayList directoryRoots = new ArrayList<>();
                    for (URL url : Collections.list(resources)) {
                        Pair root;
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            final URI uri = url.toURI();
                            final Path path = PathConverter.toPath(new File(uri).toString());
                            root = new Pair(fileSystem, path);
                        }
                        if (root != null) {
                            directoryRoots.add(root);
                        }
                    }
                    // Jar roots, found through their manifests.
                    final Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    final ArrayList jarRoots = new ArrayList<>();
                    for (URL url : Collections.list(manifests)) {
                        final String location = url.toString();
                        int separator;
                        Pair root;
                        // For jar:file:/libs/a.jar!/META-INF/MANIFEST.MF, separator is the '!'
                        // position found by StringSearch.lastIndexOf and substring(4, separator)
                        // drops "jar:", leaving file:/libs/a.jar; that jar is opened as a zip file
                        // system rooted at ClassLoaderHolder.ROOT, with a DispatchPredicate of
                        // kind 22 passed to the opener.
                        if (StringChecks.startsWith(location, "jar:file:", false) && (separator = StringSearch.lastIndexOf("!", location, 6)) != -1) {
                            final URI uri = URI.create(location.substring(4, separator));
                            final ZipFileSystem zipFileSystem = ZipFiles.openZip(PathConverter.toPath(new File(uri).toString()), fileSystem, new DispatchPredicate((byte) 22));
                            root = new Pair(zipFileSystem, ClassLoaderHolder.ROOT);
                        } else {
                            root = null;
                        }
                        if (root != null) {
                            jarRoots.add(root);
                        }
                    }
                    // Directory roots come first, then jar roots, each in class-loader order.
                    return CollectionsKt.plus(directoryRoots, jarRoots);
                }
                case 25:
                    return ReviewManagerImpl.a((ReviewManagerImpl) target);
                case 26: {
                    // The atomic swap leaves EmptyDisposable in place, so each stored subscription
                    // is handed to only one caller, which disposes it; later calls get
                    // EmptyDisposable back.
                    final Subscription2 subscription2 = (Subscription2) ((AtomicReference) target).getAndSet(EmptyDisposable.INSTANCE);
                    if (subscription2 != null) {
                        subscription2.dispose();
                    }
                    return Unit.INSTANCE;
                }
                case 27:
                    return SWLocalizationActivity.j((SWLocalizationActivity) target);
                case 28: {
                    final ValueSlot valueSlot = (ValueSlot) target;
                    final SlotOwner owner = valueSlot.owner;
                    final Object value = valueSlot.value;
                    // The slot's owner resolves a non-null value; a null value goes to the
                    // argument check and null is returned if that call comes back.
                    if (value != null) {
                        return owner.resolve(valueSlot, value);
                    }
                    Preconditions.checkArgument("Value should be initialized");
                    return null;
                }
                default: {
                    // The provider writes into a fresh empty bundle, and null is returned both
                    // when there is no provider and when it wrote nothing, so empty state is never
                    // returned as a bundle.
                    final StateProvider provider = ((SavedStateHost) target).provider;
                    if (provider != null) {
                        final Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        provider.saveState(bundle);
                        if (!bundle.isEmpty()) {
                            return bundle;
                        }
                    }
                    return null;
                }
            }
        } catch (Throwable throwable) {
            // Catches everything so checked exceptions from the resource and URI calls can leave
            // invoke, which declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the resource lookups without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
