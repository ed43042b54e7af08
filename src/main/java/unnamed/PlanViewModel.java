package unnamed;

import androidx.lifecycle.ViewModel;

public final class PlanViewModel extends ViewModel {

    public final StateFlowAdapter state;

    public PlanViewModel(SessionsSource source) {
        super();

        SessionStream flow = source.flow;
        Flow2 flow2 = new Flow2((byte) 3, flow);

        // Shares the mapped flow as state within this view model's scope
        this.state = DpConverter.asStateFlow(flow2, ViewModelScopeProvider.getViewModelScope(this), new SharingTimeout(5000L), Empty.INSTANCE);
    }
}
