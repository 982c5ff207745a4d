package unnamed;

final class LoadFallbackContinuation extends awuv {
    Object result;
    int state;

    final DictionaryLoader owner;

    public LoadFallbackContinuation(DictionaryLoader dictionaryLoader, awuf continuation) {
        super(continuation);
        this.owner = dictionaryLoader;
    }

    @Override
    public final Object gT(Object obj) {
        this.result = obj;
        // Sets only the top bit before the same instance goes back into loadFallback. For example,
        // 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;

        return this.owner.loadFallback(this);
    }
}
