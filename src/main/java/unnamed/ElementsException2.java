/*
 * Unchecked exception whose three constructors (empty, message, and message plus cause) pass their
 * arguments straight to RuntimeException.
 */
package unnamed;

public class ElementsException2 extends RuntimeException {
    public ElementsException2() {
    }

    public ElementsException2(String message) {
        super(message);
    }

    public ElementsException2(String message, Throwable cause) {
        super(message, cause);
    }
}
