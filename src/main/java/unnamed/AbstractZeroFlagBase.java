/*
 * Abstract base class that passes a flag value of zero to its superclass constructor.
 */
package unnamed;

public abstract class AbstractZeroFlagBase extends BaseStub implements BinderServiceInterface {
   public static final int FLAGS;

   static {
      FLAGS = 0;
   }

   protected AbstractZeroFlagBase() {
      super(0);
   }
}
