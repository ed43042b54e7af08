/*
 * Builds data-store log lines lazily. $id picks the message and f$0 supplies the key, so the
 * string is built only when invoke is called.
 */
package unnamed;

public final class DataStoreLogMessageSupplier implements ClickAction {
    public final byte $id;
    public final PrefKey f$0;

    public DataStoreLogMessageSupplier(PrefKey prefKey, byte b) {
        this.$id = b;
        this.f$0 = prefKey;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        PrefKey prefKey = this.f$0;
        // Id 0 prints the whole key object. Id 1 and any other id pass only the key's name and a
        // closing period to Messages.finish.
        switch (i) {
            case 0:
                return "Clearing all data for key: " + prefKey + ".";
            case 1:
                return Messages.finish(new StringBuilder("Checking if data store contains data for key: "), prefKey.name, '.');
            default:
                return Messages.finish(new StringBuilder("Reading data for key: "), prefKey.name, '.');
        }
    }
}
