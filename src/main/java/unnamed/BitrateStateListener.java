/*
 * Forwards RequestHelper.isTrue() to the subscriber whenever account flags arrive; plain account
 * events are ignored.
 */
package unnamed;

final class BitrateStateListener implements AccountListener {
	private final Subscriber2 subscriber;

	public BitrateStateListener(Subscriber2 subscriber) {
		this.subscriber = subscriber;
	}

	@Override
	public final void handleAccount(Identity identity) {}

	@Override
	public final void handleAccountWithFlags(Identity identity, RequestHelper helper) {
		this.subscriber.onNext(helper.isTrue());
	}
}
