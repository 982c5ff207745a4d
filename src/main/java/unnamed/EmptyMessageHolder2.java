/*
 * Holds the shared wrapper over EmptyTable2.table that UpbQuadMessage.getFourth returns when that
 * field is unset.
 */
package unnamed;

final class EmptyMessageHolder2 {
	public static final UpbMessageWrapper defaultMessage = new UpbMessageWrapper(EmptyTable2.table);
}
