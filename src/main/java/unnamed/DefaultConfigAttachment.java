/*
 * Holds one shared wrapper built on ConfigAttachmentTable.table at class load.
 */
package unnamed;

public final class DefaultConfigAttachment {
    public static final UpbMessageWrapper defaultMessage = new UpbMessageWrapper(ConfigAttachmentTable.table);
}
