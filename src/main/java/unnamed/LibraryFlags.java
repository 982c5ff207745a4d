/*
 * Holds the one instance, made in the static block, which passes DummyAppPackage's package name to
 * MediaClientName.
 */
package unnamed;

public final class LibraryFlags extends MediaClientName
{
	public final static LibraryFlags INSTANCE;
	
	static {
		LibraryFlags LF = new LibraryFlags();
		INSTANCE = LF;
	}
	
	private LibraryFlags()
	{
		super(DummyAppPackage.INSTANCE.packageName);
	}
}
