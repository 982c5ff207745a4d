/*
 * Callback interface with one no-argument complete method that returns no value.
 */
package unnamed;

public interface Completion2 {
    public abstract void complete();
}
