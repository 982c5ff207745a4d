/*
 * Failure from running an extension's command, carrying the extension ID and wrapping the cause,
 * whose message is appended when present.
 */
package unnamed;

public final class ExtensionCommandException extends ElementsException2 {
    public final int extensionId;

    public ExtensionCommandException(int i, Throwable th) {
        super("Command execution failed for extension ID: " + i + (th.getMessage() != null ? ": ".concat(String.valueOf(th.getMessage())) : ""), th);
        this.extensionId = i;
    }
}
