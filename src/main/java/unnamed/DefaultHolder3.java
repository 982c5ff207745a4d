/*
 * Holds the shared UpbOptionalFieldsMessage that UpbQuadMessage.getHeader returns when no header
 * is set.
 */
package unnamed;

final class DefaultHolder3 {
	public static final UpbOptionalFieldsMessage defaultInstance = new UpbOptionalFieldsMessage();
}
