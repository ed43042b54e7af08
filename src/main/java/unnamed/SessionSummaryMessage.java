/*
 * Message class with scalar fields, five repeated message lists and a zzb bit mask that the
 * setters mark: setType sets bit 1, setTimestamp sets 2 and setCount sets 8. Every list starts as
 * ArrayRepeatedField.EMPTY and is swapped for a copy before an append when it is not mutable. A
 * default instance is built and registered at class load, and both newBuilder and dispatchMethod
 * start from it.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionSummaryMessage extends ProtoBaseMessage {

   private int zzb;
   private SessionTypeMessage zzd;
   private long zze;
   private RepeatedField zzg;
   private RepeatedField zzh;
   private RepeatedField zzi;
   private RepeatedField zzj;
   private RepeatedField zzk;
   private int zzl;
   private int zzf;
   private static final SessionSummaryMessage DEFAULT_INSTANCE;

   /**
    * All five lists share the same EMPTY reference; an add method swaps a list out only if its
    * isMutable is false.
    */
   public SessionSummaryMessage() {
      RepeatedField empty = ArrayRepeatedField.EMPTY;
      this.zzg = empty;
      this.zzh = empty;
      this.zzi = empty;
      this.zzj = empty;
      this.zzk = empty;
   }

   /**
    * The builder is created from the shared default instance, not from a fresh message.
    */
   public static SessionSummaryBuilder newBuilder() {
      return (SessionSummaryBuilder) DEFAULT_INSTANCE.makeBuilder();
   }

   @Override
   public final Object dispatchMethod(int method, ProtoBaseMessage instance) {
      // Code n is handled as case n-1: 1 returns the byte 1, 3 the schema object, 4 a new empty
      // message, 5 a builder over the default, and 6 the default itself.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            return new xgc(
               DEFAULT_INSTANCE,
               "",
               new Object[]{
                  "",
                  "",
                  "",
                  "",
                  FieldVerifiers.ENUM_VERIFIER,
                  "",
                  RatingMessage.class,
                  "",
                  TagMessage.class,
                  "",
                  PlayMessage.class,
                  "",
                  SkipMessage.class,
                  "",
                  RemapMessage.class,
                  ""
               }
            );
         case 3:
            return new SessionSummaryMessage();
         case 4:
            return new SessionSummaryBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public final void setType(SessionTypeMessage value) {
      this.zzd = value;
      this.zzb |= 1;
   }

   public final void setTimestamp(long value) {
      this.zzb |= 2;
      this.zze = value;
   }

   public final void addRatings(ArrayList values) {
      RepeatedField list = this.zzg;
      // A list that is not mutable is replaced by a copy whose capacity is twice its size, so 5
      // entries give capacity 10 and the old list object is never appended to; the other add
      // methods repeat this pattern.
      if (!((AbstractRepeatedField)list).isMutable) {
         this.zzg = list.copyWithCapacity(list.size() << 1);
      }
      // addAll writes into the field, not the local, because the field may now hold the copy.
      ProtoHelpers.addAll(values, this.zzg);
   }

   public final void addTags(ArrayList values) {
      RepeatedField list = this.zzh;
      if (!((AbstractRepeatedField)list).isMutable) {
         this.zzh = list.copyWithCapacity(list.size() << 1);
      }
      ProtoHelpers.addAll(values, this.zzh);
   }

   public final void addPlays(ArrayList values) {
      RepeatedField list = this.zzi;
      if (!((AbstractRepeatedField)list).isMutable) {
         this.zzi = list.copyWithCapacity(list.size() << 1);
      }
      ProtoHelpers.addAll(values, this.zzi);
   }

   public final void addSkips(ArrayList values) {
      RepeatedField list = this.zzj;
      if (!((AbstractRepeatedField)list).isMutable) {
         this.zzj = list.copyWithCapacity(list.size() << 1);
      }
      ProtoHelpers.addAll(values, this.zzj);
   }

   public final void addRemaps(ArrayList values) {
      RepeatedField list = this.zzk;
      if (!((AbstractRepeatedField)list).isMutable) {
         this.zzk = list.copyWithCapacity(list.size() << 1);
      }
      ProtoHelpers.addAll(values, this.zzk);
   }

   public final void setCount(int value) {
      this.zzb |= 8;
      this.zzl = value;
   }

   static {
      SessionSummaryMessage defaultInstance = new SessionSummaryMessage();
      DEFAULT_INSTANCE = defaultInstance;
      ProtoBaseMessage.registerDefault(SessionSummaryMessage.class, defaultInstance);
   }
}
