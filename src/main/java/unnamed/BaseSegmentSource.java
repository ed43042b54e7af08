/*
 * Abstract MediaSourceBase subtype that declares no members of its own.
 */
package unnamed;

public abstract class BaseSegmentSource extends MediaSourceBase {
}
