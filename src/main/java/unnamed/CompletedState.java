/*
 * Stateless font state marking completion; all instances, including those made with the int
 * constructor, are equal and share one fixed hash.
 */
package unnamed;

public final class CompletedState implements FontState {
	public static final CompletedState INSTANCE = new CompletedState();

	private CompletedState() {
	}

	public CompletedState(int i) {
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof CompletedState;
	}

	@Override
	public int hashCode() {
		return 1891301810;
	}

	@Override
	public String toString() {
		return "Completed";
	}
}
