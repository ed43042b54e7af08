/*
 * Holds the event streams an invite-friends screen observes: one carrying SharingMethods values
 * and one carrying dismiss signals. It also keeps the analytics logger and a mutable
 * SharingSources slot. Each stream is exposed both as a field and through a Kotlin Lazy whose
 * initializer returns that same field, so either route reaches one shared instance.
 */
package com.dalnolix.geonosis.features.inviteFriends;

import kotlin.LazyKt;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import events.SingleLiveEvent;

import com.dalnolix.geonosis.djinni_interfaces.SharingMethods;
import com.dalnolix.geonosis.djinni_interfaces.SharingSources;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.analytics4.AnalyticsEventLogger;

public final class InviteFriendsViewModel extends ViewModel {
    @NonNull public final Lazy<SingleLiveEvent<SharingMethods>> sharingMethodsLazy;
    @NonNull public final SingleLiveEvent<SharingMethods> sharingMethodsEvents = new SingleLiveEvent<>();
    @NonNull public final Lazy<SingleLiveEvent<Unit>> dismissEventsLazy;
    @NonNull public final SingleLiveEvent<Unit> dismissEvents = new SingleLiveEvent<>();
    @NonNull public final AnalyticsEventLogger eventTracker;
    /**
     * Not set by the constructor, so it reads null until assigned from outside.
     */
    public SharingSources sharingSources;

    public InviteFriendsViewModel(@NonNull final AnalyticsEventLogger eventTracker) {
        this.eventTracker = eventTracker;
        dismissEventsLazy = LazyKt.lazy(new Function0<SingleLiveEvent<Unit>>() {
            @Override public SingleLiveEvent<Unit> invoke() { return dismissEvents; }
        });
        sharingMethodsLazy = LazyKt.lazy(new Function0<SingleLiveEvent<SharingMethods>>() {
            @Override public SingleLiveEvent<SharingMethods> invoke() { return sharingMethodsEvents; }
        });
    }
}
