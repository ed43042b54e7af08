package onboarding2;

import android.os.Parcelable;

import kotlin.LazyKt;

import app.navigation.DefaultValueProvider;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class OnboardingParcelable implements Parcelable {
    public static final OnboardingCompanion Companion = new OnboardingCompanion();
    /**
     * Built lazily in PUBLICATION mode on first use, then reused by Companion.serializer().
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(15));
}
