package com.dalnolix.geonosis.features.home.sleep;

import java.lang.annotation.Annotation;

import unnamed.DescriptorInitializer;
import unnamed.EnumDescriptors;
import kotlin.Lazy;
import unnamed.Result2;
import unnamed.SectionTypeCompanion;
import unnamed.Serializable3;
import unnamed.fz;
import unnamed.i15;
import kotlin.LazyThreadSafetyMode;
import unnamed.q33;

/**
 * Adding or reordering constants requires a serial name and an annotation slot at the same
 * position in createDescriptor, since the arrays there are matched to values() by index.
 */
@Serializable3
public enum SectionType {
    CARDS_CAROUSEL,
    FEATURED_CAROUSEL,
    FAVORITES,
    GRID;
    private static final q33 entries;
    public static final SectionTypeCompanion Companion = new SectionTypeCompanion();
    public static final Lazy $cachedSerializer$delegate;

    private static final i15 createDescriptor() {
        return EnumDescriptors.createEnumDescriptor("com.dalnolix.geonosis.features.home.sleep.SectionType", values(), new String[]{"cards_carousel", "featured_carousel", "favorites", "grid"}, new Annotation[][]{null, null, null, null});
    }

    static {
        entries = Result2.enumEntries(values());
        $cachedSerializer$delegate = fz.x(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer((byte) 9));
    }

    /**
     * A new descriptor is built on every call; nothing here caches it.
     */
    public static i15 getDescriptor() {
        return createDescriptor();
    }

    public static q33 getEntries() {
        return entries;
    }
}
