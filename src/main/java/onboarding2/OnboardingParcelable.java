package onboarding2;

import android.os.Parcelable;

import app.compose.util.LazyKt;

import app.navigation.DefaultValueProvider;

import kotlinbase.LazyMode;

import serialization.Serializable;

@Serializable
public abstract class OnboardingParcelable implements Parcelable {
    public static final OnboardingCompanion Companion = new OnboardingCompanion();
    /**
     * Built lazily in PUBLICATION mode on first use, then reused by Companion.serializer().
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyMode.PUBLICATION, new DefaultValueProvider(15));
}
