/*
 * Holds a set of default image-request settings and the single shared DEFAULTS instance. Five
 * settings are stored as fields. toString also prints fixed interceptor, cache-policy, factory,
 * scale and precision values that are the same for every instance. equals compares only the five
 * fields, while hashCode folds the fields together with those fixed constants.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ImageDefaults {

    public static final ImageDefaults DEFAULTS;

    static {

        um3 fileSystem = um3.a;
        Object defaultContext = ContextDefaults.DEFAULT;
        BackgroundContext backgroundContext = BackgroundContext.INSTANCE;

        // The fetcher and decoder contexts both use the same BackgroundContext instance.
        DEFAULTS = new ImageDefaults(fileSystem, backgroundContext, backgroundContext, r49.V, og3.b);
    }

    public final um3 fileSystem;
    public final CoroutineContext fetcherContext;
    public final CoroutineContext decoderContext;
    public final r49 sizeResolver;
    public final og3 extras;

    public ImageDefaults(um3 fileSystem, CoroutineContext fetcherContext, CoroutineContext decoderContext, r49 sizeResolver, og3 extras) {
        this.fileSystem = fileSystem;
        this.fetcherContext = fetcherContext;
        this.decoderContext = decoderContext;
        this.sizeResolver = sizeResolver;
        this.extras = extras;
    }

    @Override
    public final String toString() {

        return "Defaults(fileSystem="+this.fileSystem+", interceptorCoroutineContext="+EmptyContext.INSTANCE+", fetcherCoroutineContext="+this.fetcherContext+
                ", decoderCoroutineContext="+this.decoderContext+", memoryCachePolicy="+i01.ENABLED+", diskCachePolicy="+i01.ENABLED+
                ", networkCachePolicy="+i01.ENABLED+", placeholderFactory="+ValueFactory.NONE+", errorFactory="+ValueFactory.NONE+
                ", fallbackFactory="+ValueFactory.NONE+", sizeResolver="+this.sizeResolver+", scale="+ye8.FIT+", precision="+bg7.EXACT+
                ", extras="+this.extras+')';
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 and adds the next hash. It starts from
        // fileSystem times 961 plus fetcherContext, then adds decoderContext, the three cache
        // policies, the three factories, sizeResolver, scale and precision, and finally extras.a
        // unmultiplied. The constant terms shift every instance's hash by the same offset, so only
        // the fields make hashes differ.
        return this.extras.a.hashCode()+(bg7.EXACT.hashCode()+(ye8.FIT.hashCode()+(this.sizeResolver.hashCode()+(ValueFactory.NONE.hashCode()+(
                ValueFactory.NONE.hashCode()+(ValueFactory.NONE.hashCode()+(i01.ENABLED.hashCode()+(i01.ENABLED.hashCode()+(i01.ENABLED
                .hashCode()+(this.decoderContext.hashCode()+(this.fetcherContext.hashCode()+this.fileSystem.hashCode()*961)*31)*31)*31)*31)*31)*31)*31)*31)
                *31)*31)*31;
    }

    @Override
    public final boolean equals(Object otherObject) {
        // The same instance is equal at once. Otherwise the fields are compared in declaration
        // order with Intrinsics.areEqual, which treats two nulls as equal, and the first mismatch
        // returns false.
        if(this != otherObject) {
            if(!(otherObject instanceof ImageDefaults)) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.fileSystem, ((ImageDefaults) otherObject).fileSystem)) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.fetcherContext, ((ImageDefaults) otherObject).fetcherContext)) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.decoderContext, ((ImageDefaults) otherObject).decoderContext)) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.sizeResolver, ((ImageDefaults) otherObject).sizeResolver)) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.extras, ((ImageDefaults) otherObject).extras)) {
                return false;
            }
        }

        return true;
    }

}
