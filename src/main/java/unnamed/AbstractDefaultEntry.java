/*
 * Abstract base entry whose constructor always passes zero to BaseEntry.
 */
package unnamed;

public abstract class AbstractDefaultEntry extends BaseEntry implements EntryContract
{

    public static final int DEFAULT_FLAGS = 0;

    protected AbstractDefaultEntry()
    {
        super(0);
    }
}
