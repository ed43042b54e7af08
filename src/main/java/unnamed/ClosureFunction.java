/*
 * A function value for an interpreter that stores parameter names, body expressions and the scope
 * in effect when it was made. A call evaluates each argument in the caller's scope, binds it in a
 * new child of the stored scope, then runs the body until a ReturnValue appears. unwrap hands out
 * a copy that shares the stored scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ClosureFunction extends NamedFunction {

    /**
     * Parameter names, filled from each argument node's asString in order.
     */
    public final ArrayList<String> names;
    public final ArrayList<TraceConstants> expressions;
    /**
     * Stored scope; each call defines its parameters in a child made by createChild and never in
     * this scope directly.
     */
    public final TokenProvider scope;

    public ClosureFunction(String name, ArrayList<TraceConstants> argNames, List<TraceConstants> expressions, TokenProvider scope) {
        super(name);
        this.names = new ArrayList<>();

        this.scope = scope;
        if (!argNames.isEmpty()) {
            for (TraceConstants node : argNames) {
                this.names.add(node.asString());
            }
        }
        this.expressions = new ArrayList<>(expressions);
    }

    @Override
    public TraceConstants call(TokenProvider scope, List<TraceConstants> values) {
        TokenProvider closureScope = this.scope.createChild();
        TokenProvider callScope = scope;
        Evaluator interpreter = (Evaluator) closureScope.evaluator;

        UndefinedValue undefined = TraceConstants.UNDEFINED;
        // Binds one name per loop pass: missing values become UNDEFINED and values beyond the
        // names are ignored. For names [a, b] and values [x], a gets x evaluated in the caller's
        // scope and b gets UNDEFINED.
        for (int i = 0; i < this.names.size(); i++) {
            if (i < values.size()) {
                String argName = this.names.get(i);
                TraceConstants value = values.get(i);
                // Arguments are evaluated with the caller's evaluator and scope, not the
                // closure's.
                value = ((Evaluator) callScope.evaluator).evaluate(callScope, value);
                closureScope.define(argName, value);
            } else {
                closureScope.define(this.names.get(i), undefined);
            }
        }
        // Statements run in order; the first ReturnValue ends the call with its value, and if none
        // appears the call returns UNDEFINED.
        for (TraceConstants statement : expressions) {
            TraceConstants result = interpreter.evaluate(closureScope, statement);
            // A pending result is itself evaluated before checking for a return
            if (result instanceof PendingValue) {
                result = interpreter.evaluate(closureScope, result);
            }
            if (result instanceof ReturnValue) {
                return ((ReturnValue) result).value;
            }
        }

        return undefined;
    }

    @Override
    public TraceConstants unwrap() {
        return new ClosureFunction(this);
    }

    /**
     * Copies both lists into new lists with the same elements, while the scope object is shared
     * with the source.
     */
    public ClosureFunction(ClosureFunction closureFunction) {
        super(closureFunction.name);
        this.names = new ArrayList<>(closureFunction.names.size());
        this.names.addAll(closureFunction.names);
        this.expressions = new ArrayList<>(closureFunction.expressions.size());
        this.expressions.addAll(closureFunction.expressions);
        this.scope = closureFunction.scope;
    }

}
