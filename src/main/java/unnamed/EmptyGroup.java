/*
 * Holds the shared GroupMessage that GroupMessageFactory.wrap returns for a null message.
 */
package unnamed;

final class EmptyGroup {
	public static final GroupMessage defaultInstance = new GroupMessage(0);
}
