package unnamed;

public final class Base64KeyDecoder extends BaseDecoder {

    /**
     * Construction fails unless the input yields a 64-character alphabet. '=' is the padding
     * character.
     */
    public Base64KeyDecoder(String key, String paddingByte) {
        super(new DecoderInput(key, paddingByte.toCharArray()), '=');
        // the alphabet, the characters of paddingByte, must hold exactly 64 characters
        if (paddingByte.length() != 64) {
            ErrorUtils.fail();
            throw null;
        }
    }
}
