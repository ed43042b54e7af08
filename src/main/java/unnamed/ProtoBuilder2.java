/*
 * Builder that sets or clears the flag on its FlagMessage instance.
 */
package unnamed;

public final class ProtoBuilder2 extends LiteBuilder
{
    public ProtoBuilder2(LiteMessage message)
    {
        super(message);
    }

    public final void setFlag(boolean value)
    {
        // copyOnWrite runs before each change to instance.
        copyOnWrite();
        FlagMessage.setFlagValue((FlagMessage)instance, value);
    }

    public final void clearFlag()
    {
        copyOnWrite();
        FlagMessage.clearFlagValue((FlagMessage)instance);
    }
}
