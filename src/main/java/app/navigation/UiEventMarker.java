/*
 * An empty marker interface with no members, which any type may implement.
 */
package app.navigation;

public interface UiEventMarker {
}
