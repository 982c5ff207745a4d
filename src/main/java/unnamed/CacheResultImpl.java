/*
 * Holds a future and an expiry status in final fields set once by the constructor. The disk cache
 * manager reads both fields directly and cancels the future when the status is EXPIRED.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

final class CacheResultImpl implements CacheResult2 {
	public CacheResultImpl(ListenableFuture future, ExpiryStatus state) {
		this.future = future;
		this.state = state;
	}
	
	@Override
	public final ExpiryStatus getState() {
		return this.state;
	}
	
	@Override
	public final ListenableFuture getFuture() {
		return this.future;
	}
	
	final ListenableFuture future;
    final ExpiryStatus state;
}
