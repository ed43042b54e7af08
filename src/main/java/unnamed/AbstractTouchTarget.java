/*
 * Abstract base that joins the AppDatabase and DelegateProvider interfaces and adds no members of
 * its own.
 */
package unnamed;

public abstract class AbstractTouchTarget implements AppDatabase, DelegateProvider {
}
