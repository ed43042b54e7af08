/*
 * An immutable pairing of display text with its offset mapping, with value-style equality, hashing
 * and a readable string form.
 */
package unnamed;

public final class TransformedText {
    public final AnnotatedText text;
    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedText text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TransformedText) {
            TransformedText transformedText = (TransformedText) obj;
            // The text is compared with equals, but the offset mapping is compared by reference,
            // so two separate but equivalent mappings are unequal.
            return text.equals(transformedText.text) && offsetMapping == transformedText.offsetMapping;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines both parts using the 31-multiplier scheme.
        return (text.hashCode() * 31) + offsetMapping.hashCode();
    }

    @Override
    public final String toString() {
        AnnotatedText annotatedString = text;
        OffsetMapping offsetMapping = this.offsetMapping;
        return "TransformedText(text=" + annotatedString + ", offsetMapping=" + offsetMapping + ")";
    }
}
