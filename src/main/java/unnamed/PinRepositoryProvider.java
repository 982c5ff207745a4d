/*
 * Supplies the DocumentStore used for pin data.
 */
package unnamed;

public interface PinRepositoryProvider {

    DocumentStore getPinRepository();
}
