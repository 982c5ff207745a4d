/*
 * Immutable key of three ints. Two keys are equal exactly when width, height and depth all match,
 * and hashCode combines the same three fields, so equal keys hash alike.
 */
package unnamed;

import java.util.Objects;

public final class CacheKey4 {
	final int width;
	final int height;
	final int depth;

	public CacheKey4(int width, int height, int depth) {
		this.width = width;
		this.height = height;
		this.depth = depth;
	}

	@Override
	public final boolean equals(Object other) {
		boolean result = true;
		if(this != other) {
			if(!(other instanceof CacheKey4)) {
				return false;
			}

			CacheKey4 key = (CacheKey4)other;
			result = result && width == key.width && height == key.height && depth == key.depth;
		}

		return result;
	}

	@Override
	public final int hashCode() {
		return Objects.hash(width, height, depth);
	}
}
