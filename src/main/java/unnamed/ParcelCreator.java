/*
 * One Parcelable.Creator serving thirty classes, chosen by the type byte fixed at construction:
 * types 0 to 28 each have a case, and any other byte value falls to the default. createFromParcel
 * reads one instance from the parcel, and newArray allocates an array of the same class. Each
 * case's reads must mirror, in order and type, what the matching class writes, since a Parcel
 * holds values without names; reading too little or too much shifts every later value. Three
 * layouts appear: plain sequential reads, a constant singleton after a discarded int, and a
 * length-delimited envelope walked with MathUtils.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData$FirstNameOption$FirstName;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData$FirstNameOption$NoFirstName;
import com.dalnolix.geonosis.features.purchases.ProductModel;
import com.dalnolix.geonosis.features.purchases.SaleInfo;
import com.dalnolix.geonosis.utils.UIText;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance; both switches key on it, so one creator always yields a single class.
     */
    public final byte type;

    public ParcelCreator(byte type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        switch (this.type) {
            case 0:
                return new OnboardingData$FirstNameOption$FirstName(source.readString());
            case 1:
                // The singleton cases (1, 13, 15, 28 and the default) read and discard one int to
                // move past it before returning the shared INSTANCE; dropping that read would
                // misalign anything read after this object.
                source.readInt();
                return OnboardingData$FirstNameOption$NoFirstName.INSTANCE;
            case 2:
                return new ParcelImpl(source);
            case 3:
                return new FloatState(source.readFloat());
            case 4:
                return new IntValueHolder(source.readInt());
            case 5:
                return new AnimatedLong(source.readLong());
            case 6:
                // The five ints are read in the order a, c, d, e, b, which must be the order they
                // were written in.
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                parcelableVolumeInfo.a = source.readInt();
                parcelableVolumeInfo.c = source.readInt();
                parcelableVolumeInfo.d = source.readInt();
                parcelableVolumeInfo.e = source.readInt();
                parcelableVolumeInfo.b = source.readInt();
                return parcelableVolumeInfo;
            case 7:
                PendingIntent pendingIntent = null;
                // Envelope walk: readObjectEnd yields the end position, then each loop pass reads
                // a header int whose low 16 bits, kept by the char cast, pick the field. For
                // example, a header of 0x00080001 has low bits 1, so a PendingIntent is read; any
                // other value is handed to skipField. A missing field 1 leaves the intent null,
                // and a repeated one keeps the last. ensureAtEnd is then given the same end
                // position.
                int end = MathUtils.readObjectEnd(source);
                while (source.dataPosition() < end) {
                    int readInt = source.readInt();
                    if (((char) readInt) != 1) {
                        MathUtils.skipField(source, readInt);
                    } else {
                        pendingIntent = (PendingIntent) MathUtils.readParcelable(source, readInt, PendingIntent.CREATOR);
                    }
                }
                MathUtils.ensureAtEnd(source, end);
                return new PendingIntentResult(pendingIntent);
            case 8:
                PendingIntent pendingIntent2 = null;
                // Same envelope as case 7; only the wrapper class differs.
                int end2 = MathUtils.readObjectEnd(source);
                while (source.dataPosition() < end2) {
                    int readInt2 = source.readInt();
                    if (((char) readInt2) != 1) {
                        MathUtils.skipField(source, readInt2);
                    } else {
                        pendingIntent2 = (PendingIntent) MathUtils.readParcelable(source, readInt2, PendingIntent.CREATOR);
                    }
                }
                MathUtils.ensureAtEnd(source, end2);
                return new PendingIntentResponse(pendingIntent2);
            case 9:
                return new ParcelRecord(source);
            case 10:
                return new ParcelEntry(source);
            case 11:
                return new PlaybackStateCompat(source);
            case 12:
                return new ParcelItem(source);
            case 13:
                source.readInt();
                return EmptyMarker.INSTANCE;
            case 14:
                Parcelable.Creator<LabeledText> creator2 = LabeledText.CREATOR;
                // Three LabeledText values are read back to back, in argument order.
                return new LabeledTextTriple(creator2.createFromParcel(source), creator2.createFromParcel(source), creator2.createFromParcel(source));
            case 15:
                source.readInt();
                return ClearedMarker.INSTANCE;
            case 16:
                // Java evaluates these arguments left to right, which fixes the read order: the
                // package through readValue with ProductModel's class loader, a string, a nested
                // PriceDetails, an optional Integer, then two strings. The optional value is a
                // presence int followed by the value only when that int is nonzero, so an int 0
                // yields null and nothing more is read for it.
                return new ProductModel((com.revenuecat.purchases.Package) source.readValue(ProductModel.class.getClassLoader()), source.readString(), PriceDetails.CREATOR.createFromParcel(source), source.readInt() != 0 ? Integer.valueOf(source.readInt()) : null, source.readString(), source.readString());
            case 17:
                // Same presence pattern: a flag of 1 followed by 2.5 gives Double 2.5, while a
                // flag of 0 gives null and the string is read next.
                return new PriceDetails(source.readDouble(), source.readInt() != 0 ? Double.valueOf(source.readDouble()) : null, source.readString());
            case 18:
                return new ParcelPayload(source);
            case 19:
                return new RatingValue(source.readInt(), source.readFloat());
            case 20:
                return new RatingCompat(source.readInt(), source.readFloat());
            case 21:
                // UIText is read with LabeledText's class loader.
                return new LabeledText(source.readString(), (UIText) source.readParcelable(LabeledText.class.getClassLoader()));
            case 22:
                // Cases 22 to 24 skip every field in the envelope, so the result never depends on
                // its contents; the loop still consumes them so the parcel ends up past the
                // object.
                int end3 = MathUtils.readObjectEnd(source);
                while (source.dataPosition() < end3) {
                    MathUtils.skipField(source, source.readInt());
                }
                MathUtils.ensureAtEnd(source, end3);
                return new EmptyRequest();
            case 23:
                int end4 = MathUtils.readObjectEnd(source);
                while (source.dataPosition() < end4) {
                    MathUtils.skipField(source, source.readInt());
                }
                MathUtils.ensureAtEnd(source, end4);
                return new EmptyResponse();
            case 24:
                int end5 = MathUtils.readObjectEnd(source);
                while (source.dataPosition() < end5) {
                    MathUtils.skipField(source, source.readInt());
                }
                MathUtils.ensureAtEnd(source, end5);
                return new EmptyParams();
            case 25:
                Bundle bundle = null;
                int end6 = MathUtils.readObjectEnd(source);
                while (source.dataPosition() < end6) {
                    int readInt3 = source.readInt();
                    // Here the Bundle sits under field number 2, not 1 as in cases 7 and 8.
                    if (((char) readInt3) != 2) {
                        MathUtils.skipField(source, readInt3);
                    } else {
                        bundle = MathUtils.readBundle(source, readInt3);
                    }
                }
                MathUtils.ensureAtEnd(source, end6);
                return new BundleWrapper(bundle);
            case 26:
                CallbackParcel callbackParcel = new CallbackParcel();
                IBinder readStrongBinder = source.readStrongBinder();
                // Read only to initialize CallbackStub before the binder is wrapped.
                int i = CallbackStub.TRANSACTION_CODE;
                RemoteCallback callback = null;
                // A null binder leaves the callback null. A binder from the same process returns
                // its local object from queryLocalInterface, which is used directly; otherwise, or
                // if that object is not a RemoteCallback, a RemoteCallbackProxy over the binder is
                // used.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(RemoteCallback.DESCRIPTOR);
                    if (queryLocalInterface != null && (queryLocalInterface instanceof RemoteCallback)) {
                        callback = (RemoteCallback) queryLocalInterface;
                    } else {
                        RemoteCallbackProxy proxy = new RemoteCallbackProxy();
                        callback = proxy;
                        proxy.remote = readStrongBinder;
                    }
                }
                callbackParcel.callback = callback;
                return callbackParcel;
            case 27:
                // The first string goes through SubscriptionPeriod.valueOf before the second is
                // read.
                return new SaleInfo(SubscriptionPeriod.valueOf(source.readString()), source.readString());
            case 28:
                source.readInt();
                return SettingsMarker.INSTANCE;
            default:
                source.readInt();
                return SleepRemindersToggle.INSTANCE;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Must pick the same class as createFromParcel for every type, including the default, or
        // arrays and instances would disagree.
        switch (this.type) {
            case 0:
                return new OnboardingData$FirstNameOption$FirstName[size];
            case 1:
                return new OnboardingData$FirstNameOption$NoFirstName[size];
            case 2:
                return new ParcelImpl[size];
            case 3:
                return new FloatState[size];
            case 4:
                return new IntValueHolder[size];
            case 5:
                return new AnimatedLong[size];
            case 6:
                return new ParcelableVolumeInfo[size];
            case 7:
                return new PendingIntentResult[size];
            case 8:
                return new PendingIntentResponse[size];
            case 9:
                return new ParcelRecord[size];
            case 10:
                return new ParcelEntry[size];
            case 11:
                return new PlaybackStateCompat[size];
            case 12:
                return new ParcelItem[size];
            case 13:
                return new EmptyMarker[size];
            case 14:
                return new LabeledTextTriple[size];
            case 15:
                return new ClearedMarker[size];
            case 16:
                return new ProductModel[size];
            case 17:
                return new PriceDetails[size];
            case 18:
                return new ParcelPayload[size];
            case 19:
                return new RatingValue[size];
            case 20:
                return new RatingCompat[size];
            case 21:
                return new LabeledText[size];
            case 22:
                return new EmptyRequest[size];
            case 23:
                return new EmptyResponse[size];
            case 24:
                return new EmptyParams[size];
            case 25:
                return new BundleWrapper[size];
            case 26:
                return new CallbackParcel[size];
            case 27:
                return new SaleInfo[size];
            case 28:
                return new SettingsMarker[size];
            default:
                return new SleepRemindersToggle[size];
        }
    }
}
