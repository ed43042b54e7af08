/*
 * Provides a shared default LayoutParams, built once when the class loads, and a composable helper
 * that remembers a saveable DefaultState.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;

public abstract class ComposableDefaults {
   public static final LayoutParams defaultStyle;

   public static final DefaultState rememberState(int state, final Composer composer, final int defaultsMask) {
      // When bit 0 of defaultsMask is set, state is replaced by 0. For example, mask 1 with state
      // 5 gives 0.
      if ((defaultsMask & 1) != 0) {
         state = 0;
      }

      Object[] inputs = new Object[0];
      Key key = DefaultState.KEY;
      boolean changed = ((ComposerImpl)composer).changed(state) | ((ComposerImpl)composer).changed(0);
      ComposerImpl composerImpl = (ComposerImpl)composer;
      Object remembered = composerImpl.rememberedValue();
      // The supplier is rebuilt when state changes or when nothing has been remembered yet.
      // rememberSaved receives it with KEY and no extra inputs.
      if (changed || remembered == ComposeEmpty.EMPTY) {
         remembered = new DefaultSupplier(state, (byte)16);
         composerImpl.updateRememberedValue(remembered);
      }

      return (DefaultState)SaveableStates.rememberSaved(inputs, key, (Function0)remembered, composerImpl, 0);
   }

   static {
      Spacing spacing = new Spacing((byte)1);
      Scope scope = AppScope.create(EmptyContext.INSTANCE);
      Scale scale = AppUtils.defaultScale();
      long constraints = Constraints.pack(0, 0, 0, 0, 15);
      defaultStyle = new LayoutParams(null, 0, false, 0.0F, spacing, 0.0F, false, scope, scale, constraints, 0, null, null, Empty.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);
   }
}
