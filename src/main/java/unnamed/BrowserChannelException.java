/*
 * Declares a final checked exception with no fields, constructors or message of its own.
 */
package unnamed;

public final class BrowserChannelException extends Exception {
}
