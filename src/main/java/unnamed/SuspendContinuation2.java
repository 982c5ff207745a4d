package unnamed;

public final class SuspendContinuation2 extends ContinuationImplBase
{
    public Object firstArg;
    public Object secondArg;
    public Object input;
    public int labelBits;
    public MediaHubDeviceClient scope;
    final ContentSizerFactory owner;

    public SuspendContinuation2(ContentSizerFactory owner, awuf continuation)
    {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Keeps the resumed value, sets the sign bit of labelBits, then re-enters owner.resume with
     * this continuation.
     */
    @Override
    public final Object gT(Object obj)
    {
        input = obj;
        labelBits |= 0x80000000;
        return owner.resume(null, this);
    }
}
