/*
 * Implements a zero-argument function whose behavior is chosen by switchIndex, with each index
 * treating captured as a different type. Most indexes either return captured cast to a fragment
 * type, or invoke captured and cast the result to ViewModelStoreOwner. Several indexes expect
 * captured to be another LambdaSwitch, so an owner can be resolved through a chain of these
 * objects. Other indexes build a scope, read a painter's load request, wrap a painter in a
 * DrawableCallback, read a binding's position or build log messages. Index 10 decodes an image in
 * two passes: bounds and EXIF orientation first, then a sampled, density-scaled decode followed by
 * flip and rotation.
 */
package app.compose.screens

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.ViewModelStoreOwner
import app.areyousure.ArgumentsProvider
import app.binding.IncludedItemBinding
import app.bus.BusConfig
import app.cache2.ExifInputStream
import app.cache2.ImageResult
import app.cache2.Orientation
import app.cache2.PageLoader
import app.cache2.PageLoaderMimeTypes
import app.cache2.PaintHolder
import app.cache2.SizedPainter
import app.cache2.SourceHolder
import app.config.AppConfigValue
import app.enums.Ordinals
import app.exif.ExifReader
import app.imagepainter.AsyncImagePainter
import app.items.PositionedItemBinding
import app.mathutil.Rounding
import app.painter.DrawableCallback
import app.painter.DrawablePainter
import app.plans.PlansRequest
import app.request.LoadRequest
import app.scope.ScopeFactory
import app.signup.SignupFragment
import app.signupoptions.SignupOptionsArgsProvider
import app.size.TargetSize
import app.skilldetail.FragmentArgumentsProvider as SkillDetailArgumentsProvider
import app.splash.SplashOwnerLookup
import app.stream.PeekingSource
import app.stream.SourceInputStream
import app.ui.skillinfo.SkillInfoArgumentsProvider
import app.units.Dimensions
import authentication.loginemail.FragmentArgumentsProvider
import com.braze.enums.Gender
import com.dalnolix.geonosis.features.cancelSubscription.CancelSubscriptionFragment
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReasonFragment
import com.dalnolix.geonosis.features.cancelSubscription.raffle.RaffleFragment
import com.dalnolix.geonosis.features.settings.delete_account.DeleteAccountFragment
import com.dalnolix.geonosis.features.settings.downloads.DownloadsFragment
import com.dalnolix.geonosis.features.settings.sessionRatings.SessionRatingsFragment
import javax.net.ssl.SSLPeerUnverifiedException
import onboarding2.FragmentDelegateProvider
import pushnotifications.settings.ChangeReminderTimeArgsSupplier
import pushnotifications.settings.SettingsPushNotificationsArgsSupplier
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function0

/**
 * switchIndex is fixed at construction and selects the invoke branch. captured must match the type
 * that branch casts to, or invoke throws ClassCastException.
 */
class LambdaSwitch(val switchIndex: Int, val captured: Any) : Function0<Any?> {
    /**
     * Fixes index 28, the branch that runs function and expects a List back.
     */
    constructor(function: Function0<*>) : this(28, function)

    /**
     * Indexes outside 0 to 28 fall to the final branch, which returns captured as RaffleFragment.
     */
    override fun invoke(): Any? {
        when (switchIndex) {
            0 -> return captured as DeleteAccountFragment
            // Here captured is itself a LambdaSwitch, and its result, not the object itself, must
            // be a ViewModelStoreOwner.
            1 -> return (captured as LambdaSwitch).invoke() as ViewModelStoreOwner
            2 -> return (captured as FragmentArgumentsProvider).invoke() as ViewModelStoreOwner
            3 -> return captured as DownloadsFragment
            4 -> return (captured as LambdaSwitch).invoke() as ViewModelStoreOwner
            5 -> {
                val request = captured as PlansRequest
                // The scope is created from the request together with the context that the request
                // carries.
                return ScopeFactory.create(request, request.context)
            }
            // Each call reads requestBuilder.value afresh, and this lambda keeps no copy of it.
            6 -> return (captured as AsyncImagePainter).requestBuilder.value as LoadRequest
            7 -> return (captured as FragmentDelegateProvider).invoke() as ViewModelStoreOwner
            8 -> return (captured as ChangeReminderTimeArgsSupplier).invoke() as ViewModelStoreOwner
            9 -> return (captured as SettingsPushNotificationsArgsSupplier).invoke() as ViewModelStoreOwner
            10 -> {
                val loader = captured as PageLoader
                val options = BitmapFactory.Options()
                // dispatcher supplies the decode settings used below: context, target size, scale,
                // config, premultiplied alpha, and the RGB_565 and scale-capping switches.
                val decodeOptions = loader.dispatcher
                val cache = loader.cache
                // sourceHolder is checked for a stored exception after each read below, and
                // source2 is what the final decode consumes.
                val sourceHolder = SourceHolder(cache.source())
                val source2 = android.support.v4.media.session.b.c(sourceHolder)
                // First pass reads only the image bounds from a peeked copy of the source.
                options.inJustDecodeBounds = true
                val boundsSource = android.support.v4.media.session.b.c(PeekingSource(source2))
                BitmapFactory.decodeStream(SourceInputStream(boundsSource, 1), null, options)
                // A read failure recorded on sourceHolder is rethrown before outMimeType and the
                // bounds are relied on.
                val e = sourceHolder.exception
                if (e != null) {
                    throw e
                }
                // Cleared so the full decode returns pixels. The bounds and EXIF reads go through
                // PeekingSource wrappers, while the full decode reads source2 itself.
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                // Ordinals.of(2) selects the orientation policy: 0 ignores EXIF, 1 reads it only
                // for MIME types in PageLoaderMimeTypes.supported, and 2 always reads it. Any
                // other result throws NoWhenBranchMatchedException.
                val policy = Ordinals.of(2)
                val orientation = if (policy == 0) {
                    Orientation.NONE
                } else if (policy != 1 && policy != 2) {
                    throw NoWhenBranchMatchedException()
                } else if (policy == 1 && (outMimeType == null || !PageLoaderMimeTypes.supported.contains(outMimeType))) {
                    Orientation.NONE
                } else {
                    // Reads flip and rotation from the EXIF "Orientation" tag.
                    val exifSource = android.support.v4.media.session.b.c(PeekingSource(source2))
                    val exif = ExifReader(ExifInputStream(SourceInputStream(exifSource, 1)))
                    val flipAttribute = exif.findAttribute("Orientation")
                    // A missing tag, or a value that intValue cannot parse, defaults to 1, which
                    // gives no flip and no rotation.
                    val flipValue = if (flipAttribute != null) {
                        try {
                            flipAttribute.intValue(exif.order)
                        } catch (e4: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // EXIF values 2, 4, 5 and 7 are the mirrored orientations. For example, 7 is
                    // flipped and is also rotated 90 degrees below.
                    val flipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5
                    val rotationAttribute = exif.findAttribute("Orientation")
                    val rotationValue = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.intValue(exif.order)
                        } catch (e4: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Maps the same tag to clockwise degrees: 6 gives 90 and 8 gives 270, while
                    // values outside 3 to 8 give 0.
                    val rotation = when (rotationValue) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    Orientation(rotation, flipped)
                }
                val rotationDegrees2 = orientation.rotationDegrees
                val z = orientation.isFlipped
                val e2 = sourceHolder.exception
                if (e2 != null) {
                    throw e2
                }
                options.inMutable = false
                val context = decodeOptions.context
                val size = decodeOptions.size
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                var requestedConfig = decodeOptions.config
                // A flip or rotation forces ARGB_8888 when no config or HARDWARE was requested,
                // because the bitmap is later drawn through a software Canvas, which cannot draw
                // hardware bitmaps.
                if ((z || rotationDegrees2 > 0) && (requestedConfig == null || requestedConfig == Bitmap.Config.HARDWARE)) {
                    requestedConfig = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha, so when allowRgb565 is set an ARGB_8888 request is
                // narrowed to RGB_565. This halves the bytes per pixel from four to two.
                if (decodeOptions.allowRgb565 && requestedConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    requestedConfig = Bitmap.Config.RGB_565
                }
                // outConfig from the bounds pass keeps an RGBA_F16 source in RGBA_F16 unless
                // HARDWARE was requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && requestedConfig != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else requestedConfig
                val preemptivePainter = cache.metadata()
                // When the original size is requested and the metadata is a SizedPainter, there is
                // no sampling. BitmapFactory scales from the metadata's density to the screen
                // density.
                if (preemptivePainter is SizedPainter && size == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = preemptivePainter.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val preemptiveSourceWidth = options.outWidth
                    // Zero or negative bounds mean the bounds pass read no size, so the decode
                    // runs unsampled and unscaled.
                    if (preemptiveSourceWidth > 0) {
                        val preemptiveSourceHeight = options.outHeight
                        if (preemptiveSourceHeight > 0) {
                            // Picks the sample size and density scaling that fit the target size.
                            val srcWidth = if (rotationDegrees2 != 90 && rotationDegrees2 != 270) preemptiveSourceWidth else preemptiveSourceHeight
                            val srcHeight = if (rotationDegrees2 != 90 && rotationDegrees2 != 270) preemptiveSourceHeight else preemptiveSourceWidth
                            val scale = decodeOptions.scale
                            val dstWidth = if (size == TargetSize.ORIGINAL) srcWidth else Dimensions.toPx(size.width, scale)
                            val dstHeight = if (size == TargetSize.ORIGINAL) srcHeight else Dimensions.toPx(size.height, scale)
                            // Example: a 4000x3000 source and a 1000x1000 target give 4000/1000 =
                            // 4, whose highestOneBit is 4, and 3000/1000 = 3, whose highestOneBit
                            // is 2. Sample sizes are therefore powers of two rounded down.
                            val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                            // Branch 0 takes the smaller value, 2 in the example, so the sampled
                            // image stays at least as large as the target in both dimensions.
                            // Branch 1 takes the larger value, 4.
                            var sampleSize = when (Ordinals.of(scale)) {
                                0 -> Math.min(widthSampleSize, heightSampleSize)
                                1 -> Math.max(widthSampleSize, heightSampleSize)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // A source smaller than the target gives a quotient of 0 and a
                            // highestOneBit of 0, so sampling is raised to 1.
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sampleSizeDouble = sampleSize.toDouble()
                            // This is the scale left after sampling. With sample size 2, it is
                            // 1000/(4000/2) = 0.5 and 1000/(3000/2) ≈ 0.667.
                            val widthScale2 = dstWidth / (srcWidth / sampleSizeDouble)
                            val heightScale2 = dstHeight / (srcHeight / sampleSizeDouble)
                            // Branch 0 keeps the larger ratio, 0.667. Branch 1 with sample size 4
                            // gets 1.0 and 1.333 and keeps 1.0.
                            var widthScale = when (Ordinals.of(scale)) {
                                0 -> Math.max(widthScale2, heightScale2)
                                1 -> Math.min(widthScale2, heightScale2)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // capScale stops the decode from enlarging beyond the sampled size.
                            if (decodeOptions.capScale && widthScale > 1.0) {
                                widthScale = 1.0
                            }
                            // An exact 1.0 needs no density scaling, so inScaled is false and the
                            // densities are left unset.
                            val maybeLerp = widthScale == 1.0
                            options.inScaled = !maybeLerp
                            if (!maybeLerp) {
                                if (widthScale > 1.0) {
                                    // BitmapFactory scales by inTargetDensity / inDensity, and
                                    // putting Int.MAX_VALUE on one side keeps the ratio precise.
                                    // For 0.5, the result is round(2147483647 × 0.5) over
                                    // 2147483647.
                                    options.inDensity = Rounding.round(Int.MAX_VALUE / widthScale)
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = Rounding.round(Int.MAX_VALUE * widthScale)
                                }
                            }
                        } else {
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // use closes source2 after the full decode, whether the decode succeeds or throws.
                val decoded = source2.use {
                    BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options)
                }
                val e3 = sourceHolder.exception
                if (e3 != null) {
                    throw e3
                }
                // A null bitmap with no recorded read error means the data itself could not be
                // decoded.
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                var bitmapAfterInterceptors: Bitmap = decoded
                // Setting the display density on the bitmap keeps the BitmapDrawable below from
                // applying a further density rescale.
                bitmapAfterInterceptors.density = context.resources.displayMetrics.densityDpi
                if (z || rotationDegrees2 > 0) {
                    // Applies the EXIF flip and rotation to a new bitmap.
                    val matrix = Matrix()
                    // The flip and the rotation both pivot on the bitmap centre.
                    val width = bitmapAfterInterceptors.width / 2.0f
                    val height = bitmapAfterInterceptors.height / 2.0f
                    if (z) {
                        matrix.postScale(-1.0f, 1.0f, width, height)
                    }
                    if (rotationDegrees2 > 0) {
                        matrix.postRotate(rotationDegrees2.toFloat(), width, height)
                    }
                    val rectF = RectF(0.0f, 0.0f, bitmapAfterInterceptors.width.toFloat(), bitmapAfterInterceptors.height.toFloat())
                    // Rotating 90 or 270 degrees about the centre moves the bounds off the origin.
                    // For a 400x300 bitmap the mapped rect starts at (50, -50), and the translate
                    // moves it back to (0, 0).
                    matrix.mapRect(rectF)
                    val f = rectF.left
                    if (f != 0.0f || rectF.top != 0.0f) {
                        matrix.postTranslate(-f, -rectF.top)
                    }
                    // Rotations of 90 and 270 degrees swap the output dimensions, so the 400x300
                    // example gets a 300x400 bitmap. A null config falls back to ARGB_8888.
                    val rotated = if (rotationDegrees2 != 90 && rotationDegrees2 != 270) {
                        Bitmap.createBitmap(bitmapAfterInterceptors.width, bitmapAfterInterceptors.height, bitmapAfterInterceptors.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmapAfterInterceptors.height, bitmapAfterInterceptors.width, bitmapAfterInterceptors.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(rotated).drawBitmap(bitmapAfterInterceptors, matrix, PaintHolder.paint)
                    // The decoded bitmap is recycled once it has been drawn, so only the rotated
                    // bitmap is used afterwards.
                    bitmapAfterInterceptors.recycle()
                    bitmapAfterInterceptors = rotated
                }
                val bitmapDrawable = BitmapDrawable(context.resources, bitmapAfterInterceptors)
                // The flag is true whenever sampling or density scaling was requested for the
                // decode.
                val it = options.inSampleSize > 1 || options.inScaled
                return ImageResult(bitmapDrawable, it)
            }
            11 -> return (captured as SignupOptionsArgsProvider).invoke() as ViewModelStoreOwner
            12 -> return captured as SessionRatingsFragment
            13 -> return (captured as LambdaSwitch).invoke() as ViewModelStoreOwner
            // Indexes 14, 16 and 20 build messages by concatenating the string form of captured.
            14 -> return "Failed to set gender to: " + (captured as Gender)
            15 -> return (captured as SignupFragment).invoke() as ViewModelStoreOwner
            16 -> return "Setting Braze Override configuration with config: " + (captured as AppConfigValue)
            17 -> return captured as CancelSubscriptionFragment
            18 -> return (captured as LambdaSwitch).invoke() as ViewModelStoreOwner
            19 -> return (captured as ArgumentsProvider).invoke() as ViewModelStoreOwner
            20 -> return "Child job of BrazeCoroutineScope got exception: " + (captured as Throwable)
            21 -> return (captured as SkillDetailArgumentsProvider).invoke() as ViewModelStoreOwner
            22 -> return (captured as SkillInfoArgumentsProvider).invoke() as ViewModelStoreOwner
            // A new DrawableCallback wrapping the painter is created on every call.
            23 -> return DrawableCallback(captured as DrawablePainter)
            24 -> return captured as CancellationReasonFragment
            25 -> return (captured as LambdaSwitch).invoke() as ViewModelStoreOwner
            26 -> return (captured as SplashOwnerLookup).invoke() as ViewModelStoreOwner
            27 -> {
                val binding = captured as IncludedItemBinding
                // Only a PositionedItemBinding yields a position. Any other binding yields null,
                // and so does a null position value.
                val hVar = if (binding is PositionedItemBinding) binding else null
                if (hVar != null) {
                    return hVar.position.value as Int?
                }
                return null
            }
            28 -> {
                // A peer verification failure yields an empty list.
                return try {
                    (captured as Function0<*>).invoke() as List<*>
                } catch (e4: SSLPeerUnverifiedException) {
                    // The fallback is BusConfig.EMPTY, and other exceptions from the wrapped
                    // function propagate.
                    BusConfig.EMPTY
                }
            }
            else -> return captured as RaffleFragment
        }
    }
}
