/*
 * Checked exception for XML that parses but is rejected, optionally wrapping the underlying cause.
 */
package unnamed;

public class InvalidXmlException extends UriConversionException {
    public InvalidXmlException() {
        super("XML is well-formed but invalid");
    }

    public InvalidXmlException(Throwable cause) {
        super(cause);
    }
}
