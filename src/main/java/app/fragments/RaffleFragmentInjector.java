package app.fragments;

/**
 * The injector type that app.fragments.HiltBaseFragment casts its generated component to for this
 * screen; app.core.AppComponent is meant to implement it. It declares no members: HiltBaseFragment
 * sets the fields from AppComponent's module.
 */
public interface RaffleFragmentInjector {
}
