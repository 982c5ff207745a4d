/*
 * Unchecked exception whose message and cause go straight to RuntimeException.
 */
package unnamed;

public final class MdxException
extends RuntimeException {

    public MdxException(String string, Throwable throwable) {
        super(string, throwable);
    }
}
