/*
 * Producer that returns one of three ValueSource fields, chosen by kind; the field is read on each
 * invoke call, not at construction.
 */
package unnamed;

public final class FieldValueSupplier implements Producer {
    public final byte kind;
    public final ValueSource source;

    public FieldValueSupplier(ValueSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.source.firstValue;
            case 1:
                return this.source.secondValue;
            // Any kind other than 0 or 1 selects thirdValue.
            default:
                return this.source.thirdValue;
        }
    }
}
