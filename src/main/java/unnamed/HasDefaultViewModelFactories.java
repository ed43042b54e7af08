/*
 * Declares a source of default creation extras and a default view model provider factory.
 */
package unnamed;

public interface HasDefaultViewModelFactories {
    vy1 getDefaultViewModelCreationExtras();

    cpa getDefaultViewModelProviderFactory();

}
