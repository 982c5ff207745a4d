/*
 * Holds the shared wrapper over MessageTable.table that UpbQuadMessage's getFirst, getSecond and
 * getThird return when their field is unset.
 */
package unnamed;

public final class DefaultMessageHolder4 {
	public static final UpbMessageWrapper defaultMessage = new UpbMessageWrapper(MessageTable.table);
}
