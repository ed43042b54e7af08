/*
 * Subscribes an observer to its sources in a way chosen by mode. Mode 0 wraps the observer in kd7
 * for a jt6 source, and mode 1 wraps it in a11 with arg for a single y19. Any other mode treats
 * sources as a y19 array, and a one-element array takes a direct xm6 path.
 */
package unnamed;

public final class ChainedSubscription extends y19 {
   public final byte mode;
   public final Object sources;
   public final Object arg;

   public ChainedSubscription(Object sources, Object arg, byte mode) {
      this.mode = mode;
      this.sources = sources;
      this.arg = arg;
   }

   @Override
   public final void c(f29 observer) {
      byte mode = this.mode;
      Object arg = this.arg;
      int index = 0;
      Object sources = this.sources;
      switch (mode) {
         case 0:
            ((jt6)sources).a(new kd7(this, observer, false, (byte)7));
            break;
         case 1:
            ((y19)sources).a(new a11(observer, (v14)arg, (byte)3));
            break;
         default:
            y19[] singles = (y19[])sources;
            int count = singles.length;
            if (count == 1) {
               singles[0].a(new xm6(observer, new ut5((byte)17, this), (byte)10));
            } else {
               // With several sources the observer receives the nt6 first, then each source is
               // subscribed to its own slot in zipper.d. The loop stops once zipper.c() is true,
               // and a null source reports a NullPointerException with its index and ends the
               // call.
               nt6 zipper = new nt6(observer, count, (ov5)arg);
               observer.b(zipper);

               while (index < count) {
                  if (zipper.c()) {
                     break;
                  }

                  y19 single = singles[index];
                  if (single == null) {
                     zipper.e(new NullPointerException("One of the sources is null"), index);
                     return;
                  }

                  single.a(((ns6[])zipper.d)[index]);
                  ++index;
               }
            }
      }
   }
}
