package unnamed;

import java.util.Map;

/**
 * An {@code EntryTransform} defines an operation on {@link Map.Entry map
 * entries}, such as projecting out keys or values, or the identity.
 */
interface EntryTransform
{
	/**
	 * Transform the specified {@link Map.Entry map entry &#40;{@code <key,
	 * value>} pair&#41;}.
	 *
	 * @param entry
	 *        A map entry.
	 * @return The result of the transformation.
	 */
	Object transform (Map.Entry entry);
}
