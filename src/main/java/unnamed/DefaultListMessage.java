/*
 * Shared ListMessage5 that CompositeData.getFieldE returns when the field is absent.
 */
package unnamed;

final class DefaultListMessage {
    public static final ListMessage5 defaultAlt = new ListMessage5();
}
