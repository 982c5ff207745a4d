package unnamed;

/**
 * Attachment data a continuation request may carry. The app builds none: the wrappers hold null
 * and print it as such.
 */
public final class ClientAttachmentRequestData {
}
