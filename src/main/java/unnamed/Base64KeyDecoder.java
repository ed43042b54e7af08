package unnamed;

public final class Base64KeyDecoder extends BaseDecoder {

    /**
     * Construction fails unless the input yields a 64-character alphabet. '=' is the padding
     * character.
     */
    public Base64KeyDecoder(String key, String paddingByte) {
        final DecoderInput di = new DecoderInput(key, paddingByte.toCharArray());
        super(di, '=');
        // the alphabet must hold exactly 64 characters
        if (di.alphabet.length != 64) {
            ErrorUtils.fail();
            throw null;
        }
    }
}
