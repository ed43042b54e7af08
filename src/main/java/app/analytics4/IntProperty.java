/*
 * Wraps an int as an IProperty of type INT whose value is its decimal text. Equality and hashing
 * depend on the int alone: two IntProperty objects holding 7 are equal and both hash to 7.
 */
package app.analytics4;

import com.dalnolix.geonosis.djinni_interfaces.IProperty;
import com.dalnolix.geonosis.djinni_interfaces.PropertyType;

import text.PrefKeys;

public final class IntProperty extends IProperty {
   public final int actualValue;

   public IntProperty(int actualValue) {
      this.actualValue = actualValue;
   }

   public PropertyType getType() {
      return PropertyType.INT;
   }

   /**
    * String.valueOf keeps the minus sign, so -3 gives "-3".
    */
   public String getValue() {
      return String.valueOf(this.actualValue);
   }

   public int hashCode() {
      return this.actualValue;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntProperty)) {
         return false;
      } else {
         return this.actualValue == ((IntProperty)other).actualValue;
      }
   }

   public String toString() {
      return PrefKeys.format(this.actualValue, "IntProperty(actualValue=", ")");
   }
}
