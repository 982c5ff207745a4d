/*
 * Marker value for the unfocused state: every UnfocusedState equals every other, all share one
 * constant hash, and each prints as Unfocused.
 */
package unnamed;

public final class UnfocusedState {
	public static final UnfocusedState instance = new UnfocusedState(0);

	private UnfocusedState() {
	}

	public UnfocusedState(int i) {
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			return (obj instanceof UnfocusedState);
		}
		return true;
	}

	public final int hashCode() {
		return -1883289241;
	}

	public final String toString() {
		return "Unfocused";
	}
}
