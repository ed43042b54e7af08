/*
 * Describes a scroll target: isEnabled and isVisible default to true, while activity, animation
 * under a priority and delta transformation are left to implementers.
 */
package unnamed;

public interface ScrollController {

    default boolean isEnabled() {
        return true;
    }

    default boolean isVisible() {
        return true;
    }

    boolean isActive();

    Object animate(ScrollPriority scrollPriority, TwoArgFunction block, ContinuationHandle continuation);

    float transform(float deltaProgress);
}
