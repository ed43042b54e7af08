package unnamed;

public final class SwitchingAction implements j14 {
   public final byte kind;
   public final Callback target;

   public SwitchingAction(Callback target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      pea result = pea.a;
      Callback target = this.target;
      switch (kind) {
         case 0:
            target.call();
            break;
         case 1:
            target.call();
            break;
         case 2:
            target.call();
            break;
         case 3:
            target.call();
            break;
         case 4:
            target.call();
            break;
         case 5:
            target.call();
            break;
         default:
            target.call();
      }

      return result;
   }
}
