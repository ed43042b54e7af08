/*
 * State source that can also produce a value on demand through resolve.
 */
package unnamed;

public interface StateProvider extends StateSource {
   Object resolve();
}
