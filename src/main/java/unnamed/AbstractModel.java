/*
 * Abstract base for model types that adds nothing to BaseObservable.
 */
package unnamed;

public abstract class AbstractModel extends BaseObservable {}
