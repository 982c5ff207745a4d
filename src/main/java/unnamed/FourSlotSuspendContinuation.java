package unnamed;

public final class FourSlotSuspendContinuation extends awuv {
    final eaa owner;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object result;
    public int label;

    public FourSlotSuspendContinuation(eaa owner, awuf continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object gT(Object obj) {
        this.result = obj;
        // Marks label with the sign bit, then calls owner.lj passing this frame and its four
        // slots.
        this.label |= Integer.MIN_VALUE;
        return this.owner.lj(null, this);
    }
}
