/*
 * Abstract base that holds a public callback handler, while subclasses apply and dispatch requests
 * and create transitions.
 */
package unnamed;

public abstract class AbstractDispatcher {
   public MultiTypeHandler2 callback;

   public abstract void apply(Request request);

   public abstract void dispatch(Request request);

   public abstract Transition createTransition();

}
