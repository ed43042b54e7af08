/*
 * Defines twenty navigation events as singletons with no fields, so handlers can tell them apart
 * only by reference.
 */
package admin.menu;

public final class NavigationEvent extends AdminMenuEvent {
    /**
     * Every constant is a separate instance, and equality is by identity. Code that matches on
     * them must therefore compare against these exact fields; a new NavigationEvent() would match
     * none of them.
     */
    public static final NavigationEvent first = new NavigationEvent();
    public static final NavigationEvent second = new NavigationEvent();
    public static final NavigationEvent third = new NavigationEvent();
    public static final NavigationEvent fourth = new NavigationEvent();
    public static final NavigationEvent fifth = new NavigationEvent();
    public static final NavigationEvent sixth = new NavigationEvent();
    public static final NavigationEvent seventh = new NavigationEvent();
    public static final NavigationEvent eighth = new NavigationEvent();
    public static final NavigationEvent ninth = new NavigationEvent();
    public static final NavigationEvent tenth = new NavigationEvent();
    public static final NavigationEvent eleventh = new NavigationEvent();
    public static final NavigationEvent twelfth = new NavigationEvent();
    public static final NavigationEvent thirteenth = new NavigationEvent();
    public static final NavigationEvent fourteenth = new NavigationEvent();
    public static final NavigationEvent fifteenth = new NavigationEvent();
    public static final NavigationEvent sixteenth = new NavigationEvent();
    public static final NavigationEvent seventeenth = new NavigationEvent();
    public static final NavigationEvent eighteenth = new NavigationEvent();
    public static final NavigationEvent nineteenth = new NavigationEvent();
    public static final NavigationEvent twentieth = new NavigationEvent();
}
