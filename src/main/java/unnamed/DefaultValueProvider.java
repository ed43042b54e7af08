/*
 * Supplies a fallback value chosen by kind, for places that need a producer with no arguments.
 * Some kinds return shared singletons or constants, some build a new object on each call, and some
 * throw IllegalStateException because a required value was not provided. Kinds without a case,
 * including any above 26 or below 0, return Unit.
 */
package unnamed;

import com.dalnolix.geonosis.features.home.exercise_setup.LegacySmallCardTransition;
import com.dalnolix.geonosis.features.home.exercise_setup.LongDescriptionData;
import com.revenuecat.purchases.common.caching.LocalTransactionMetadata;
import com.revenuecat.purchases.paywalls.components.properties.MaskShape;
import com.revenuecat.purchases.paywalls.components.properties.MaskShapeDeserializer;

import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final byte kind;

    public DefaultValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LegacySmallCardTransitionCompanion companion = LegacySmallCardTransition.Companion;
                // Kind 0 returns a new ParcelableSerializer of kind 1, which converts RectF values
                // through a Base64 string.
                return new ParcelableSerializer((byte) 1);
            case 1:
                return NullValueHolder.INSTANCE;
            case 2:
                return DefaultValueHolder.INSTANCE;
            case 3:
                // Kinds 3, 4, 7, 12 and 13 have no usable default and fail on first access with a
                // message naming what is missing.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 4:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 5:
                return null;
            case 6:
                MutableFlowHolder mutableFlowHolder = CoroutineDispatchers.INSTANCE;
                return VersatileHandler.INSTANCE;
            case 7:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 8:
                return LocalTransactionMetadata.a();
            case 9:
                return LongDescriptionData.plansSerializer();
            case 10:
                return LongDescriptionData.singlesSerializer();
            case 11:
                return new ColorSpec(2);
            case 12:
                throw new IllegalStateException("No MantraColors provided");
            case 13:
                throw new IllegalStateException("No MantraTypography provided");
            case 14:
                return MaskShape.Circle.a();
            case 15:
                return MaskShape.Concave.a();
            case 16:
                return MaskShape.Convex.a();
            case 17:
                return MaskShapeDeserializer.b();
            case 18:
                return MaskShapeDeserializer.d();
            case 19:
                return MaskShapeDeserializer.e();
            case 20:
                return MaskShapeDeserializer.a();
            case 21:
                // Kinds 5 and 21 supply null and Boolean.FALSE as plain defaults.
                return Boolean.FALSE;
            case 22:
                return new ThemeWrapper();
            case 23:
                // Kind 23 returns the error message text itself rather than throwing it.
                return "Cannot apply dark theme with a null themes wrapper";
            case 24:
                // Kinds 22, 24 and 25 give a different object on each call, and kind 24 yields a
                // new random UUID every time.
                return UUID.randomUUID();
            case 25:
                return new SimpleStateHolder();
            case 26:
                // Kind 26 builds a map with one entry: the Filter, keyed by the type of
                // TypeMarker.
                MapBuilder mapBuilder = new MapBuilder((byte) 0);
                Filter filter = new Filter((byte) 0);
                mapBuilder.put(ContinuationSupport.typeOf(TypeMarker.class), filter);
                return mapBuilder.build();
            default:
                return unit;
        }
    }
}
