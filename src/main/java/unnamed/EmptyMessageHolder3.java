/*
 * Holds the shared UpbOptionMessage that OptionMessageFactory.wrap returns for a null message.
 */
package unnamed;

final class EmptyMessageHolder3 {
	public static final UpbOptionMessage defaultInstance = new UpbOptionMessage();
}
