/*
 * Declares access to an element spec and an execution result.
 */
package unnamed;

public interface ElementSpecProvider {

  ElementSpec spec();

  ExecutionResult result();
}
