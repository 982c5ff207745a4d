/*
 * Wraps a byte array as a value object whose hashCode and toString work on the array contents, so
 * an array holding 1 and 2 prints as Bytes(data=[1, 2]).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class Bytes {
	public final byte[] data;

	public Bytes(byte[] data) {
		this.data = data;
	}

	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof Bytes)) {
			return false;
		}
		return Intrinsics.areEqual(this.data, ((Bytes) other).data);
	}

	public final int hashCode() {
		return Arrays.hashCode(this.data);
	}

	public final String toString() {
		byte[] bytes = this.data;
		return "Bytes(data=" + Arrays.toString(bytes) + ")";
	}
}
