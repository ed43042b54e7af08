/*
 * Pointer input handler whose kind picks the gesture routine to run in the pointer scope against
 * target. Kinds 0, 3 and 4 go through fjb.k with a lambda, 1 and 5 through jab.t, 2 through the
 * scope's own e1, 6 through aw1.p, and any other kind through yz.r. Each branch passes the
 * helper's COROUTINE_SUSPENDED marker back unchanged and otherwise returns Unit, and target must
 * have the type its kind casts to.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerEventRouter implements PointerInputEventHandler {
   public final byte kind;
   public final Object target;

   public PointerEventRouter(final byte kind, final Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(final cd7 scope, final Continuation completion) {
      byte kind = this.kind;
      Object result;
      Object outcome;
      switch(kind) {
      case 0:
         tl gestureTarget = (tl)this.target;
         rl gestureLambda = new rl(gestureTarget, null, (byte)0);
         outcome = fjb.k(scope, gestureLambda, completion);
         // Returning the suspension marker as is tells the caller the routine is still running;
         // any other helper result means it finished and becomes Unit.
         if (outcome == iu1.COROUTINE_SUSPENDED) {
            result = outcome;
         } else {
            result = Unit.INSTANCE;
         }
         break;
      case 1:
         j27 scrollTarget = (j27)this.target;
         d42 scrollLambda = new d42(scope, scrollTarget, null, (byte)21);
         outcome = jab.t(scrollLambda, completion);
         if (outcome == iu1.COROUTINE_SUSPENDED) {
            result = outcome;
         } else {
            result = Unit.INSTANCE;
         }
         break;
      case 2:
         ft1 eventTarget = (ft1)this.target;
         bl0 eventLambda = new bl0(eventTarget, null, (byte)1);
         // Kind 2 casts the scope itself to mm9, so it only works with scopes of that type.
         outcome = ((mm9) scope).e1(eventLambda, completion);
         if (outcome == iu1.COROUTINE_SUSPENDED) {
            result = outcome;
         } else {
            result = Unit.INSTANCE;
         }
         break;
      case 3:
         wg9 gestureOwner = (wg9)this.target;
         vg9 ownerLambda = new vg9(gestureOwner, null);
         outcome = fjb.k(scope, ownerLambda, completion);
         if (outcome == iu1.COROUTINE_SUSPENDED) {
            result = outcome;
         } else {
            result = Unit.INSTANCE;
         }
         break;
      case 4:
         zr9 menuNode = (zr9)this.target;
         // Kind 4 wraps a reference to zr9's tryShowContextMenu in an rl of kind 1, whereas kind 0
         // wraps the tl target directly.
         nl9 showMenu = new nl9(1, menuNode, zr9.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte)1);
         rl menuLambda = new rl(showMenu, null, (byte)1);
         outcome = fjb.k(scope, menuLambda, completion);
         if (outcome == iu1.COROUTINE_SUSPENDED) {
            result = outcome;
         } else {
            result = Unit.INSTANCE;
         }
         break;
      case 5:
         rt9 textTarget = (rt9)this.target;
         q9 textLambda = new q9(textTarget, scope, null, (byte)14);
         outcome = jab.t(textLambda, completion);
         if (outcome == iu1.COROUTINE_SUSPENDED) {
            result = outcome;
         } else {
            result = Unit.INSTANCE;
         }
         break;
      case 6:
         ov9 viewport = (ov9)this.target;
         // Kind 6 passes the viewport's z and y fields rather than a lambda.
         outcome = aw1.p(scope, viewport.z, viewport.y, completion);
         if (outcome == iu1.COROUTINE_SUSPENDED) {
            result = outcome;
         } else {
            result = Unit.INSTANCE;
         }
         break;
      default:
         rs9 textState = (rs9)this.target;
         outcome = yz.r(scope, textState, completion);
         if (outcome == iu1.COROUTINE_SUSPENDED) {
            result = outcome;
         } else {
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
