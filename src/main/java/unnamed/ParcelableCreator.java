package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.features.home.exercise_setup.SmallCardTransition;
import com.dalnolix.geonosis.features.home.exercise_setup.SubCategory;
import com.dalnolix.geonosis.features.purchases.AnnualSaleMetadata;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;

/*
 * Shared creator for several parcelable types; {@code type} selects which one is built.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final byte type;

    public ParcelableCreator(byte type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            default: {
                int end = ParcelFieldReader.readHeader(parcel);
                ArrayList scopes = null;
                Account account = null;
                String field7 = null;
                String field8 = null;
                ArrayList<IntBundleHolder> extensions = null;
                String field10 = null;
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0001': {
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        }
                        case '\u0002': {
                            scopes = ParcelFieldReader.readTypedList(parcel, header, Scope.CREATOR);
                            continue;
                        }
                        case '\u0003': {
                            account = (Account)ParcelFieldReader.readParcelableField(parcel, header, Account.CREATOR);
                            continue;
                        }
                        case '\u0004': {
                            field4 = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        }
                        case '\u0005': {
                            field5 = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        }
                        case '\u0006': {
                            field6 = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        }
                        case '\u0007': {
                            field7 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        }
                        case '\b': {
                            field8 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        }
                        case '\t': {
                            extensions = ParcelFieldReader.readTypedList(parcel, header, IntBundleHolder.CREATOR);
                            continue;
                        }
                        case '\n': {
                            field10 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        }
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end);
                return new GoogleSignInOptions(field1, scopes, account, field4, field5, field6, field7, field8, GoogleSignInOptions.e(extensions), field10);
            }
            case 28: {
                int end = ParcelFieldReader.readHeader(parcel);
                int field1 = 0;
                long field3 = 0L;
                String field2 = null;
                int field4 = 0;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0001': {
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        }
                        case '\u0002': {
                            field2 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        }
                        case '\u0003': {
                            field3 = ParcelFieldReader.readLong(parcel, header);
                            continue;
                        }
                        case '\u0004': {
                            field4 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        }
                        case '\u0005': {
                            field5 = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        }
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end);
                return new MixedFieldsHolder(field1, field4, field3, field2, field5);
            }
            case 27: {
                int end = ParcelFieldReader.readHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                long field8 = 0L;
                String field9 = null;
                ArrayList<Scope> scopes = null;
                String field11 = null;
                String field12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0002': {
                            field2 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        }
                        case '\u0003': {
                            field3 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        }
                        case '\u0004': {
                            field4 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        }
                        case '\u0005': {
                            field5 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        }
                        case '\u0006': {
                            uri = (Uri)ParcelFieldReader.readParcelableField(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case '\u0007': {
                            field7 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        }
                        case '\b': {
                            field8 = ParcelFieldReader.readLong(parcel, header);
                            continue;
                        }
                        case '\t': {
                            field9 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        }
                        case '\n': {
                            scopes = ParcelFieldReader.readTypedList(parcel, header, Scope.CREATOR);
                            continue;
                        }
                        case '\u000b': {
                            field11 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        }
                        case '\f': {
                            field12 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        }
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end);
                return new GoogleSignInAccount(field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
            case 26: {
                int end = ParcelFieldReader.readHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0001': {
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        }
                        case '\u0002': {
                            field2 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        }
                        case '\u0003': {
                            intent = (Intent)ParcelFieldReader.readParcelableField(parcel, header, Intent.CREATOR);
                            continue;
                        }
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end);
                return new IntIntentHolder(field1, field2, intent);
            }
            case 25: {
                int end = ParcelFieldReader.readHeader(parcel);
                int field1 = 0;
                ArrayList<ParcelItem> items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0001': {
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        }
                        case '\u0002': {
                            items = ParcelFieldReader.readTypedList(parcel, header, ParcelItem.CREATOR);
                            continue;
                        }
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end);
                return new IntListHolder(field1, items);
            }
            case 24: {
                int end = ParcelFieldReader.readHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0001': {
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        }
                        case '\u0002': {
                            field2 = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        }
                        case '\u0003': {
                            bundle = ParcelFieldReader.readBundle(parcel, header);
                            continue;
                        }
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end);
                return new IntBundleHolder(field1, field2, bundle);
            }
            case 23: {
                ParcelStringHolder holder = new ParcelStringHolder(parcel);
                holder.extra = parcel.readString();
                return holder;
            }
            case 22: {
                return new Trace(parcel, false);
            }
            case 21: {
                return new LongPairHolder(parcel.readLong(), parcel.readLong());
            }
            case 20: {
                return new ParcelBackedRecord(parcel);
            }
            case 19: {
                return new TripleStringRecord(parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 18: {
                parcel.readInt();
                return SingletonFour.INSTANCE;
            }
            case 17: {
                return new AnnualSaleHolderTwo(AnnualSaleMetadata.CREATOR.createFromParcel(parcel));
            }
            case 16: {
                return new TripleStringHolder(parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 15: {
                parcel.readInt();
                return SingletonThree.INSTANCE;
            }
            case 14: {
                return new AnnualSaleHolder(AnnualSaleMetadata.CREATOR.createFromParcel(parcel));
            }
            case 13: {
                return new SubCategory(parcel.readString(), parcel.readString());
            }
            case 12: {
                return new ParcelConstructed(parcel);
            }
            case 11: {
                ListArrayData data = new ListArrayData();
                data.first = parcel.readInt();
                data.second = parcel.readInt();
                int firstSize = parcel.readInt();
                data.firstArraySize = firstSize;
                if (firstSize > 0) {
                    data.firstArray = new int[firstSize];
                    parcel.readIntArray(data.firstArray);
                }
                int secondSize = parcel.readInt();
                data.secondArraySize = secondSize;
                if (secondSize > 0) {
                    data.secondArray = new int[secondSize];
                    parcel.readIntArray(data.secondArray);
                }
                data.firstFlag = parcel.readInt() == 1;
                data.secondFlag = parcel.readInt() == 1;
                data.thirdFlag = parcel.readInt() == 1;
                data.items = parcel.readArrayList(IntArrayData.class.getClassLoader());
                return data;
            }
            case 10: {
                IntArrayData data = new IntArrayData();
                data.first = parcel.readInt();
                data.second = parcel.readInt();
                data.flag = parcel.readInt() == 1;
                int size = parcel.readInt();
                if (size > 0) {
                    data.values = new int[size];
                    parcel.readIntArray(data.values);
                }
                return data;
            }
            case 9: {
                return new SmallCardTransition((RectF)parcel.readParcelable(SmallCardTransition.class.getClassLoader()));
            }
            case 8: {
                return new TripleStringPayload(parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 7: {
                return new NamedPayload(parcel.readString());
            }
            case 6: {
                parcel.readInt();
                return SingletonTwo.INSTANCE;
            }
            case 5: {
                parcel.readInt();
                return SingletonOne.INSTANCE;
            }
            case 4: {
                return new StringPayload(parcel.readString());
            }
            case 3: {
                return new SingleHolder((Single)parcel.readParcelable(SingleHolder.class.getClassLoader()));
            }
            case 2: {
                return new PlanSession((Plan)parcel.readParcelable(PlanSession.class.getClassLoader()), (Session)parcel.readParcelable(PlanSession.class.getClassLoader()));
            }
            case 1: {
                int end = ParcelFieldReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    ParcelFieldReader.skipField(parcel, header);
                }
                ParcelFieldReader.finishHeader(parcel, end);
                return new EmptyPayload();
            }
            case 0: {
                int end = ParcelFieldReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0001': {
                            field1 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        }
                        case '\u0002': {
                            field2 = ParcelFieldReader.readString(parcel, header);
                            continue;
                        }
                        case '\u0003': {
                            bundle = ParcelFieldReader.readBundle(parcel, header);
                            continue;
                        }
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end);
                return new TaggedBundle(field1, field2, bundle);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            default: {
                return new GoogleSignInOptions[size];
            }
            case 28: {
                return new MixedFieldsHolder[size];
            }
            case 27: {
                return new GoogleSignInAccount[size];
            }
            case 26: {
                return new IntIntentHolder[size];
            }
            case 25: {
                return new IntListHolder[size];
            }
            case 24: {
                return new IntBundleHolder[size];
            }
            case 23: {
                return new ParcelStringHolder[size];
            }
            case 22: {
                return new Trace[size];
            }
            case 21: {
                return new LongPairHolder[size];
            }
            case 20: {
                return new ParcelBackedRecord[size];
            }
            case 19: {
                return new TripleStringRecord[size];
            }
            case 18: {
                return new SingletonFour[size];
            }
            case 17: {
                return new AnnualSaleHolderTwo[size];
            }
            case 16: {
                return new TripleStringHolder[size];
            }
            case 15: {
                return new SingletonThree[size];
            }
            case 14: {
                return new AnnualSaleHolder[size];
            }
            case 13: {
                return new SubCategory[size];
            }
            case 12: {
                return new ParcelConstructed[size];
            }
            case 11: {
                return new ListArrayData[size];
            }
            case 10: {
                return new IntArrayData[size];
            }
            case 9: {
                return new SmallCardTransition[size];
            }
            case 8: {
                return new TripleStringPayload[size];
            }
            case 7: {
                return new NamedPayload[size];
            }
            case 6: {
                return new SingletonTwo[size];
            }
            case 5: {
                return new SingletonOne[size];
            }
            case 4: {
                return new StringPayload[size];
            }
            case 3: {
                return new SingleHolder[size];
            }
            case 2: {
                return new PlanSession[size];
            }
            case 1: {
                return new EmptyPayload[size];
            }
            case 0: {
                return new TaggedBundle[size];
            }
        }
    }
}
