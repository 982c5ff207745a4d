/*
 * Immutable page request that combines an initial-page flag, a command and reel data, and is
 * compared by value.
 */
package unnamed;

import java.util.Objects;

public final class ReelPageRequest extends AbstractValue implements ReelPageItem {

	private final boolean isInitialPage;
	private final CommandProto command;
	private final ReelEntry reelPageData;

	public ReelPageRequest(boolean isInitialPage, CommandProto command, ReelEntry reelPageData)
	{
		this.isInitialPage = isInitialPage;
		this.command = command;
		this.reelPageData = reelPageData;
	}

	@Override
	public final boolean equals(Object other)
	{
		// Objects.equals lets command and reelPageData be null, and two nulls count as a match.
		return (other instanceof ReelPageRequest)
				&& ((isInitialPage == ((ReelPageRequest)other).isInitialPage)
					&& Objects.equals(this.command, ((ReelPageRequest)other).command)
					&& Objects.equals(this.reelPageData, ((ReelPageRequest)other).reelPageData));
	}

	@Override
	public final int hashCode()
	{
		// Base-31 mixing runs over the flag's hash, then the command, then the data; null fields
		// hash as 0 through Objects.hashCode.
		int secondValue = SharedHelpers.hashBoolean(isInitialPage);
		secondValue = secondValue * 31 + Objects.hashCode(command);
		return secondValue * 31 + Objects.hashCode(reelPageData);
	}

	@Override
	public final String toString()
	{
		Object[] _objs = new Object[] {isInitialPage, command, reelPageData};
		// Names and values are paired by index; for example, true, null, null gives
		// aczr[isInitialPage=true, command=null, reelPageData=null].
		String[] names = "isInitialPage;command;reelPageData".split(";");
		StringBuilder builder = new StringBuilder("aczr[");
		for (int i = 0; i < names.length; i++)
		{
			builder.append(names[i]);
			builder.append('=');
			builder.append(_objs[i]);
			// The separator goes only between entries, never after the last one.
			if (i != names.length - 1)
			{
				builder.append(", ");
			}
		}
		return builder.append(']').toString();
	}
}
