/*
 * Message-less checked exception used when saving shared file metadata fails.
 */
package unnamed;

public final class SharedFilesMetadataException extends Exception {
}
