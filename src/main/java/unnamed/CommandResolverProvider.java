/*
 * Supplies a CommandResolver to code that holds an implementation of this interface.
 */
package unnamed;

public interface CommandResolverProvider {

  CommandResolver getCommandResolver();
}
