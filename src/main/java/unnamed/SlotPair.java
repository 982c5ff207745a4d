/*
 * Holds an index fixed at construction, a count that starts at zero, and two DecorationStyle
 * references.
 */
package unnamed;

public final class SlotPair
{
	public final int index;
	public int count = 0;
	public DecorationStyle primaryHandle;
	public DecorationStyle secondaryHandle;
	
	public SlotPair(int size)
	{
		this.index = size;
	}
}
