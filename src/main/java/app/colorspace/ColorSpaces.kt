/*
 * Converts color spaces in both directions between the app's ColorSpaceModel types and Android's
 * platform ColorSpace. toAndroidColorSpace checks a model by equality against sixteen
 * NamedColorSpaces constants and returns the matching shared platform instance. Otherwise it
 * builds a new ColorSpace.Rgb from an RgbColorSpaceModel, or falls back to sRGB.
 * fromAndroidColorSpace matches the platform id against Named ordinals, rebuilds an
 * RgbColorSpaceModel from any other ColorSpace.Rgb, and falls back to sRGB for everything else.
 */
package app.colorspace

import android.graphics.ColorSpace
import app.colormodel.ColorSpaceModel
import app.colormodel.NamedColorSpaces
import app.colormodel.RgbColorSpaceModel
import app.colormodel.TransferFunctionModel
import app.colormodel.WhitePointModel

object ColorSpaces {
    /**
     * The named equality checks run before the `is RgbColorSpaceModel` test, so a model equal to a
     * named constant gets the shared platform instance and is never rebuilt. Any model that is
     * neither named nor RGB becomes sRGB.
     */
    fun toAndroidColorSpace(model: ColorSpaceModel): ColorSpace = when {
        model == NamedColorSpaces.Srgb -> ColorSpace.get(ColorSpace.Named.SRGB)
        model == NamedColorSpaces.Aces -> ColorSpace.get(ColorSpace.Named.ACES)
        model == NamedColorSpaces.Acescg -> ColorSpace.get(ColorSpace.Named.ACESCG)
        model == NamedColorSpaces.AdobeRgb -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
        model == NamedColorSpaces.Bt2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
        model == NamedColorSpaces.Bt709 -> ColorSpace.get(ColorSpace.Named.BT709)
        model == NamedColorSpaces.CieLab -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
        model == NamedColorSpaces.CieXyz -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
        model == NamedColorSpaces.DciP3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
        model == NamedColorSpaces.DisplayP3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        model == NamedColorSpaces.ExtendedSrgb -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
        model == NamedColorSpaces.LinearExtendedSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
        model == NamedColorSpaces.LinearSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
        model == NamedColorSpaces.Ntsc1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
        model == NamedColorSpaces.ProPhotoRgb -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
        model == NamedColorSpaces.SmpteC -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
        model is RgbColorSpaceModel -> {
            val whitePoint = model.whitePoint.toXyz()
            // When the model carries transfer parameters, each field is copied into the platform's
            // TransferParameters, which takes gamma last. The reverse mapping at
            // TransferFunctionModel passes g first, so the two argument orders differ.
            val transferFunction = model.transferParameters?.let {
                ColorSpace.Rgb.TransferParameters(
                    it.a,
                    it.b,
                    it.c,
                    it.d,
                    it.e,
                    it.f,
                    it.gamma
                )
            }
            // With parameters, the platform derives both curves from a, b, c, d, e, f and gamma
            // itself. Without them, the model's oetf and eotf are wrapped as operators, and the
            // model's min and max range is passed too, because the parametric constructor takes no
            // range.
            if (transferFunction != null) {
                ColorSpace.Rgb(model.name, model.primaries, whitePoint, transferFunction)
            } else {
                // TransferOperator pairs 0 with oetf and 1 with eotf, and PlatformTransfer in
                // fromAndroidColorSpace uses the same 0 and 1 pairing, so any change must keep
                // both sides in step.
                ColorSpace.Rgb(
                    model.name,
                    model.primaries,
                    whitePoint,
                    TransferOperator(0, model.oetf),
                    TransferOperator(1, model.eotf),
                    model.min,
                    model.max,
                )
            }
        }
        else -> ColorSpace.get(ColorSpace.Named.SRGB)
    }

    /**
     * Named spaces are recognised only by comparing space.id with Named ordinals. For example, a
     * space whose id equals DISPLAY_P3.ordinal maps to NamedColorSpaces.DisplayP3, whatever its
     * name.
     */
    fun fromAndroidColorSpace(space: ColorSpace): ColorSpaceModel {
        return when (space.id) {
            ColorSpace.Named.SRGB.ordinal -> NamedColorSpaces.Srgb
            ColorSpace.Named.ACES.ordinal -> NamedColorSpaces.Aces
            ColorSpace.Named.ACESCG.ordinal -> NamedColorSpaces.Acescg
            ColorSpace.Named.ADOBE_RGB.ordinal -> NamedColorSpaces.AdobeRgb
            ColorSpace.Named.BT2020.ordinal -> NamedColorSpaces.Bt2020
            ColorSpace.Named.BT709.ordinal -> NamedColorSpaces.Bt709
            ColorSpace.Named.CIE_LAB.ordinal -> NamedColorSpaces.CieLab
            ColorSpace.Named.CIE_XYZ.ordinal -> NamedColorSpaces.CieXyz
            ColorSpace.Named.DCI_P3.ordinal -> NamedColorSpaces.DciP3
            ColorSpace.Named.DISPLAY_P3.ordinal -> NamedColorSpaces.DisplayP3
            ColorSpace.Named.EXTENDED_SRGB.ordinal -> NamedColorSpaces.ExtendedSrgb
            ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal -> NamedColorSpaces.LinearExtendedSrgb
            ColorSpace.Named.LINEAR_SRGB.ordinal -> NamedColorSpaces.LinearSrgb
            ColorSpace.Named.NTSC_1953.ordinal -> NamedColorSpaces.Ntsc1953
            ColorSpace.Named.PRO_PHOTO_RGB.ordinal -> NamedColorSpaces.ProPhotoRgb
            ColorSpace.Named.SMPTE_C.ordinal -> NamedColorSpaces.SmpteC
            else ->
                if (space is ColorSpace.Rgb) {
                    // This is null when the platform space was not built from parameters. The
                    // model then gets no TransferFunctionModel and depends only on the
                    // PlatformTransfer wrappers.
                    val transfer = space.transferParameters
                    val wp = space.whitePoint
                    // A three-component white point is normalized to xy chromaticity.
                    val whitePoint = if (wp.size == 3) {
                        // Example: the XYZ values (0.9505, 1.0, 1.089) add up to 3.0395, which
                        // gives x ≈ 0.3127 and y ≈ 0.3290.
                        val scale = wp[0] + wp[1] + wp[2]
                        WhitePointModel(wp[0] / scale, wp[1] / scale)
                    } else {
                        WhitePointModel(wp[0], wp[1])
                    }
                    // The range is read from component 0 only and used as the model's single min
                    // and max. The platform id is kept on the model as its last argument.
                    RgbColorSpaceModel(
                        space.name,
                        space.primaries,
                        whitePoint,
                        space.transform,
                        PlatformTransfer(space, 0),
                        PlatformTransfer(space, 1),
                        space.getMinValue(0),
                        space.getMaxValue(0),
                        transfer?.let {
                            TransferFunctionModel(it.g, it.a, it.b, it.c, it.d, it.e, it.f)
                        },
                        space.id,
                    )
                } else {
                    // Any unnamed space that is not a ColorSpace.Rgb ends up here and is reported
                    // as sRGB.
                    NamedColorSpaces.Srgb
                }
        }
    }
}
