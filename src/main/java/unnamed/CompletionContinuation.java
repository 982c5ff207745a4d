package unnamed;

final class CompletionContinuation extends awuv {
    Object result;

    int flags;

    RiveCompletionSignal signalOwner;

    FileRuntime flow;

    final RiveCompletionSignal signal;

    public CompletionContinuation(RiveCompletionSignal signal, awuf continuation) {
        super(continuation);
        this.signal = signal;
    }

    @Override
    public final Object gT(Object result) {
        this.result = result;
        // Sets the top bit of flags and passes this object back into findCompletionPropertyNames,
        // so it can pick up result and flags.
        this.flags |= Integer.MIN_VALUE;
        return this.signal.findCompletionPropertyNames(null, null, this);
    }
}
