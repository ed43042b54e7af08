/*
 * Hands out a value picked by a fixed byte tag, so one class can serve as many different
 * no-argument suppliers. invoke switches on the tag. Most tags forward to a static call, several
 * return fixed log-message text, and some return Kotlin's Unit. Tag 4 builds a size-bounded disk
 * cache under the shared cache root. Tags without a case, negative bytes included, fall to the
 * default branch.
 */
package unnamed;

import android.os.StatFs;

import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.UriAction;
import com.braze.ui.support.ViewUtils;
import com.braze.ui.support.WebViewUtilsKt;
import com.revenuecat.purchases.common.networking.WebBillingProductResponse;
import com.revenuecat.purchases.common.networking.WebBillingProductsResponse;
import com.revenuecat.purchases.paywalls.components.VideoComponent;
import com.revenuecat.purchases.paywalls.components.WebViewComponent;
import com.revenuecat.purchases.paywalls.components.common.VariableLocalizationKey;
import com.revenuecat.purchases.virtualcurrencies.VirtualCurrencies;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ByteSwitchSupplier implements Function0 {
   /**
    * Chooses the branch taken by invoke. It is final and set once in the constructor, so a given
    * instance always takes the same branch.
    */
   public final byte kind;

   public ByteSwitchSupplier(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result = null;
      byte kind = this.kind;
      // Every case except 4 assigns result and breaks to the shared return at the end. Case 4
      // returns its cache directly.
      switch(kind) {
      case 0:
         result = UriAction.i();
         break;
      case 1:
         result = UriAction.c();
         break;
      case 2:
         result = UserJavascriptInterfaceBase.K();
         break;
      case 3:
         result = UserJavascriptInterfaceBase.J();
         break;
      case 4: {
         StorageFileSystem fileSystem = StorageDefaults.fileSystem;
         StoragePath directory = StorageDefaults.cacheRoot.resolve("coil3_disk_cache");
         // This 10 MiB starting value is what survives if anything in the try block throws.
         long maxSize = 10485760L;
         try {
            File file = directory.toFile();
            // The result of mkdir is ignored, so a directory that already exists is fine. The
            // directory has to exist so StatFs has a real path on the volume to query.
            file.mkdir();
            StatFs stats = new StatFs(file.getAbsolutePath());
            // The volume size in bytes is blockSize times blockCount, computed in long before the
            // 0.02 scaling. For example, a 64 GiB volume gives about 1.28 GiB, which is clamped
            // down to 250 MiB. A 200 MiB volume gives 4 MiB, which is raised to 10 MiB.
            long blockCount = stats.getBlockCountLong();
            // 2% of the volume, kept between 10 MiB and 250 MiB
            maxSize = RangeUtils.coerceIn((long) (0.02 * (stats.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
         } catch (Exception e) {
            // keep the default size when the volume can't be measured
         }
         DiskCacheHolder holder = new DiskCacheHolder();
         // The limit is either the clamped volume share or the 10 MiB default.
         return new SizedDiskCache(fileSystem, directory, maxSize);
      }
      case 5:
         // Cases 5 to 9 and 24 to 27 return ready-made message text instead of computing a value.
         result = "The productId is empty, not logging in-app purchase to Braze.";
         break;
      case 6:
         result = "The custom event name cannot be null or contain only whitespaces. Invalid custom event.";
         break;
      case 7:
         result = "Push story page ID cannot be null or blank";
         break;
      case 8:
         result = "Campaign ID cannot be null or blank";
         break;
      case 9:
         // The concatenation runs on every invoke, so the text reflects CurrencyCodes.VALID at
         // call time.
         result = "The currencyCode is empty. Expected one of " + CurrencyCodes.VALID;
         break;
      case 10:
         result = VariableLocalizationKey.a();
         break;
      case 11:
         result = Unit.INSTANCE;
         break;
      case 12:
         result = VideoComponent.a();
         break;
      case 13:
      case 14:
         // Tags 11, 13 and 14 all return Unit, the Kotlin no-value result.
         result = Unit.INSTANCE;
         break;
      case 15:
         result = ViewUtils.b();
         break;
      case 16:
         result = ViewUtils.a();
         break;
      case 17:
         result = ViewUtils.e();
         break;
      case 18:
         result = ViewUtils.i();
         break;
      case 19:
         result = ViewUtils.c();
         break;
      case 20:
         result = ViewUtils.h();
         break;
      case 21:
         result = VirtualCurrencies.a();
         break;
      case 22:
         result = WebBillingProductResponse.a();
         break;
      case 23:
         result = WebBillingProductsResponse.a();
         break;
      case 24:
         result = "Remote zip url is empty. No local URL will be created.";
         break;
      case 25:
         result = "Zip file contains too many entries.";
         break;
      case 26:
         result = "Error during the zip unpack.";
         break;
      case 27:
         result = "Unpack directory is blank. Zip file not unpacked.";
         break;
      case 28:
         result = WebViewComponent.a();
         break;
      default:
         // This branch is reached by every tag outside 0 to 28.
         result = WebViewUtilsKt.a();
      }

      return result;
   }
}
