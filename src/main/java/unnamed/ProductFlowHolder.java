/*
 * Builds a product event stream by merging three event sources taken from the state that
 * stateProvider supplies.
 */
package unnamed;

public final class ProductFlowHolder {
    public final i32 stateProvider;
    public final ViewScope scope;

    public ProductFlowHolder(i32 stateProvider, ViewScope scope) {
        stateProvider.getClass();
        scope.getClass();
        this.stateProvider = stateProvider;
        this.scope = scope;
    }

    /**
     * Each call reads the current state and builds a new pipeline. Primary events pass through a
     * StateMapper tied to this holder, and secondary and tertiary events are filtered by their
     * predicates. The three streams are merged by ms6.j, wrapped in lt6 and paired with a
     * StateAction on the same state.
     */
    public final ss6 createProductFlow() {
        ProductFlowState state = (ProductFlowState) stateProvider.get();
        ms6 primary = (ms6) state.primaryEvents.getValue();
        StateMapper mapper = new StateMapper((byte) 5, this);
        primary.getClass();
        ms6 merged = ms6.j(new us6(primary, mapper, p24.d),
                ((ms6) state.secondaryEvents.getValue()).h(UpdateFilters.PREDICATE),
                ((ms6) state.tertiaryEvents.getValue()).h(RefreshFilters.PREDICATE));
        lt6 wrapped = new lt6(merged);
        StateAction action = new StateAction((byte) 4, state);
        return new ss6(wrapped, action, (byte) 1);
    }
}
