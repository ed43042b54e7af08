/*
 * Creates nodes through a stored factory and unwraps nodes. An Unwrappable is returned as it is.
 * Any other node is treated as a Wrapper: its holder's unwrapped node is returned when there is
 * one, otherwise the wrapper itself.
 */
package unnamed;

public final class ResultUnwrapper implements Unwrapper {

    public StateAction factory;

    @Override
    public final ModifierNode2 create() {
        StateAction function = this.factory;

        // factory must be set before create is called; its result is cast to ModifierNode2.
        return (ModifierNode2) function.invoke();
    }

    @Override
    public final ModifierNode2 unwrap(ModifierNode2 modifierNode) {
        ModifierNode2 unwrappedNode;
        boolean flag = false;
        if(modifierNode instanceof Unwrappable) {
            unwrappedNode = (Unwrappable) modifierNode;
        }
        else {
            unwrappedNode = null;
        }
        if(unwrappedNode != null) {
            return unwrappedNode;
        }
        else {
            Wrapper wrapper = (Wrapper) modifierNode;

            WrapperHolder holder1 = wrapper.wrapperHolder();
            if(holder1 != null) {
                unwrappedNode = holder1.unwrapped;
                if(unwrappedNode != null) {
                    flag = true;
                }
            }
            if(!flag) {
                unwrappedNode = wrapper;
            }
            return unwrappedNode;
        }
    }

}
