/*
 * Defines the composition-local keys for owner-level services and binds an owner's values to them.
 * Every key is created once in the static initializer from a default-value object and a mode byte.
 * ProvideOwnerLocals reads eleven values from the owner, pairs each with its key and hands the
 * array, together with the content, to FlowCombiner.provideAll. It then registers a lambda holding
 * the same arguments.
 */
package unnamed;

import androidx.compose.ui.node.Owner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.LazyThreadSafetyMode;

public abstract class CompositionLocals {

    public static final LocalProvider LocalAccessibilityManager;

    public static final LocalProvider LocalClipboard;

    public static final LocalProvider LocalLayoutDirection;

    public static final LocalProvider LocalDensity;

    public static final LocalProvider LocalFocusOwner;

    public static final LocalProvider LocalFontFamilyResolver;

    public static final LocalProvider LocalHapticFeedback;

    public static final LocalProvider LocalInputMode;

    public static final LocalProvider LocalLocaleList;

    public static final LocalProvider LocalSoftwareKeyboard;

    public static final LocalProvider LocalTextToolbar;

    public static final LocalProvider LocalViewConfiguration;

    public static final LocalProvider LocalWindowInfo;

    public static final LocalProvider LocalUriHandler;

    public static final LocalProvider LocalGraphicsContext;

    public static final LocalProvider LocalHierarchyId;

    public static final LocalProvider LocalMediaType;

    public static final LocalProvider LocalImageLoader;

    public static final MutableFlowHolder LocalAutofillTree;

    public static final MutableFlowHolder LocalProvidedValues;
    public static final MutableFlowHolder LocalViewModel;

    static {

        LocalAutofillTree = new MutableFlowHolder(new DefaultValueSupplier((byte) 16), (byte) 1);

        // Each LocalProvider is built with mode byte 1; of the three MutableFlowHolder keys,
        // LocalProvidedValues alone uses 0.
        LocalAccessibilityManager = new LocalProvider(new ValueProvider((byte) 6), (byte) 1);
        new LocalProvider(new ValueProvider((byte) 7), (byte) 1);
        new LocalProvider(new ValueFactory((byte) 27), (byte) 1);
        new LocalProvider(new ValueProvider((byte) 8), (byte) 1);
        new LocalProvider(new ValueFactory((byte) 28), (byte) 1);
        LocalClipboard = new LocalProvider(new ValueFactory((byte) 29), (byte) 1);
        LocalGraphicsContext = new LocalProvider(new ValueProvider((byte) 0), (byte) 1);
        LocalDensity = new LocalProvider(new ValueProvider((byte) 1), (byte) 1);
        LocalFocusOwner = new LocalProvider(new ValueProvider((byte) 2), (byte) 1);
        new LocalProvider(new ValueProvider((byte) 3), (byte) 1);
        LocalFontFamilyResolver = new LocalProvider(new ValueProvider((byte) 4), (byte) 1);
        LocalHapticFeedback = new LocalProvider(new ValueProvider((byte) 5), (byte) 1);
        LocalInputMode = new LocalProvider(new ValueFactory((byte) 20), (byte) 1);
        LocalLayoutDirection = new LocalProvider(new ValueFactory((byte) 21), (byte) 1);
        LocalLocaleList = new LocalProvider(new ValueFactory((byte) 22), (byte) 1);

        fz.x(LazyThreadSafetyMode.SYNCHRONIZED, new DefaultValueSupplier((byte) 17));

        new LocalProvider(new ValueProvider((byte) 9), (byte) 1);
        LocalMediaType = new LocalProvider(new ValueProvider((byte) 10), (byte) 1);
        LocalSoftwareKeyboard = new LocalProvider(new ValueFactory((byte) 23), (byte) 1);
        LocalTextToolbar = new LocalProvider(new LambdaDispatcher((byte) 2), (byte) 1);
        LocalViewConfiguration = new LocalProvider(new ValueFactory((byte) 24), (byte) 1);
        LocalWindowInfo = new LocalProvider(new ValueFactory((byte) 25), (byte) 1);
        new LocalProvider(new ValueFactory((byte) 26), (byte) 1);
        LocalUriHandler = new LocalProvider(new LambdaDispatcher((byte) 3), (byte) 1);
        LocalHierarchyId = new LocalProvider(new ValueProvider((byte) 11), (byte) 1);

        LocalProvidedValues = new MutableFlowHolder(new StaticValueFactory((byte) 21), (byte) 0);

        LocalImageLoader = new LocalProvider(new ValueProvider((byte) 12), (byte) 1);
        LocalViewModel = new MutableFlowHolder(new ValueSupplier((byte) 24), (byte) 1);
    }

    /**
     * owner must also be an hk, because ten of the eleven values are read through that cast; any
     * other Owner type throws ClassCastException at the cast.
     */
    public static final void ProvideOwnerLocals(Owner owner, ph1 content, Composer composer2, int fault) {

        ComposerImpl composer = (ComposerImpl) composer2;
        composer.d0(915119540);

        int i2;

        // i2 packs argument state into bits: 4 or 2 from composer.h(owner), 32 or 16 from
        // composer.h(content), with fault OR'd in. With both calls false and fault 0, i2 is 2|16 =
        // 18; 18 & 19 is 18, so the second argument to S is false. If composer.h(owner) is true
        // instead, i2 is 20, 20 & 19 is 16, and the argument is true.
        i2 = (composer.h(owner) ? 4 : 2) | fault | (composer.h(content) ? 32 : 16);

        if (!composer.S(i2 & 1, (i2 & 19) != 18)) {

            // When S returns false, nothing is provided and the content is not passed on; only V
            // is called.
            composer.V();
        }
        else {
            composer.b0(-2126002848);

            vo7 autofillTree = LocalAutofillTree.provides(owner);

            MutableFlowHolder provideCurrent = CoroutineDispatchers.LocalRetainedValuesStore;
            hk ownerView = (hk) owner;
            vo7 providedValue = provideCurrent.provides(ownerView.getRetainedValuesStore());

            vo7 localDensity = LocalDensity.provides(ownerView.getDensity());
            vo7 localLayoutDirection = LocalLayoutDirection.provides(ownerView.getLayoutDirection_2());
            vo7 localFocusOwner = LocalFocusOwner.provides(ownerView.getFocusOwner());
            vo7 localWindowInfo = LocalWindowInfo.provides(ownerView.getWindowInfo());
            vo7 localViewConfiguration = LocalViewConfiguration.provides(ownerView.getViewConfiguration());
            vo7 providedValue2 = LocalFontFamilyResolver.provides(ownerView.getFontFamilyResolver());
            // Set false on the font-family-resolver entry only; the other ten entries keep field g
            // as provides returned it.
            providedValue2.g = false;
            vo7 graphicsContext = LocalGraphicsContext.provides(ownerView.getGraphicsContext());

            vo7 clipboard = LocalClipboard.provides(ownerView.getClipboard());
            vo7 localeList = LocalLocaleList.provides(ownerView.getLocaleList());

            // Entries reach provideAll in this array order; the retained values store key comes
            // from CoroutineDispatchers, not from this class.
            vo7[] providedValueArr = new vo7[11];
            providedValueArr[0] = autofillTree;
            providedValueArr[1] = providedValue;
            providedValueArr[2] = localDensity;
            providedValueArr[3] = localLayoutDirection;
            providedValueArr[4] = localFocusOwner;
            providedValueArr[5] = localWindowInfo;
            providedValueArr[6] = localViewConfiguration;
            providedValueArr[7] = providedValue2;
            providedValueArr[8] = graphicsContext;

            providedValueArr[9] = clipboard;
            providedValueArr[10] = localeList;

            // i2 & 112 keeps bits 16, 32 and 64, which are the content bits plus any fault bits in
            // that range. For the example i2 of 20, this passes 16.
            FlowCombiner.provideAll(providedValueArr, content, composer, i2 & 112);

            composer.r(false);
        }

        // Runs on both branches; only a non-null result gets the lambda.
        zx7 endRestartGroup = composer.t();
        if (endRestartGroup != null) {

            // The lambda captures owner, content and the original fault, not the computed i2.
            endRestartGroup.d = new ComposeLambda(owner, content, fault, (byte) 17);
        }
    }

}
