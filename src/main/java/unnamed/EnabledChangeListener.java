/*
 * Single-method callback that receives a boolean enabled state.
 */
package unnamed;

public interface EnabledChangeListener {

  void onStateChanged(boolean enabled);
}
