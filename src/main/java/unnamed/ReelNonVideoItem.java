/*
 * Sequence item that wraps a single command proto and has no nested items. Equality and hash code
 * follow the command, while the key comes from a helper applied to the instance itself.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

public final class ReelNonVideoItem implements SequenceItem
{
    public final CommandProto command;

	public ReelNonVideoItem(CommandProto command)
	{
		this.command = command;
	}

	@Override
	public final ImmutableList getItems()
	{
		// Always an empty list.
		return ImmutableList.of();
	}

	@Override
	public final Class getItemType()
	{
		return ReelNonVideoItem.class;
	}

	@Override
	public final String getKey()
	{
		// The key is computed from this instance rather than from command, so it does not follow
		// equals.
		return AppSearchUtil.identityString(this);
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (obj instanceof ReelNonVideoItem)
		{
			ReelNonVideoItem reelNonVideoItem = (ReelNonVideoItem)obj;
			return command.equals(reelNonVideoItem.command);
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		// Mixing a fixed constant with the command hash keeps items with equal commands at equal
		// hashes, which is consistent with equals.
		return 0xF4243 ^ command.hashCode();
	}

	@Override
	public final String toString()
	{
		return "ReelNonVideoItem{reelNonVideoCommand=" + command + "}";
	}

	public ReelNonVideoItem()
	{
		throw null;
	}
}
