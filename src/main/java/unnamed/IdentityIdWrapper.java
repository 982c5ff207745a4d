/*
 * Immutable holder of one identity id string, which is compared, hashed and printed by that string
 * alone.
 */
package unnamed;

import java.util.Objects;

public final class IdentityIdWrapper extends AbstractValue {
	public final String identityId;

	public IdentityIdWrapper(String identityId) {
		this.identityId = identityId;
	}

	@Override
	public final boolean equals(Object obj) {
		return (obj instanceof IdentityIdWrapper)
			    && Objects.equals(this.identityId, ((IdentityIdWrapper) obj).identityId);
	}

	@Override
	public final int hashCode() {
		// A null identityId hashes to 0 through Objects.hashCode.
		return Objects.hashCode(this.identityId);
	}

	@Override
	public final String toString() {
		Object[] values = {this.identityId};
		// Splitting a name with no semicolon yields one element, so the loop runs once and adds no
		// separator.
		String[] names = "identityId".split(";");
		StringBuilder builder = new StringBuilder("ztk[");
		for (int i = 0; i < names.length; i++) {
			builder.append(names[i]);
			builder.append('=');
			builder.append(values[i]);
			if (i != names.length - 1) {
				builder.append(", ");
			}
		}
		return builder.append(']').toString();
	}
}
