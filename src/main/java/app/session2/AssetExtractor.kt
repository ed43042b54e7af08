/*
 * Carries the inputs for asset extraction: a preferences holder, the asset path, an AssetManager
 * and a force flag, while contextHolder and hookRegistry stay constructor-only.
 */
package app.session2

import android.content.res.AssetManager
import appcontext.ContextHolder
import hooks.HookRegistry

class AssetExtractor(
    val extractAssetsHelper: SharedPreferencesHolder,
    val assetPath: String,
    contextHolder: ContextHolder,
    val assetManager: AssetManager,
    hookRegistry: HookRegistry,
    val forceExtract: Boolean)
