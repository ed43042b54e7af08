/*
 * Callback given a ResultSource and a value on each call.
 */
package unnamed;

public interface ResultConsumer2 {
   void consume(ResultSource source, Object value);
}
