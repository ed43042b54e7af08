/*
 * Text for the UI that is turned into a String only when it is shown. It can be fixed text
 * (DynamicText), a string resource with string format arguments (StringResource), or a list of
 * other UIText parts joined in order (Composite). Each subtype is written to a Parcel by its own
 * writeToParcel and rebuilt by its Creator, and it is serialized by its own serializer class.
 * resolve works from a Context and resolveComposable from a Composer; both walk Composite trees
 * recursively and join the results with no separator.
 */
package com.dalnolix.geonosis.utils;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.BundleUtils;
import unnamed.HashCodeUtils;
import unnamed.SerializerSupplier;
import unnamed.StringBuilderListUtils;
import androidx.compose.runtime.ComposerImpl;
import unnamed.d37;
import unnamed.fz;
import unnamed.l0b;
import kotlin.LazyThreadSafetyMode;
import unnamed.n42;
import kotlin.Lazy;
import androidx.compose.runtime.Composer;
import unnamed.yo8;
import kotlin.jvm.internal.Intrinsics;

@yo8
public abstract class UIText implements Parcelable {
    public static final UITextCompanion Companion = new UITextCompanion();
    /**
     * UITextCompanion.serializer reads this through getValue and casts the result to KSerializer.
     */
    public static final Lazy serializerLazy = fz.x(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 17));

    @yo8
    public static final class StringResource extends UIText {
        public static final Creator<StringResource> CREATOR = new StringResourceCreator();
        public static final StringResourceCompanion Companion = new StringResourceCompanion();
        /**
         * Indexed by field number: slot 0 (resId) is null and slot 1 serves args, matching the
         * indexes that StringResourceSerializer uses.
         */
        public static final Lazy[] serializers = new Lazy[]{
            null,
            fz.x(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 19))
        };
        /**
         * The format arguments are strings: writeToParcel writes them with writeStringList, and
         * both resolve methods copy them into a String array before formatting.
         */
        public final List args;
        public final int resId;

        // Used by the generated serializer; seen1 has one bit set per field that was read.
        public StringResource(
            int seen1,
            int resId,
            List args
        ) {
            super();
            // Bit 0 marks id and bit 1 marks args, and both must be set. A seen1 of 1 or 2 is
            // passed to d37.F with the descriptor, and construction stops.
            if (3 != (seen1 & 3)) {
                d37.F(seen1, 3, StringResourceSerializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.resId = resId;
            this.args = args;
        }

        /**
         * Direct constructor used by code such as DurationTextFactory; it performs no mask check.
         */
        public StringResource(int i, List<String> list) {
            this.resId = i;
            this.args = list;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StringResource)) {
                return false;
            }
            StringResource stringResource = (StringResource) obj;
            // Lists compare element by element, so resources with the same id and equal argument
            // lists are equal.
            return this.resId == stringResource.resId && Intrinsics.areEqual(this.args, stringResource.args);
        }

        @Override
        public final int hashCode() {
            // Mixes the id and the list hash using the 31 multiplier, so objects that are equal
            // under equals give the same hash.
            return (this.resId * 31) + this.args.hashCode();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Order matters: StringResourceCreator reads the int first and then the list.
            parcel.writeInt(this.resId);
            parcel.writeStringList(this.args);
        }
    }

    @yo8
    public static final class Composite extends UIText {
        public static final Creator<Composite> CREATOR = new CompositeCreator();
        public static final CompositeCompanion Companion = new CompositeCompanion();
        /**
         * Slot 0 holds the serializer for parts, which CompositeSerializer reads through getValue.
         */
        public static final Lazy[] serializers = new Lazy[]{
            fz.x(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 18))
        };
        /**
         * Holds nested UIText values, and any of them may itself be a Composite.
         */
        public final List parts;

        // Used by the generated serializer; seen1 has one bit set per field that was read.
        public Composite(
            int seen1,
            List parts
        ) {
            super();
            // Only bit 0, for parts, is required.
            if (1 != (seen1 & 1)) {
                d37.F(seen1, 1, CompositeSerializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.parts = parts;
        }

        public Composite(List<? extends UIText> list) {
            this.parts = list;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Composite)) {
                return false;
            }
            Composite composite = (Composite) obj;
            return Intrinsics.areEqual(this.parts, composite.parts);
        }

        @Override
        public final int hashCode() {
            return this.parts.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilderListUtils.j("Composite(parts=", ")", this.parts);
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Writes the size first and then each part with writeParcelable, which also records
            // each part's class name. This lets CompositeCreator read the count and rebuild parts
            // of mixed subtypes.
            List list = this.parts;
            parcel.writeInt(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                parcel.writeParcelable((Parcelable) it.next(), i);
            }
        }
    }

    @yo8
    public static final class DynamicText extends UIText {
        public static final Creator<DynamicText> CREATOR = new DynamicTextCreator();
        public static final DynamicTextCompanion Companion = new DynamicTextCompanion();
        public final String text;

        // Used by the generated serializer; seen1 has one bit set per field that was read.
        public DynamicText(
            int seen1,
            String text
        ) {
            super();
            // Only bit 0, for text, is required.
            if (1 != (seen1 & 1)) {
                d37.F(seen1, 1, DynamicTextSerializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.text = text;
        }

        public DynamicText(String str) {
            this.text = str;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DynamicText)) {
                return false;
            }
            DynamicText dynamicText = (DynamicText) obj;
            return Intrinsics.areEqual(this.text, dynamicText.text);
        }

        @Override
        public final int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public final String toString() {
            return HashCodeUtils.q("DynamicText(text=", this.text, ")");
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.text);
        }
    }

    /**
     * Resolves the text inside Compose using the same recursion as resolve. Each branch wraps its
     * work between a b0 call with its own constant and one r(false) call before it returns. The
     * Composite branch nests a second such pair around its loop, so each b0 in a branch is matched
     * by one r(false).
     */
    public final String resolveComposable(Composer composer) {
        if (this instanceof DynamicText) {
            ((ComposerImpl) composer).b0(-800674143);
            String str = ((DynamicText) this).text;
            ((ComposerImpl) composer).r(false);
            return str;
        } else if (this instanceof StringResource) {
            ((ComposerImpl) composer).b0(-800672884);
            StringResource stringResource = (StringResource) this;
            // toArray with an empty array returns a String[] sized to the list, and copyOf then
            // makes a copy of it for the call.
            String[] args = (String[]) stringResource.args.toArray(new String[0]);
            String resolveResource = n42.X(stringResource.resId, Arrays.copyOf(args, args.length), (ComposerImpl) composer);
            ((ComposerImpl) composer).r(false);
            return resolveResource;
        } else if (this instanceof Composite) {
            ((ComposerImpl) composer).b0(949037002);
            StringBuilder sb = new StringBuilder();
            ((ComposerImpl) composer).b0(-800668674);
            // Each part is resolved in turn and appended with no separator; an empty parts list
            // gives an empty string.
            for (Object part : ((Composite) this).parts) {
                sb.append(((UIText) part).resolveComposable(composer));
            }
            ((ComposerImpl) composer).r(false);
            String sb2 = sb.toString();
            ((ComposerImpl) composer).r(false);
            return sb2;
        } else {
            // Reached only by a UIText that is none of the three subtypes.
            throw BundleUtils.q((ComposerImpl) composer,
                -800675280, false);
        }
    }

    /**
     * Resolves the text against Android resources, outside Compose. For example, a StringResource
     * with args ["2"] puts "2" into the first placeholder of its resource string through
     * Context.getString.
     */
    public final String resolve(Context context) {
        String string;
        if (this instanceof DynamicText) {
            string = ((DynamicText) this).text;
        } else if (this instanceof StringResource) {
            StringResource stringResource = (StringResource) this;
            String[] args = (String[]) stringResource.args.toArray(new String[0]);
            // The cast to Object[] passes the array as the varargs array itself rather than as a
            // single element, so each argument fills the format specifiers in order.
            string = context.getString(stringResource.resId, (Object[]) Arrays.copyOf(args, args.length));
        } else if (this instanceof Composite) {
            StringBuilder sb = new StringBuilder();
            // Nested parts resolve depth first against the same Context, so a Composite of [hours,
            // " "] and then minutes flattens into one string.
            for (Object part : ((Composite) this).parts) {
                sb.append(((UIText) part).resolve(context));
            }
            string = sb.toString();
        } else {
            l0b.k();
            return null;
        }
        return string;
    }
}
