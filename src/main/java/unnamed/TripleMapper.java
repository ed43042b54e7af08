/*
 * Turns three cu values into one; resolve feeds hashOf's result, with the same three inputs, to
 * create.
 */
package unnamed;

public interface TripleMapper {
   boolean isReady();

   long hashOf(cu first, cu second, cu third);

   cu create(long value, cu first, cu second, cu third);

   cu update(long value, cu first, cu second, cu third);

   default cu resolve(cu first, cu second, cu third) {
      long value = this.hashOf(first, second, third);
      return this.create(value, first, second, third);
   }
}
