/*
 * Hashes two values as Objects.hashCode(first) * 31 + Objects.hashCode(second), with null counting
 * as 0.
 */
package app.landadex.extension.music.patches;

import java.util.Objects;

public abstract class AndroidAutoBrowseResponseParser$HomePage$$ExternalSyntheticRecord0
{
	public static int m(java.lang.Object obj, java.lang.Object obj2) {
		return (Objects.hashCode(obj) * 31) + Objects.hashCode(obj2);
	}
}
