/*
 * Hook that receives a CommandContextBuilder and returns the builder to continue with.
 */
package unnamed;

public interface Callback6 {
    CommandContextBuilder configure(CommandContextBuilder commandContextBuilder);
}
