/*
 * Gives access to a LayersInteractionLogger without exposing how it is built.
 */
package unnamed;

public interface LayersInteractionLoggerProvider {
    LayersInteractionLogger getLayersInteractionLogger();
}
