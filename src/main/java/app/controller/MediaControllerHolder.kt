package app.controller

import androidx.media3.session.MediaController
import com.google.common.util.concurrent.ListenableFuture

/**
 * The one MediaController the app keeps on the audio session service, and the future it was built
 * from: AudioSessionLoader sets both, and whoever tears the session down releases and clears them.
 */
object MediaControllerHolder {
    @JvmField
    var controller: MediaController? = null

    @JvmField
    var handler: ListenableFuture<MediaController>? = null
}
