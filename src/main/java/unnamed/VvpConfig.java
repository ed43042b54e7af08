/*
 * Value class holding rules, standard parameters, an optional set of in-scope event names and a
 * shadow flag. Equality, hashing and the readable form cover all four fields. The event-name set
 * is the one field that equals and hashCode treat as possibly null.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class VvpConfig {
   public final List rules;
   public final Set standardParams;
   public final HashSet inScopeEventNames;
   public final boolean isShadowEnabled;

   public VvpConfig(List rules, Set standardParams, HashSet inScopeEventNames, boolean isShadowEnabled) {
      super();
      // Null check on standardParams. A null value makes construction fail.
      standardParams.getClass();
      this.rules = rules;
      this.standardParams = standardParams;
      this.inScopeEventNames = inScopeEventNames;
      this.isShadowEnabled = isShadowEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VvpConfig) {
            VvpConfig config = (VvpConfig)other;
            // Intrinsics.areEqual accepts nulls, so two configs without an event-name set are
            // equal on that field.
            if (this.rules.equals(config.rules) && this.standardParams.equals(config.standardParams) && Intrinsics.areEqual(this.inScopeEventNames, config.inScopeEventNames) && this.isShadowEnabled == config.isShadowEnabled) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.rules.hashCode() * 31;
      hash = (this.standardParams.hashCode() + hash) * 31;
      HashSet eventNames = this.inScopeEventNames;
      // A null event-name set contributes 0.
      hash = (hash + (eventNames == null ? 0 : eventNames.hashCode())) * 31;
      int shadow = this.isShadowEnabled ? 1 : 0;
      // The shadow flag adds 1 when true and 0 when false. For example, with the other fields
      // fixed, toggling the flag changes the hash by exactly 1.
      return hash + (shadow != 0 ? 1 : shadow);
   }

   @Override
   public final String toString() {
      // The printed label spells the name VVPConfig, not the class name's spelling.
      StringBuilder builder = new StringBuilder("VVPConfig(rules=");
      builder.append(this.rules);
      builder.append(", standardParams=");
      builder.append(this.standardParams);
      builder.append(", inScopeEventNames=");
      builder.append(this.inScopeEventNames);
      builder.append(", isShadowEnabled=");
      // Appending the flag and the closing text is left to the helper.
      return ExceptionFactory.finish(builder, this.isShadowEnabled, ')');
   }
}
