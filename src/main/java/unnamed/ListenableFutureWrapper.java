/*
 * Concrete ForwardingListenableFuture returning one fixed future from all three delegate
 * accessors, so listener and Future calls reach the same object.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

public class ListenableFutureWrapper extends ForwardingListenableFuture {

	public final ListenableFuture future;

	@Override
	protected final Object delegateObject() {
		return future;
	}

	@Override
	protected final ListenableFuture getListenableDelegate() {
		return future;
	}

	@Override
	protected final Future getDelegate() {
		return future;
	}

	/**
	 * Protected: created through subclasses or same-package code.
	 */
	protected ListenableFutureWrapper(ListenableFuture delegate) {
        // fails fast on null
        delegate.getClass();
        this.future = delegate;
    }

}
