/*
 * Final subclass of the 404 exception, adding no fields or behavior.
 */
package unnamed;

public final class HttpNotFoundDetailException extends HttpNotFoundException {
}
