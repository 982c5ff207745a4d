/*
 * Starts a sign-in when an account is selected, unless the holder's config reports incognito or
 * the item's device state has bit 536870912 set and is visible. The holder's lruCache field is
 * cast to the sign-in controller and its listeners field to the source command, and no progress
 * listener is passed.
 */
package unnamed;

public final class SignInSelectionHandler implements OnboardingCallbacks {
  final AdSegmentManager holder;

	public SignInSelectionHandler(AdSegmentManager holder) {
    this.holder = holder;
	}

	@Override
	public final void onStart() {}

	@Override
	public final void onSelectionMade(AccountListItem accountInfo) {
		AdSegmentManager holder = this.holder;
    if (holder.config == null ||
        !AdFeatureFlags.isIncognito(((ResultSource3)holder.config).getEmpty())) {
      DeviceState deviceState = accountInfo.proto;
      if (deviceState == null ||
          (deviceState.revision & 536870912) == 0 ||
          !deviceState.visible) {
        ((DefaultSignInController)holder.lruCache)
          .signIn(accountInfo, (CommandProto)holder.listeners, null);
      }
    }
	}

	@Override
	public final void onCancel() {}
}
