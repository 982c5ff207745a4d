/*
 * Holds the one instance, made in the static block, which passes SearchLitePackage's package name
 * to MediaClientName.
 */
package unnamed;

public final class BaseFlags extends MediaClientName
{
	public static final BaseFlags INSTANCE;
	
	static {
		BaseFlags instance = new BaseFlags();
		INSTANCE = instance;
	}
	
	private BaseFlags()
	{
		super(SearchLitePackage.INSTANCE.packageName);
	}
}
