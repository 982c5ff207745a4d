package unnamed;

/**
 * Shared default built over ConfigAttachmentTable, created once at class load.
 */
public final class DefaultConfigAttachment {
    public static final ProtoMessage2 defaultMessage = new ProtoMessage2(ConfigAttachmentTable.table);
}
