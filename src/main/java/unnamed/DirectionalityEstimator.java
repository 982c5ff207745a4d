/*
 * Finds the text direction of a character range from each character's Unicode bidirectional type,
 * with two shared instances choosing the rule: one uses the first strong or embedding character,
 * the other prefers any right-to-left character.
 */
package unnamed;

final class DirectionalityEstimator implements CharMatcherDelegate {

	private final int kind; // 0 for FIRST_STRONG, 1 for ANY_STRONG

	private DirectionalityEstimator(int kind) {
		this.kind = kind;
	}

	// Returns 0 for right-to-left, 1 for left-to-right, 2 when undetermined.
	@Override
	public final int detectDirection(final CharSequence seq, final int start, final int length) {
		int state;
		// Any R or AL character returns 0 at once; otherwise 1 if an L was seen, else 2.
		if (kind != 0) {
			boolean containsLtr = false;
			for (int i = start; i < start + length; i++) {
				byte type = Character.getDirectionality(seq.charAt(i));
				switch (type) {
					case 0: // L
						containsLtr = true;
						break;
					case 1: // R
					case 2: // AL
						return 0;
					default:
						break;
				}
			}
			state = containsLtr ? 1 : 2;
		} else {
			state = 2;
			// The loop stops once state leaves 2, so the first deciding character wins; "1a" gives
			// 1, because the digit leaves state at 2.
			for (int i = start; i < start + length && state == 2; i++) {
				byte type = Character.getDirectionality(seq.charAt(i));
				switch (type) {
					case 0: // L
					case 14: // LRE
					case 15: // LRO
						state = 1;
						break;
					case 1: // R
					case 2: // AL
					case 16: // RLE
					case 17: // RLO
						state = 0;
						break;
					default:
						state = 2;
						break;
				}
			}
		}
		return state;
	}

	static final DirectionalityEstimator FIRST_STRONG = new DirectionalityEstimator(0);
	static final DirectionalityEstimator ANY_STRONG = new DirectionalityEstimator(1);
}
