/*
 * Holds per-view and per-tag unhandled-key listener storage plus a weak host reference, and walks
 * a view tree looking for a registered view. Weak keys let registered views be garbage-collected.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyListenerRegistry {
   public static final ArrayList sharedListeners = new ArrayList<>();
   public WeakHashMap listenersByView;
   public SparseArray listenersByTag;
   public WeakReference hostView;

   public final View findUnhandledKeyTarget(View view) {
      WeakHashMap listeners = this.listenersByView;
      // A null map, or a view absent from it, returns null at once without visiting children.
      if (listeners != null && listeners.containsKey(view)) {
         if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;

            // Children are searched last to first, depth-first, and the first non-null result
            // wins; only when none is found is this view's own tag list examined.
            for(int i = group.getChildCount() - 1; i >= 0; --i) {
               View child = this.findUnhandledKeyTarget(group.getChildAt(i));
               if (child != null) {
                  return child;
               }
            }
         }

         ArrayList tag = (ArrayList)view.getTag(R.id.tag_unhandled_key_listeners);
         if (tag != null) {
            int last = tag.size() - 1;
            if (last >= 0) {
               tag.get(last).getClass();
               ErrorHelper.failUnexpected();
            }
         }
      }

      return null;
   }
}
