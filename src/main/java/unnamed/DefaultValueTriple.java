/*
 * Holds the shared TripleImpl that TripleFactory.wrap returns for a null message.
 */
package unnamed;

final class DefaultValueTriple {
	public static final TripleImpl defaultInstance = new TripleImpl();
}
