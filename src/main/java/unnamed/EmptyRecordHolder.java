package unnamed;

final class EmptyRecordHolder {
    /**
     * Shared empty header that getHeader returns when the field is unset.
     */
    public static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();
}
