package unnamed;

final class EmptyWrapperHolderB {
    /**
     * Shared fallback that getBase returns when the sub-message is absent.
     */
    public static final MessageWrapper empty = new MessageWrapper((float[]) null);
}
