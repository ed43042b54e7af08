/*
 * Supplies the store for a device identifier, whose file name is a fixed prefix plus ko4.z of the
 * context and storeKey. getDataStore combines a store under that same name with a second one under
 * another fixed name. getDataStoreFileName must therefore build the name exactly as getDataStore
 * does.
 */
package unnamed;

import android.content.Context;

public final class DeviceIdDataStore extends n62 {
   public static final bo.app.o6 defaultMapper = new bo.app.o6();
   public final String storeKey;

   public DeviceIdDataStore(Context context, String storeKey) {
      super(context);
      this.storeKey = storeKey;
   }

   @Override
   public final e52 getDataStore() {
      return this.createOrGetDataStore(
            y0b.W(
               new fy8[]{
                  gy8.a(this.getContext(), "com.braze.device_id" + ko4.z(this.getContext(), null, this.storeKey), gy8.a),
                  new fy8(this.getContext(), "com.appboy.device", null, new bo.app.p6(), 12)
               }
            )
         );
   }

   @Override
   public final String getDataStoreFileName() {
      return "com.braze.device_id" + ko4.z(this.getContext(), null, this.storeKey);
   }
}
