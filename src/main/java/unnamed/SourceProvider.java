/*
 * Contract for objects that supply a ViewSource via getSource.
 */
package unnamed;

public interface SourceProvider {

	public ViewSource getSource();
}
