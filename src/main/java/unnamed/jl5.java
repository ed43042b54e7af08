/*
 * Wraps one int with value equality: equals matches only another jl5 with the same a, so null
 * gives false, and hashCode agrees through Integer.hashCode.
 */
package unnamed;

public final class jl5 {
   public final int a;

   public jl5(int a) {
      this.a = a;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof jl5) {
         if (this.a == ((jl5) other).a) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(a);
   }

   @Override
   public final String toString() {
      return ExceptionFactory.l(a, "RawRes(resId=", ")");
   }
}
