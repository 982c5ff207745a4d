/*
 * An ObservableFlag that emits false once, then completes, and has nothing to dispose.
 */
package unnamed;
import io.reactivex.Observable;

public final class NoOpObservableFlag implements ObservableFlag {

	@Override
	public Observable observe() {
		return Observable.just(false);
	}

	@Override
	public void dispose()
	{
	}
}
