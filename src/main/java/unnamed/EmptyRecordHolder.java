/*
 * Holds the HeaderMessage4 that CacheRecord2.getHeader returns when its header field is absent.
 */
package unnamed;

final class EmptyRecordHolder {
    public static final HeaderMessage4 DEFAULT_INSTANCE = new HeaderMessage4();
}
