/*
 * Returns one of seven fields of a ValueSource on demand, chosen by the $id byte fixed at
 * construction.
 */
package unnamed;

public final class IndexedFieldSupplier implements ClickAction {
    public final byte $id;
    public final ValueSource f$0;

    public IndexedFieldSupplier(ValueSource source, byte b) {
        this.$id = b;
        this.f$0 = source;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        ValueSource source = this.f$0;
        // Ids 0 to 5 map in order to the first through sixth value. Any other id, including a
        // negative byte, returns the seventh.
        switch (i) {
            case 0:
                return source.firstValue;
            case 1:
                return source.secondValue;
            case 2:
                return source.thirdValue;
            case 3:
                return source.fourthValue;
            case 4:
                return source.fifthValue;
            case 5:
                return source.sixthValue;
            default:
                return source.seventhValue;
        }
    }
}
