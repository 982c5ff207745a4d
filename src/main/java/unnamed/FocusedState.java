/*
 * Value object for a focused state that records whether keyboard input is expected. Two instances
 * are equal, and hash alike, exactly when that flag matches.
 */
package unnamed;

public final class FocusedState {
	private final boolean expectsKeyboardInput;

	public FocusedState(boolean expectsKeyboardInput) {
		this.expectsKeyboardInput = expectsKeyboardInput;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FocusedState)) {
			return false;
		}
		return this.expectsKeyboardInput == ((FocusedState) obj).expectsKeyboardInput;
	}

	public final int hashCode() {
		return SharedHelpers.hashBoolean(this.expectsKeyboardInput);
	}

	public final String toString() {
		return "Focused(expectsKeyboardInput=" + this.expectsKeyboardInput + ")";
	}
}
