/*
 * Stateless font state marking a pending load; all instances, including those made with the int
 * constructor, are equal and share one fixed hash.
 */
package unnamed;

public final class PendingState implements FontState {
	public static final PendingState INSTANCE = new PendingState();

	private PendingState() {
	}

	public PendingState(int i) {
	}

	@Override
	public boolean equals(Object other) {return this == other || other instanceof PendingState;}

	@Override
	public int hashCode() {
		return 357710526;
	}

	@Override
	public String toString() {
		return "Pending";
	}
}
