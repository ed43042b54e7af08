/*
 * Calling it always throws IllegalStateException, via error, with a fixed message.
 */
package app.lifecycle.collect

internal object MissingLifecycleOwnerProvider : () -> Unit {

  override fun invoke() {
    error("CompositionLocal LocalLifecycleOwner not present")
  }
}
