package unnamed;

/**
 * Always reports false and has nothing to release.
 */
public final class NoOpObservableFlag implements ObservableFlag {

	@Override
	public ChainedFuture observe() {
		return ChainedFuture.of(false);
	}

	@Override
	public void dispose()
	{
	}
}
