/*
 * Holds two required component handles and one shared always-false ObservableFlag.
 */
package unnamed;

public final class ReelDependencies {
	public final ComponentHandle first;
	public final ComponentHandle second;
	public static final ObservableFlag NO_OP_OBSERVABLE = new NoOpObservableFlag();

	public ReelDependencies(ComponentHandle first, ComponentHandle second)
	{
		// getClass() rejects a null handle with NullPointerException.
		first.getClass();
		second.getClass();
		this.first = first;
		this.second = second;
	}
}
