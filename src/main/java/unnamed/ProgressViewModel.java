/*
 * View model that exposes progress data as mutable state, exposes one-shot events through a flow
 * backed by a channel, and starts a coroutine in its view-model scope on creation.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.IProgressManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserManager;

import java.time.LocalDate;
import java.util.Objects;
import androidx.lifecycle.ViewModel;

public final class ProgressViewModel extends ViewModel {
    public final Channel eventChannel;
    public final EventFlow eventFlow;
    public final IProgressManager progressManager;
    public final IUserManager userManager;
    public final ParcelableMutableState dataState;
    public final CoroutineScopeHolder scope;

    public ProgressViewModel(IProgressManager iProgressManager, IUserManager iUserManager, CoroutineScopeHolder coroutineScopeHolder) {
        coroutineScopeHolder.getClass();
        this.progressManager = iProgressManager;
        this.userManager = iUserManager;
        this.scope = coroutineScopeHolder;
        // Initial state starts 100 days before the current date in the system default time zone,
        // with its other two parts null.
        this.dataState = StateFactory.mutableStateOf(new ProgressState(Objects.requireNonNull(LocalDate.now().minusDays(100L)), null, null));
        Channel channel = ChannelFactory.create(0, 0, null, 7);
        this.eventChannel = channel;
        this.eventFlow = new EventFlow(channel);
        // The coroutine is launched last, after every field is assigned, so it sees a fully built
        // view model.
        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, new ProgressCoroutine(this, null, (byte) 0), 3);
    }
}
