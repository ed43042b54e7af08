package app.parcel

import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat

import app.purchases.DefaultBannerPurchaseFlow
import app.purchases.DefaultUpsellPurchaseFlow
import app.purchases.LifetimeBannerPurchaseFlow
import app.purchases.LifetimeUpsellPurchaseFlow
import app.purchases.ProductPrice

import app.fido.AuthenticatorAttachment
import app.fido.BindingInfo
import app.fido.ApiEnvironment
import app.fido.ChunkedBytes
import app.fido.CredentialOptions
import app.navigation.DelayedTraitsTask
import app.fido.ExerciseSetupFragmentComponent
import app.fido.KeyInfo
import app.fido.LargeBlob
import app.fido.ResponseData
import app.fido.CredentialProps
import app.fido.CredentialEntry
import app.fido.ProductRow
import app.fido.PropertyTypeSwitchMap
import app.fido.RecommendedEvent
import app.fido.SearchEvent
import app.fido.SearchResult
import app.fido.SessionToken
import app.fido.SingleSelected
import app.fido.SuggestContinuation
import app.fido.TransportList
import app.fido.UserVerification
import app.fido.Attestation
import app.bytes.ByteString

import com.dalnolix.geonosis.djinni_interfaces.Achievement
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.enums.LevelUpList
import com.dalnolix.geonosis.features.purchases.ProductModel
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.fido2.api.common.Attachment
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement

import app.reader.ParcelReader.readHeader
import app.reader.ParcelReader.skipField
import app.reader.ParcelReader.readBooleanField
import app.reader.ParcelReader.readLongField
import app.reader.ParcelReader.readIntField
import app.reader.ParcelReader.readSizeField
import app.reader.ParcelReader.enforceSize
import app.reader.ParcelReader.finishHeader
import app.reader.ParcelReader.readStringField
import app.reader.ParcelReader.readByteArrayField
import app.reader.ParcelReader.readParcelableField
import app.reader.ParcelReader.readTypedListField

/**
 * One creator serves every model in this package; `type` picks the class to build. Each branch
 * must read fields in exactly the order the matching writeToParcel wrote them, or every later read
 * lands on the wrong bytes. Any type other than 0 to 28 falls through to the SearchResult branch.
 */
class ModelCreator(val type: Int): Parcelable.Creator<Any> {
    override fun createFromParcel(p0: Parcel): Any? {
        return when (type) {
            // Returns the shared object, never a new instance, so identity checks on EmptyState
            // still hold after a round trip.
            0 -> run {
                EmptyState.apply {
                    // Marker int written by writeToParcel
                    p0.readInt()
                }
            }
            1 -> run {
                // Previous is read before current, mirroring AchievementUnlocked.writeToParcel. A
                // null in either slot fails here with a NullPointerException, because both
                // properties are non-null.
                AchievementUnlocked(
                    previousAchievement = p0.readParcelable<Achievement>(AchievementUnlocked::class.java.classLoader)!!,
                    currentAchievement = p0.readParcelable<Achievement>(AchievementUnlocked::class.java.classLoader)!!
                )
            }
            2 -> run {
                SkillLeveledUp(
                    previousSkill = p0.readParcelable<Skill>(SkillLeveledUp::class.java.classLoader)!!,
                    currentSkill = p0.readParcelable<Skill>(SkillLeveledUp::class.java.classLoader)!!
                )
            }
            3 -> run {
                @Suppress("UNCHECKED_CAST")
                LevelUpList(
                    list = List<SkillDetailItem?>(
                        size = p0.readInt(),
                        init = { p0.readParcelable<SkillDetailItem>(LevelUpList::class.java.classLoader) }) as List<SkillDetailItem>
                )
            }
            4 -> run {
                // Both MediaItem and MediaMetadataCompat (type 6) read themselves, so the writer
                // must be their own writeToParcel.
                MediaBrowserCompat.MediaItem(p0)
            }
            5 -> run {
                // The framework MediaDescription is read first and then converted; if it comes
                // back null, the result of this branch is null.
                val description: MediaDescription? = MediaDescription.CREATOR.createFromParcel(p0)
                var compat: MediaDescriptionCompat? = null
                if (description != null) {
                    val mediaId: String? = android.support.v4.media.a_2.g(description)
                    val title: CharSequence? = android.support.v4.media.a_2.i(description)
                    val subtitle: CharSequence? = android.support.v4.media.a_2.h(description)
                    val descriptionText: CharSequence? = android.support.v4.media.a_2.c(description)
                    val icon: Bitmap? = android.support.v4.media.a_2.e(description)
                    val iconUri: Uri? = android.support.v4.media.a_2.f(description)
                    var extras: Bundle? = android.support.v4.media.a_2.d(description)
                    if (extras != null) {
                        extras = android.support.v4.media.session.b.C(extras)
                    }
                    // The media URI is looked up inside the extras under the support library key.
                    val mediaUri: Uri? = extras?.getParcelable("android.support.v4.media.description.MEDIA_URI")
                    if (mediaUri != null) {
                        // The media URI travels inside the extras; drop the helper keys again
                        if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2) {
                            extras = null
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    // A URI found in the extras wins over the one taken from the description
                    // itself.
                    compat = MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, icon, iconUri, extras,
                        mediaUri ?: android.support.v4.media.b.a(description))
                    compat.j = description
                }
                compat
            }
            6 -> run {
                MediaMetadataCompat(p0)
            }
            7 -> run {
                // The int comes before the float; swapping the two reads would misinterpret both.
                RatingCompat(
                    p0.readInt(),
                    p0.readFloat()
                )
            }
            8 -> run {
                ProductModel(
                    `package` = p0.readValue(ProductModel::class.java.classLoader) as com.revenuecat.purchases.Package,
                    offeringId = p0.readString(),
                    price = ProductPrice.CREATOR.createFromParcel(p0),
                    offeringQuantity = if (p0.readInt() == 0) null else p0.readInt(),
                    priceWithCurrencySymbol = p0.readString())
            }
            9 -> run {
                ProductPrice(
                    rawPrice = p0.readDouble(),
                    basicPrice = if (p0.readInt() == 0) null else p0.readDouble(),
                    currencyCode = p0.readString())
            }

            10 -> run {
                // Same marker pattern as EmptyState: the int is consumed so the parcel stays
                // aligned, and the shared object is returned. Type 12 works the same way.
                DefaultBannerPurchaseFlow.apply {
                    p0.readInt()
                }
            }
            11 -> run {
                LifetimeBannerPurchaseFlow(
                    currentSkillName = p0.readString(),
                    appStoreProductIdentifier = p0.readString()
                )
            }
            12 -> run {
                DefaultUpsellPurchaseFlow.apply {
                    p0.readInt()
                }
            }
            13 -> run {
                LifetimeUpsellPurchaseFlow(
                    currentSkillName = p0.readString(),
                    appStoreProductIdentifier = p0.readString()
                )
            }
            14 -> run {
                try {
                    // readString may return null, and it is passed to fromString unchanged. An
                    // unsupported value is wrapped in a RuntimeException, so it surfaces as an
                    // unchecked failure of the read.
                    AuthenticatorAttachment.fromString(p0.readString())
                } catch (e: Attachment.UnsupportedAttachmentException) {
                    throw RuntimeException(e)
                }
            }
            15 -> run {
                // Header-framed format: readHeader returns the end position of this object, and
                // the loop reads tagged fields until that position. Fields may arrive in any
                // order, and a repeated id overwrites the earlier value. Unknown ids are skipped,
                // so extra fields from the writer do not break parsing. A field that never appears
                // keeps its default, which here is false.
                val _end = readHeader(p0)
                var hasMoreResults_: Boolean = false
                while (p0.dataPosition() < _end) {
                    val _hdr: Int = p0.readInt()
                    // toChar keeps only the low 16 bits of the header, and those bits hold the
                    // field id.
                    when (_hdr.toChar()) {
                        '\u0001' -> {
                            hasMoreResults_ = readBooleanField(p0, _hdr)
                        }
                        else -> {
                            skipField(p0, _hdr)
                        }
                    }
                }
                finishHeader(p0, _end)
                SearchEvent(
                    hasMoreResults_
                )
            }
            16 -> run {
                val _end = readHeader(p0)
                // Defaults to 0 when field 1 is absent.
                var item_: Long = 0L
                while (p0.dataPosition() < _end) {
                    val _hdr: Int = p0.readInt()
                    when (_hdr.toChar()) {
                        '\u0001' -> {
                            item_ = readLongField(p0, _hdr)
                        }
                        else -> {
                            skipField(p0, _hdr)
                        }
                    }
                }
                finishHeader(p0, _end)
                SingleSelected(
                    item_
                )
            }
            17 -> run {
                val _end = readHeader(p0)
                var hasMoreResults_: Boolean = false
                while (p0.dataPosition() < _end) {
                    val _hdr: Int = p0.readInt()
                    when (_hdr.toChar()) {
                        '\u0001' -> {
                            hasMoreResults_ = readBooleanField(p0, _hdr)
                        }
                        else -> {
                            skipField(p0, _hdr)
                        }
                    }
                }
                finishHeader(p0, _end)
                RecommendedEvent(
                    hasMoreResults_
                )
            }
            18 -> run {
                val _end = readHeader(p0)
                var hasMoreResults_: Boolean = false
                while (p0.dataPosition() < _end) {
                    val _hdr: Int = p0.readInt()
                    when (_hdr.toChar()) {
                        '\u0001' -> {
                            hasMoreResults_ = readBooleanField(p0, _hdr)
                        }
                        else -> {
                            skipField(p0, _hdr)
                        }
                    }
                }
                finishHeader(p0, _end)
                ApiEnvironment(
                    hasMoreResults_
                )
            }
            19 -> run {
                val _end = readHeader(p0)
                // A missing field 1 leaves the token null.
                var hasMoreResults_: String? = null
                while (p0.dataPosition() < _end) {
                    val _hdr: Int = p0.readInt()
                    when (_hdr.toChar()) {
                        '\u0001' -> {
                            hasMoreResults_ = readStringField(p0, _hdr)
                        }
                        else -> {
                            skipField(p0, _hdr)
                        }
                    }
                }
                finishHeader(p0, _end)
                SessionToken(
                    hasMoreResults_
                )
            }
            20 -> run {
                val _end = readHeader(p0)
                var user_: ByteArray? = null
                var rp_: ByteArray? = null
                var publicKeyCredentialParameters_: ByteArray? = null
                // Defaults to 0 when field 4 is absent.
                var timeClick_: Int = (0).toInt()
                while (p0.dataPosition() < _end) {
                    val _hdr: Int = p0.readInt()
                    when (_hdr.toChar()) {
                        '\u0001' -> {
                            publicKeyCredentialParameters_ = readByteArrayField(p0, _hdr)
                        }
                        '\u0002' -> {
                            user_ = readByteArrayField(p0, _hdr)
                        }
                        '\u0003' -> {
                            rp_ = readByteArrayField(p0, _hdr)
                        }
                        '\u0004' -> {
                            timeClick_ = readIntField(p0, _hdr)
                        }
                        else -> {
                            skipField(p0, _hdr)
                        }
                    }
                }
                finishHeader(p0, _end)
                // Argument order follows field ids 1 to 4. Each array is wrapped over its full
                // length, and an absent field stays null instead of becoming an empty ByteString.
                CredentialOptions(
                    publicKeyCredentialParameters_?.let { ByteString.copyFrom(it, it.size) },
                    user_?.let { ByteString.copyFrom(it, it.size) },
                    rp_?.let { ByteString.copyFrom(it, it.size) },
                    timeClick_
                )
            }
            21 -> run {
                val _end = readHeader(p0)
                var bytes_: Array<ByteArray?>? = null
                while (p0.dataPosition() < _end) {
                    val _hdr: Int = p0.readInt()
                    when (_hdr.toChar()) {
                        '\u0001' -> {
                            // A field size of 0 means a null array. Otherwise the field holds a
                            // count and then that many byte arrays; for example, a count of 2
                            // reads two arrays.
                            val _size = readSizeField(p0, _hdr)
                            val _cur = p0.dataPosition()
                            if (_size == 0) {
                                bytes_ = null
                            } else {
                                val _count = p0.readInt()
                                val _array = arrayOfNulls<ByteArray?>(_count)
                                for (_i in 0 until _count) {
                                    _array[_i] = p0.createByteArray()
                                }
                                bytes_ = _array
                                // The position jumps to the field start plus its declared size, so
                                // any bytes left over inside the field are stepped over.
                                p0.setDataPosition(_cur + _size)
                            }
                        }
                        else -> {
                            skipField(p0, _hdr)
                        }
                    }
                }
                finishHeader(p0, _end)
                ChunkedBytes(
                    bytes_
                )
            }
            22 -> run {
                val _end = readHeader(p0)
                var orientation_: ExerciseSetupFragmentComponent? = null
                var waterExcretion_: ProductRow? = null
                var bigCirclesPosition_: ByteArray? = null
                var medicineProduct_: List<CredentialEntry>? = null
                var retaliationObligationLevel_: Double? = null
                var elevationGain_: List<TransportList>? = null
                var daily_: KeyInfo? = null
                var functionReference_: Int? = null
                var payload_: BindingInfo? = null
                var text_: String? = null
                var topPadding_: UserVerification? = null
                var red_: String? = null
                var dtHighlightAlpha_: ResultReceiver? = null
                while (p0.dataPosition() < _end) {
                    val _hdr: Int = p0.readInt()
                    // No field id 1 is handled here; it goes to skipField like any unknown id. Ids
                    // 2 to 14 feed the constructor arguments in order.
                    when (_hdr.toChar()) {
                        '\u0002' -> {
                            orientation_ = readParcelableField<ExerciseSetupFragmentComponent>(
                                p0, _hdr,
                                ExerciseSetupFragmentComponent.CREATOR
                            )
                        }
                        '\u0003' -> {
                            waterExcretion_ = readParcelableField<ProductRow>(
                                p0, _hdr,
                                ProductRow.CREATOR
                            )
                        }
                        '\u0004' -> {
                            bigCirclesPosition_ = readByteArrayField(p0, _hdr)
                        }
                        '\u0005' -> {
                            medicineProduct_ = readTypedListField<CredentialEntry>(
                                p0, _hdr,
                                CredentialEntry.CREATOR
                            )
                        }
                        '\u0006' -> {
                            // Nullable scalar: size 0 means null. Otherwise the size is checked
                            // against 8, the width of a double, before the value is read. The int
                            // fields use a width of 4.
                            val _size = readSizeField(p0, _hdr)
                            if (_size == 0) {
                                retaliationObligationLevel_ = null
                            } else {
                                enforceSize(p0, _size, 8)
                                retaliationObligationLevel_ = p0.readDouble()
                            }
                        }
                        '\u0007' -> {
                            elevationGain_ = readTypedListField<TransportList>(
                                p0, _hdr,
                                TransportList.CREATOR
                            )
                        }
                        '\u0008' -> {
                            daily_ = readParcelableField<KeyInfo>(
                                p0, _hdr,
                                KeyInfo.CREATOR
                            )
                        }
                        '\t' -> {
                            val _size = readSizeField(p0, _hdr)
                            if (_size == 0) {
                                functionReference_ = null
                            } else {
                                enforceSize(p0, _size, 4)
                                functionReference_ = p0.readInt()
                            }
                        }
                        '\n' -> {
                            payload_ = readParcelableField<BindingInfo>(
                                p0, _hdr,
                                BindingInfo.CREATOR
                            )
                        }
                        '\u000B' -> {
                            text_ = readStringField(p0, _hdr)
                        }
                        '\u000C' -> {
                            topPadding_ = readParcelableField<UserVerification>(
                                p0, _hdr,
                                UserVerification.CREATOR
                            )
                        }
                        '\r' -> {
                            red_ = readStringField(p0, _hdr)
                        }
                        '\u000E' -> {
                            dtHighlightAlpha_ = readParcelableField<ResultReceiver>(
                                p0, _hdr,
                                ResultReceiver.CREATOR
                            )
                        }
                        else -> {
                            skipField(p0, _hdr)
                        }
                    }
                }
                finishHeader(p0, _end)
                PropertyTypeSwitchMap(
                    orientation_,
                    waterExcretion_,
                    bigCirclesPosition_,
                    medicineProduct_,
                    retaliationObligationLevel_,
                    elevationGain_,
                    daily_,
                    functionReference_,
                    payload_,
                    text_,
                    topPadding_,
                    red_,
                    dtHighlightAlpha_
                )
            }
            23 -> run {
                val _end = readHeader(p0)
                var loginState_: String? = null
                var isNeg_: String? = null
                var lastLoginDates_: ByteArray? = null
                var isCorrectPlan_: LargeBlob? = null
                var isCEToggledOfflineOn_: ResponseData? = null
                var legal_: CredentialProps? = null
                var altitudeBonus_: Attestation? = null
                var tutorialType_: String? = null
                while (p0.dataPosition() < _end) {
                    val _hdr: Int = p0.readInt()
                    when (_hdr.toChar()) {
                        '\u0001' -> {
                            loginState_ = readStringField(p0, _hdr)
                        }
                        '\u0002' -> {
                            isNeg_ = readStringField(p0, _hdr)
                        }
                        '\u0003' -> {
                            lastLoginDates_ = readByteArrayField(p0, _hdr)
                        }
                        '\u0004' -> {
                            isCorrectPlan_ = readParcelableField<LargeBlob>(
                                p0, _hdr,
                                LargeBlob.CREATOR
                            )
                        }
                        '\u0005' -> {
                            isCEToggledOfflineOn_ = readParcelableField<ResponseData>(
                                p0, _hdr,
                                ResponseData.CREATOR
                            )
                        }
                        '\u0006' -> {
                            legal_ = readParcelableField<CredentialProps>(
                                p0, _hdr,
                                CredentialProps.CREATOR
                            )
                        }
                        '\u0007' -> {
                            altitudeBonus_ = readParcelableField<Attestation>(
                                p0, _hdr,
                                Attestation.CREATOR
                            )
                        }
                        '\b' -> {
                            tutorialType_ = readStringField(p0, _hdr)
                        }
                        '\t' -> {
                            // Field 9 is read but not passed on
                            readStringField(p0, _hdr)
                        }
                        else -> {
                            skipField(p0, _hdr)
                        }
                    }
                }
                finishHeader(p0, _end)
                DelayedTraitsTask(
                    loginState_,
                    isNeg_,
                    lastLoginDates_,
                    isCorrectPlan_,
                    isCEToggledOfflineOn_,
                    legal_,
                    altitudeBonus_,
                    tutorialType_
                )
            }
            24 -> run {
                val _end = readHeader(p0)
                var text_: String? = null
                var bytes_: ByteArray? = null
                var transports_: List<Transport>? = null
                while (p0.dataPosition() < _end) {
                    val _hdr: Int = p0.readInt()
                    // Ids start at 2, so a field 1 is skipped.
                    when (_hdr.toChar()) {
                        '\u0002' -> {
                            text_ = readStringField(p0, _hdr)
                        }
                        '\u0003' -> {
                            bytes_ = readByteArrayField(p0, _hdr)
                        }
                        '\u0004' -> {
                            transports_ = readTypedListField<Transport>(p0, _hdr, Transport.CREATOR)
                        }
                        else -> {
                            skipField(p0, _hdr)
                        }
                    }
                }
                finishHeader(p0, _end)
                TransportList(
                    text_,
                    bytes_,
                    transports_
                )
            }
            25 -> run {
                val _end = readHeader(p0)
                var className_: String? = null
                var skeletalBone_: Int? = null
                while (p0.dataPosition() < _end) {
                    val _hdr: Int = p0.readInt()
                    when (_hdr.toChar()) {
                        '\u0002' -> {
                            className_ = readStringField(p0, _hdr)
                        }
                        '\u0003' -> {
                            // Size 0 gives null; any other size is checked against 4 bytes before
                            // the int is read.
                            val _size = readSizeField(p0, _hdr)
                            if (_size == 0) {
                                skeletalBone_ = null
                            } else {
                                enforceSize(p0, _size, 4)
                                skeletalBone_ = p0.readInt()
                            }
                        }
                        else -> {
                            skipField(p0, _hdr)
                        }
                    }
                }
                finishHeader(p0, _end)
                CredentialEntry(
                    className_,
                    skeletalBone_
                )
            }

            26 -> run {
                val _end = readHeader(p0)
                var source_: String? = null
                var dateRow_: String? = null
                var batteryIndex_: String? = null
                while (p0.dataPosition() < _end) {
                    val _hdr: Int = p0.readInt()
                    when (_hdr.toChar()) {
                        '\u0002' -> {
                            source_ = readStringField(p0, _hdr)
                        }
                        '\u0003' -> {
                            dateRow_ = readStringField(p0, _hdr)
                        }
                        '\u0004' -> {
                            batteryIndex_ = readStringField(p0, _hdr)
                        }
                        else -> {
                            skipField(p0, _hdr)
                        }
                    }
                }
                finishHeader(p0, _end)
                ExerciseSetupFragmentComponent(
                    source_,
                    dateRow_,
                    batteryIndex_
                )
            }

            27 -> run {
                try {
                    SuggestContinuation.fromString(p0.readString())
                } catch (e: PublicKeyCredentialType.UnsupportedPublicKeyCredTypeException) {
                    throw RuntimeException(e)
                }
            }
            28 -> run {
                val _end = readHeader(p0)
                var level_: ByteArray? = null
                var status_: String? = null
                var moments_: String? = null
                var bestCalories_: String? = null
                while (p0.dataPosition() < _end) {
                    val _hdr: Int = p0.readInt()
                    when (_hdr.toChar()) {
                        '\u0002' -> {
                            level_ = readByteArrayField(p0, _hdr)
                        }
                        '\u0003' -> {
                            status_ = readStringField(p0, _hdr)
                        }
                        '\u0004' -> {
                            moments_ = readStringField(p0, _hdr)
                        }
                        '\u0005' -> {
                            bestCalories_ = readStringField(p0, _hdr)
                        }
                        else -> {
                            skipField(p0, _hdr)
                        }
                    }
                }
                finishHeader(p0, _end)
                // The constructor order differs from the id order: field 2 (level_) is passed
                // last, after fields 3 to 5.
                ProductRow(
                    status_,
                    moments_,
                    bestCalories_,
                    level_
                )
            }


            else -> run {
                try {
                    // A null string becomes an empty string before parsing. An unsupported value
                    // is wrapped in a RuntimeException.
                    SearchResult.fromString(p0.readString() ?: "")
                } catch(e: ResidentKeyRequirement.UnsupportedResidentKeyRequirementException) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    /**
     * The type-to-class mapping must match createFromParcel. Each array is created with its real
     * element type and only then cast, so storing an object of another class in it throws
     * ArrayStoreException.
     */
    override fun newArray(p0: Int): Array<Any?> {
        @Suppress("UNCHECKED_CAST")
        return when(type) {
            0 -> arrayOfNulls<EmptyState>(p0)
            1 -> arrayOfNulls<AchievementUnlocked>(p0)
            2 -> arrayOfNulls<SkillLeveledUp>(p0)
            3 -> arrayOfNulls<LevelUpList>(p0)
            4 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(p0)
            5 -> arrayOfNulls<MediaDescriptionCompat>(p0)
            6 -> arrayOfNulls<MediaMetadataCompat>(p0)
            7 -> arrayOfNulls<RatingCompat>(p0)
            8 -> arrayOfNulls<ProductModel>(p0)
            9 -> arrayOfNulls<ProductPrice>(p0)

            10 -> arrayOfNulls<DefaultBannerPurchaseFlow>(p0)
            11 -> arrayOfNulls<LifetimeBannerPurchaseFlow>(p0)
            12 -> arrayOfNulls<DefaultUpsellPurchaseFlow>(p0)
            13 -> arrayOfNulls<LifetimeUpsellPurchaseFlow>(p0)
            14 -> arrayOfNulls<AuthenticatorAttachment>(p0)
            15 -> arrayOfNulls<SearchEvent>(p0)
            16 -> arrayOfNulls<SingleSelected>(p0)
            17 -> arrayOfNulls<RecommendedEvent>(p0)
            18 -> arrayOfNulls<ApiEnvironment>(p0)
            19 -> arrayOfNulls<SessionToken>(p0)
            20 -> arrayOfNulls<CredentialOptions>(p0)
            21 -> arrayOfNulls<ChunkedBytes>(p0)
            22 -> arrayOfNulls<PropertyTypeSwitchMap>(p0)
            23 -> arrayOfNulls<DelayedTraitsTask>(p0)
            24 -> arrayOfNulls<TransportList>(p0)
            25 -> arrayOfNulls<CredentialEntry>(p0)

            26 -> arrayOfNulls<ExerciseSetupFragmentComponent>(p0)
            27 -> arrayOfNulls<SuggestContinuation>(p0)
            28 -> arrayOfNulls<ProductRow>(p0)


            else -> arrayOfNulls<SearchResult>(p0)
        } as Array<Any?>
    }
}
