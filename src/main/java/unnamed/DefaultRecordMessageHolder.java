/*
 * Holds the shared RecordSharedMessage that RecordMessageFactory.wrap returns for a null message.
 */
package unnamed;

final class DefaultRecordMessageHolder {
    public static final RecordSharedMessage DEFAULT_INSTANCE = new RecordSharedMessage();
}
