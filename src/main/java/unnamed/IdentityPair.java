/*
 * Holds two tokens and an index unchanged, with `isEqual` computed once as reference identity of
 * the tokens, not `equals`.
 */
package unnamed;

public final class IdentityPair {

    public final Token variable;
    public final Token functionReference;
    public final boolean isEqual;
    public final int cycleIndex;

    public IdentityPair(final Token token, final Token token2, final int n) {
        this.variable = token;
        this.functionReference = token2;
        this.cycleIndex = n;
        this.isEqual = (token == token2);
    }
}
