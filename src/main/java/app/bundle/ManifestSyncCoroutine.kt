/*
 * Downloads the manifest and awaits the first value derived from its state, then returns null when
 * no current config exists.
 */
package app.bundle

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

suspend fun syncManifest(resolver: ManifestBundleResolver): Unit? {
    coroutineScope { downloadManifest(resolver.manifestHolder) }
    SearchStageFlow(resolver.manifestHolder.state, 9).first()
    return if (resolver.remoteConfig.current() != null) Unit else null
}
