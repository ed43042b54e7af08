/*
 * Abstract subclass of AnimationParams that adds no members.
 */
package unnamed;

public abstract class ContentBase extends AnimationParams {
}
