package app.bundle

import com.dalnolix.geonosis.djinni_interfaces.AssetSuffix

object DurationConversions {
    /**
     * The art density for a screen density in dpi: up to mdpi 1x, hdpi 1.5x, xhdpi 2x, xxhdpi 3x,
     * anything denser 4x.
     */
    fun toAssetSuffix(densityDpi: Int): AssetSuffix = when {
        densityDpi <= 160 -> AssetSuffix.ONEX
        densityDpi <= 240 -> AssetSuffix.ONEPOINTFIVEX
        densityDpi <= 320 -> AssetSuffix.TWOX
        densityDpi <= 480 -> AssetSuffix.THREEX
        else -> AssetSuffix.FOURX
    }
}
