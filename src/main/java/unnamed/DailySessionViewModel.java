/*
 * Holds everything a daily session screen needs: the recommendation and user managers, resources,
 * the exercise start holder, analytics, and a background and a main-thread Handler. The
 * constructor builds four LazyHolder values, each from a LoaderFunction tied to this view model
 * with its own byte tag. It also builds two MainThreadValue slots, one seeded with a string
 * resource, plus two DisposableSet instances and a DisposableGroup. When the ViewModel framework
 * clears the model, onCleared disposes the group.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Handler;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.DailySessionDay;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.IDailyRecommendationManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserManager;
import androidx.lifecycle.ViewModel;

public final class DailySessionViewModel extends ViewModel {
    public final DailySessionParent parent;
    public final IDailyRecommendationManager recommendationManager;
    public final IUserManager userManager;
    public final Resources resources;
    public final ExerciseStartModelHolder exerciseStartModelHolder;
    public final AnalyticsTracker analyticsTracker;
    public final Handler backgroundHandler;
    public final Handler mainThreadHandler;
    public final LazyHolder firstLoadedValue;
    public final LazyHolder secondLoadedValue;
    public final LazyHolder thirdLoadedValue;
    public final LazyHolder fourthLoadedValue;
    public final MainThreadValue currentValue;
    public final MainThreadValue comeBackMessage;
    public final DisposableSet firstDisposableSet;
    public final DisposableSet secondDisposableSet;
    public final DisposableGroup disposables;
    /**
     * The constructor never assigns this field or exerciseResult, so both stay null until
     * something outside the constructor writes them.
     */
    public DailySessionDay[] sessionDays;
    public ExerciseResult exerciseResult;

    public DailySessionViewModel(DailySessionParent parent, IDailyRecommendationManager recommendationManager, IUserManager userManager, Resources resources, ExerciseStartModelHolder exerciseStartModelHolder, AnalyticsTracker analyticsTracker, Handler backgroundHandler, Handler mainThreadHandler) {
        this.parent = parent;
        this.recommendationManager = recommendationManager;
        this.userManager = userManager;
        this.resources = resources;
        this.exerciseStartModelHolder = exerciseStartModelHolder;
        this.analyticsTracker = analyticsTracker;
        this.backgroundHandler = backgroundHandler;
        this.mainThreadHandler = mainThreadHandler;
        // The tags 0 to 3 are the only thing that differs between the four loaders; each one also
        // gets this view model.
        this.firstLoadedValue = new LazyHolder(new LoaderFunction(this, (byte) 0));
        this.secondLoadedValue = new LazyHolder(new LoaderFunction(this, (byte) 1));
        this.thirdLoadedValue = new LazyHolder(new LoaderFunction(this, (byte) 2));
        this.fourthLoadedValue = new LazyHolder(new LoaderFunction(this, (byte) 3));
        this.currentValue = new MainThreadValue();
        // The string is looked up once here, so resources must already be non-null when the
        // constructor runs.
        this.comeBackMessage = new MainThreadValue(resources.getString(R.string.come_back_tomorrow_or_explore_balance));
        this.firstDisposableSet = new DisposableSet();
        this.secondDisposableSet = new DisposableSet();
        this.disposables = new DisposableGroup((byte) 0);
    }

    @Override
    public final void onCleared() {
        // Only the group is disposed here; firstDisposableSet and secondDisposableSet are not
        // touched directly.
        this.disposables.disposeAll();
    }
}
