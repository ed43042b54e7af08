/*
 * Converts an input into a data form chosen by mode: a ByteBuffer from bytes, a File from file
 * URIs, android.resource URIs from resource ids or names, otherwise a parsed string. A null return
 * means the input does not apply to this mode.
 */
package app.uri

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import app.memory.e_2
import java.io.File
import java.nio.ByteBuffer

class UriMapper(val mode: Int) {
  fun map(from: Any?, context: t4.l_2): Any? {
    when (mode) {
      0 -> return ByteBuffer.wrap(from as ByteArray)
      1 -> {
        val uri = from as Uri
        if (e_2.c(uri)) {
          return null
        }
        val scheme = uri.scheme
        // Only scheme-less or file URIs continue; content, http and other schemes return null.
        if (scheme != null && scheme != "file") {
          return null
        }
        if (Tc.j_2.t0(uri.path.orEmpty(), '/') &&
          (yc.m.F0(uri.pathSegments) as String?) != null
        ) {
          return File(
            if (uri.scheme != null) {
              // URI with a scheme need special handling
              uri.buildUpon().scheme(null).build()
            } else {
              uri
            }.toString())
        }
        return null
      }
      2 -> return (from as pd.o_2).h
      3 -> {
        val resId = (from as Number).toInt()
        val ctx = context.a
        try {
          // Probing the entry name confirms the id exists; an unknown id returns null instead of
          // throwing.
          ctx.resources.getResourceEntryName(resId) ?: return null
        } catch (ignore: Resources.NotFoundException) {
          return null
        }
        return Uri.parse(
          ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
            ctx.packageName +
            "/" +
            resId)
      }
      4 -> {
        val uri = from as Uri
        if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) {
          return null
        }
        if (uri.authority == null || Tc.j_2.g0(uri.authority!!)) {
          return null
        }
        if (uri.pathSegments.size != 2) {
          return null
        }
        val resources =
          context.a.packageManager
            .getResourcesForApplication(uri.authority.orEmpty())
        val id =
          resources.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], uri.authority.orEmpty())
        // getIdentifier returns 0 for an unknown name, which throws here rather than returning
        // null.
        if (id == 0) {
          throw IllegalStateException("Invalid android.resource URI: $uri")
        }
        return Uri.parse(
          ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + uri.authority.orEmpty() + "/" + id,
        )
      }
    }
    // Any other mode parses the input as a string, so a non-string input throws
    // ClassCastException.
    return Uri.parse(from as String)
  }
}
