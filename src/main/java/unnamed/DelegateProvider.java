/*
 * Interface for objects that hand out an AppDatabase through getDelegate.
 */
package unnamed;

public interface DelegateProvider {
    AppDatabase getDelegate();
}
