/*
 * Implements MdxCallback with no members beyond two empty constructors.
 */
package unnamed;

// A no-op callback.
public final class NoOpCallback6
    implements MdxCallback
{
	public NoOpCallback6() {
	}

	public NoOpCallback6(int i) {
	}
}
