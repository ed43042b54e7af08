/*
 * List of views that tells the owner's listeners about each addition and each index-based removal
 * by posting a SettingsUpdateTask to every listener's handler. The task's boolean is true for an
 * add and false for a removal. Lookups and object removal accept only View arguments, answering
 * false or -1 for anything else without searching the list.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewRegistryList extends ArrayList {
   public final RegistryOwner owner;

   public ViewRegistryList(RegistryOwner owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final boolean add(Object element) {
      // A non-View element throws ClassCastException before any listener is notified or the list
      // changes.
      View view = (View) element;
      // Notify every listener that a view was added.
      for (Listener listener : (CopyOnWriteArrayList<Listener>) this.owner.listeners) {
         ViewTarget target = listener.target;
         ((Handler) target.handler).post(new SettingsUpdateTask(true, target, view, (byte)5));
      }

      // The view is stored after the posts are queued.
      return super.add(view);
   }

   @Override
   public final boolean contains(Object element) {
      if (element instanceof View) {
         return super.contains((View) element);
      }
      return false;
   }

   @Override
   public final int indexOf(Object element) {
      if (element instanceof View) {
         return super.indexOf((View) element);
      }
      return -1;
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (element instanceof View) {
         return super.lastIndexOf((View) element);
      }
      return -1;
   }

   @Override
   public final Object remove(int index) {
      Object removed = super.remove(index);
      // A removed null throws NullPointerException here, after it has left the list but before any
      // listener is notified.
      removed.getClass();
      View view = (View) removed;
      // Notify every listener that a view was removed.
      for (Listener listener : (CopyOnWriteArrayList<Listener>) this.owner.listeners) {
         ViewTarget target = listener.target;
         ((Handler) target.handler).post(new SettingsUpdateTask(false, target, view, (byte)5));
      }

      return view;
   }

   @Override
   public final boolean remove(Object element) {
      if (element instanceof View) {
         // Removing by object goes straight to the superclass and posts no notifications, unlike
         // removal by index.
         return super.remove((View) element);
      }
      return false;
   }
}
