/*
 * Lists the home screen's section kinds and makes them serializable through kotlinx.serialization,
 * each constant mapped to a lowercase serial name. The serializer is built by createSerializer and
 * kept by a lazy delegate that the Companion's serializer() reads.
 */
package com.dalnolix.geonosis.features.home.sleep;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum SectionType {
    CARDS_CAROUSEL,
    FEATURED_CAROUSEL,
    FAVORITES,
    GRID;
    private static final EnumEntries entries;
    public static final Companion Companion = new Companion();
    public static final Lazy $cachedSerializer$delegate;

    public static final KSerializer createSerializer() {
        // Serial names follow the order of values(), so GRID is written as "grid". Reordering
        // constants or names without the other breaks the mapping.
        return EnumsKt.createMarkedEnumSerializer("com.dalnolix.geonosis.features.home.sleep.SectionType", values(), new String[]{"cards_carousel", "featured_carousel", "favorites", "grid"}, new Annotation[][]{null, null, null, null});
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        // PUBLICATION mode lets racing first callers each build a serializer, but all of them get
        // the one value that was stored.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SectionType::createSerializer);
    }

    /**
     * Calls createSerializer directly, so each call builds a new serializer instead of reading the
     * cached one.
     */
    public static SerialDescriptor getDescriptor() {
        return createSerializer().getDescriptor();
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * The serializer the lazy delegate holds, built once on first use.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }
    }
}
