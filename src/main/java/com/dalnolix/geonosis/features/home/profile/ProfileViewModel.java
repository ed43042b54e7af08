/*
 * Builds the profile screen's list from four parts (a header, a progress item, skills and
 * achievements) and publishes it through tabsState for the selected tab. observeSources loads the
 * four parts together and stores them in fields, then publishList assembles the header, the tab
 * bar and the selected tab's content. The constructor also feeds the progress, definitions and
 * purchase-status streams into a ProfileRefreshConsumer built around this view model. Clicks from
 * the ProfileListener callbacks become one-shot events: reset and admin menu requests are gated by
 * AdminMenuHelper, and tab switches are logged to analytics.
 */
package com.dalnolix.geonosis.features.home.profile;

import a5.q0_2;

import admin.AdminMenuHelper;

import analytics.AchievementsTabSelectedEvent;
import app.analytics4.AnalyticsEventLogger;
import analytics.ProgressTabSelectedEvent;
import analytics.SkillsTabSelectedEvent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalnolix.geonosis.djinni_interfaces.Achievement;
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources;
import com.dalnolix.geonosis.djinni_interfaces.Skill;
import com.dalnolix.geonosis.networking.updaters.DefinitionsUpdater;
import com.dalnolix.geonosis.networking.updaters.ProgressUpdater;

import kotlin.Lazy;
import eo.u;

import events.SingleLiveEvent;

import fo.y_2;

import java.util.ArrayList;
import java.util.List;

import ln.j_2;

import profile.AchievementsLoader;
import profile.HeaderLoader;
import profile.ProfileDataSource;
import profile.ProfileItem;
import profile.ProfileListener;
import profile.ProfileRefreshConsumer;
import profile.ProfileTab;
import profile.ProgressLoader;
import profile.SkillsLoader;

import app.purchases.PurchaseManager;

import ro.f0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import un.p_2;

public final class ProfileViewModel extends ViewModel implements ProfileListener {
    public final mn.a_2 disposables;
    public final Lazy tabsLazy;
    public final Lazy refreshLazy;
    public final Lazy paywallLazy;
    public final Lazy adminMenuLazy;
    public final Lazy skillLazy;
    public final Lazy achievementLazy;
    public final Lazy retryLazy;
    public final Lazy upsellLazy;
    public final ProfileDataSource profileSource;
    public final PurchaseManager purchaseManager;
    public final AdminMenuHelper adminMenuHelper;
    public final AnalyticsEventLogger eventTracker;
    /**
     * Created without a value, so observers see nothing until publishList runs for the first time.
     */
    public final MutableLiveData<List<ProfileItem>> tabsState;
    public final SingleLiveEvent<u> refreshEvent;
    public final SingleLiveEvent<PaywallSources> paywallEvent;
    public final SingleLiveEvent<u> adminMenuEvent;
    public final SingleLiveEvent<u> resetEvent;
    public final SingleLiveEvent<Skill> skillEvent;
    public final SingleLiveEvent<Achievement> achievementEvent;
    public final SingleLiveEvent<u> retryEvent;
    public final SingleLiveEvent<u> upsellEvent;
    /**
     * The tab whose content publishList appends; it starts at PROGRESS and is replaced on every
     * onTabSelected call, even when the same tab is chosen again.
     */
    public ProfileTab selectedTab;
    /**
     * Null until the combiner in observeSources stores a loaded header; onTabSelected uses it as
     * the sign that data has arrived.
     */
    public ProfileItem header;
    /**
     * Skills and achievements start as y_2.a and are replaced together with header and progress
     * when the four loads are combined.
     */
    public List<? extends ProfileItem> skills;
    public List<? extends ProfileItem> achievements;
    /**
     * Read by publishList only for the tab with ordinal 2, which requires it to be set.
     */
    public ProfileItem progress;

    public ProfileViewModel(ProfileDataSource profileSource, ProgressUpdater progressUpdater, DefinitionsUpdater definitionsUpdater, PurchaseManager purchaseManager, AdminMenuHelper adminMenuHelper, AnalyticsEventLogger eventTracker) {
        super();
        Intrinsics.checkNotNullParameter(progressUpdater, "progressUpdater");
        Intrinsics.checkNotNullParameter(definitionsUpdater, "definitionsUpdater");
        Intrinsics.checkNotNullParameter(purchaseManager, "purchaseManager");
        Intrinsics.checkNotNullParameter(adminMenuHelper, "adminMenuHelper");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        this.profileSource = profileSource;
        this.purchaseManager = purchaseManager;
        this.adminMenuHelper = adminMenuHelper;
        this.eventTracker = eventTracker;
        final class TabsStateGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public TabsStateGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProfileViewModel.this.tabsState;
            }
        }
        // Each getter reads its field only when its lazy is first read, so these lazies can be
        // built before the LiveData fields they return are assigned below.
        this.tabsLazy = q0_2.g(new TabsStateGetter());
        final class RefreshEventGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public RefreshEventGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProfileViewModel.this.refreshEvent;
            }
        }
        this.refreshLazy = q0_2.g(new RefreshEventGetter());
        final class PaywallEventGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public PaywallEventGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProfileViewModel.this.paywallEvent;
            }
        }
        this.paywallLazy = q0_2.g(new PaywallEventGetter());
        final class AdminMenuEventGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public AdminMenuEventGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProfileViewModel.this.adminMenuEvent;
            }
        }
        this.adminMenuLazy = q0_2.g(new AdminMenuEventGetter());
        final class ResetEventGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public ResetEventGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProfileViewModel.this.resetEvent;
            }
        }
        // The reset event's lazy accessor is created but not kept.
        q0_2.g(new ResetEventGetter());
        final class SkillEventGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public SkillEventGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProfileViewModel.this.skillEvent;
            }
        }
        this.skillLazy = q0_2.g(new SkillEventGetter());
        final class AchievementEventGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public AchievementEventGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProfileViewModel.this.achievementEvent;
            }
        }
        this.achievementLazy = q0_2.g(new AchievementEventGetter());
        final class RetryEventGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public RetryEventGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProfileViewModel.this.retryEvent;
            }
        }
        this.retryLazy = q0_2.g(new RetryEventGetter());
        final class UpsellEventGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public UpsellEventGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProfileViewModel.this.upsellEvent;
            }
        }
        this.upsellLazy = q0_2.g(new UpsellEventGetter());
        this.tabsState = new MutableLiveData<>();
        this.refreshEvent = new SingleLiveEvent<>();
        this.paywallEvent = new SingleLiveEvent<>();
        this.adminMenuEvent = new SingleLiveEvent<>();
        this.resetEvent = new SingleLiveEvent<>();
        this.skillEvent = new SingleLiveEvent<>();
        this.achievementEvent = new SingleLiveEvent<>();
        this.retryEvent = new SingleLiveEvent<>();
        this.upsellEvent = new SingleLiveEvent<>();
        this.disposables = new mn.a_2();
        // Default tab before any selection; no analytics event is logged for it.
        this.selectedTab = ProfileTab.PROGRESS;
        y_2 emptyList = y_2.a;
        this.skills = emptyList;
        this.achievements = emptyList;
        // Built for the initial tab but not stored.
        new ProfileItem.TabsItem(ProfileTab.PROGRESS);
        // Progress summary, progress detail, the second definitions stream and purchase status are
        // combined by j_2.n, with the summary first wrapped in p_2 with k1.y_2.a, and the result
        // goes to a ProfileRefreshConsumer built around this view model.
        j_2 summary = (j_2) progressUpdater.summaryLazy.getValue();
        this.disposables.c(j_2.n(new p_2<>(summary, k1.y_2.a), (j_2) progressUpdater.detailLazy.getValue(), (j_2) definitionsUpdater.secondDefinitionsLazy.getValue(), f0_2.d(purchaseManager.purchaseStatus())).p(new ProfileRefreshConsumer<>(this)));
    }

    @Override
    public final void onUpgradeClicked() {
        this.paywallEvent.emit(PaywallSources.PROFILE_SCREEN);
    }

    @Override
    public final void onSkillClicked(Skill skill) {
        this.skillEvent.emit(skill);
    }

    @Override
    public final void onResetRequested() {
        // If the admin menu is not enabled, the request is dropped and no reset event is emitted;
        // onAdminMenuRequested follows the same gate.
        if (this.adminMenuHelper.isAdminMenuEnabled()) {
            this.resetEvent.emit(u.a);
        }
    }

    @Override
    public final void onAchievementClicked(Achievement achievement) {
        this.achievementEvent.emit(achievement);
    }

    @Override
    public final void onAdminMenuRequested() {
        if (this.adminMenuHelper.isAdminMenuEnabled()) {
            this.adminMenuEvent.emit(u.a);
        }
    }

    @Override
    public final void onTabSelected(ProfileTab profileTab) {
        Intrinsics.checkNotNullParameter(profileTab, "profileTab");
        // Analytics fires only on an actual change, although reselecting the current tab still
        // republishes below. The mapping is by ordinal: 0 logs SkillsTabSelectedEvent, 1
        // AchievementsTabSelectedEvent, 2 ProgressTabSelectedEvent, and any other ordinal logs
        // nothing, so reordering ProfileTab changes which event is sent.
        if (profileTab != this.selectedTab) {
            int ordinal = profileTab.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        this.eventTracker.trackEvent(null, new ProgressTabSelectedEvent(this.eventTracker));
                    }
                } else {
                    this.eventTracker.trackEvent(null, new AchievementsTabSelectedEvent(this.eventTracker));
                }
            } else {
                this.eventTracker.trackEvent(null, new SkillsTabSelectedEvent(this.eventTracker));
            }
        }
        // The selection is stored even before data loads, so the first publishList after loading
        // already shows the chosen tab.
        this.selectedTab = profileTab;
        // publishList requires a header, so before the first load finishes nothing is published;
        // the publish in observeSources then uses the stored tab.
        if (this.header != null) {
            publishList();
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Called by the framework when the view model is discarded; disposables.e() is then called
        // on the container that the constructor and observeSources added subscriptions to.
        this.disposables.e();
    }

    @Override
    public final void onRefreshClicked() {
        this.refreshEvent.emit(u.a);
    }

    public final void publishList() {
        // A new list is built on each call, so a list already handed to tabsState is not added to
        // by later calls.
        ArrayList<ProfileItem> arrayList = new ArrayList<>();
        ProfileItem header = this.header;
        // Throws if header is null; callers reach this point only after a header has been stored,
        // as guarded by onTabSelected's check and by the load in observeSources.
        Intrinsics.checkNotNull(header);
        arrayList.add(header);
        this.profileSource.getClass();
        ProfileTab selectedTab = this.selectedTab;
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        arrayList.add(new ProfileItem.TabsItem(selectedTab));
        // Tab content is chosen by ordinal: 0 appends all skills, 1 all achievements, 2 the single
        // progress item, and other ordinals nothing. For example, ordinal 0 with three skills
        // yields the header, the tabs item and three skills, five items in all.
        int ordinal = this.selectedTab.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    ProfileItem progress = this.progress;
                    // Throws if progress was never loaded; it is set in the same combiner step as
                    // header, so a present header implies it.
                    Intrinsics.checkNotNull(progress);
                    arrayList.add(progress);
                }
            } else {
                arrayList.addAll(this.achievements);
            }
        } else {
            arrayList.addAll(this.skills);
        }
        this.tabsState.j(arrayList);
    }

    public final void observeSources() {
        // Each getClass() call throws NullPointerException if profileSource is null, before the
        // loader is built.
        this.profileSource.getClass();
        vn.a_2 headerSingle = new vn.a_2<>(new HeaderLoader(this.profileSource));
        this.profileSource.getClass();
        vn.a_2 progressSingle = new vn.a_2<>(new ProgressLoader(this.profileSource));
        this.profileSource.getClass();
        vn.a_2 skillsSingle = new vn.a_2<>(new SkillsLoader(this.profileSource));
        this.profileSource.getClass();
        vn.a_2 achievementsSingle = new vn.a_2<>(new AchievementsLoader(this.profileSource));
        // All four fields are replaced in one call from the zipped loads, each value checked
        // non-null first.
        nn.e_2 combiner = new nn.e_2() {
            @Override
            public final u a(Object obj, Object obj2, Object obj3, Object obj4) {
                ProfileItem header = (ProfileItem) obj;
                ProfileItem progress = (ProfileItem) obj2;
                List skills = (List) obj3;
                List achievements = (List) obj4;
                Intrinsics.checkNotNullParameter(header, "header");
                Intrinsics.checkNotNullParameter(progress, "progress");
                Intrinsics.checkNotNullParameter(skills, "skills");
                Intrinsics.checkNotNullParameter(achievements, "achievements");
                ProfileViewModel profileViewModel = ProfileViewModel.this;
                profileViewModel.header = header;
                profileViewModel.progress = progress;
                profileViewModel.skills = skills;
                profileViewModel.achievements = achievements;
                return u.a;
            }
        };
        pn.a_2.b_2 zipper = new pn.a_2.b_2<>(combiner);
        // The order of sources must match the combiner's parameters (header, progress, skills,
        // achievements); a swap would make its casts throw ClassCastException.
        ln.t_2[] sources = new ln.t_2[4];
        sources[0] = headerSingle;
        sources[1] = progressSingle;
        sources[2] = skillsSingle;
        sources[3] = achievementsSingle;
        ln.p_2 zipped = ln.p_2.e(zipper, sources);
        nn.d_2 onLoaded = new nn.d_2() {
            @Override
            public final void accept(Object obj) {
                Intrinsics.checkNotNullParameter((u) obj, "<anonymous parameter 0>");
                // Publishes with the freshly stored parts and the current selectedTab.
                ProfileViewModel.this.publishList();
            }
        };
        rn.f_2 observer = new rn.f_2<>(onLoaded, pn.a_2.e);
        zipped.a(observer);
        hh.a_2.d(observer, this.disposables);
    }
}
