/*
 * Declares a settable, readable slot for one HeldValue.
 */
package unnamed;

public interface ResultHolder2 {
   void setValue(HeldValue value);

   HeldValue getValue();
}
