/*
 * Shared ExtensionDataMessage that ExtensionDataFactory.wrap returns for null input.
 */
package unnamed;

final class DefaultExtensionData {
    public static final ExtensionDataMessage defaultInstance = new ExtensionDataMessage();
}
