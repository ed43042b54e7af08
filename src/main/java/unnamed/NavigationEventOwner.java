/*
 * Lets an implementer hand out its NavigationEventDispatcher through one getter.
 */
package unnamed;

public interface NavigationEventOwner {
    public NavigationEventDispatcher getNavigationEventDispatcher();
}
