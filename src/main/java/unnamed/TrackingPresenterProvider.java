/*
 * Wraps another Provider, casts each result to ElementsContainerPresenter and stores it in a
 * HashSet owned by this provider.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import javax.inject.Provider;

/** Provider that remembers every presenter it hands out. */
public final class TrackingPresenterProvider implements Provider {

	private final Provider delegate;
	private final Set createdPresenters = new HashSet<>();

	public TrackingPresenterProvider(Provider delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public ElementsContainerPresenter get()
	{
		final ElementsContainerPresenter presenter = (ElementsContainerPresenter) delegate.get();
		// The set keeps strong references, so tracked presenters stay reachable as long as this
		// provider is; an instance returned twice is stored once.
		createdPresenters.add(presenter);
		return presenter;
	}
}
