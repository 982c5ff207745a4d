/*
 * Handles a kids onboarding status response by scanning groups of `AccountListItem` entries for
 * one to dispatch. An entry with settings wins first: sign-in is finished if the session is
 * available, then that entry's client info is dispatched. Without a session, an entry that has
 * details, is dismissible or expanded, and carries account info is dispatched instead. If nothing
 * matches and there is no session, the activity's task affinity is finished when the account list
 * is empty or holds a local entry. Errors do the same when there is no session.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;
import java.util.List;

final class KidsOnboardingResponseHandler implements ResponseCallback {
    final FragmentActivity activity;
    final CommandRouter2 navigator;
    final DefaultSignInController onboardingState;
    /**
     * Its availability decides whether sign-in is finished, whether the details pass runs, and
     * whether failures close the app.
     */
    final ResultSource3 session;

    public KidsOnboardingResponseHandler(ResultSource3 resultSource3, DefaultSignInController accountCache, CommandRouter2 commandRouter2, FragmentActivity appCompatActivity) {
        this.session = resultSource3;
        this.onboardingState = accountCache;
        this.navigator = commandRouter2;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        ServiceHelper serviceHelper = (ServiceHelper) obj;
        // Groups are checked in order, and the first match in any group ends the method.
        Iterator it = ((List) serviceHelper.secondary).iterator();
        while (it.hasNext()) {
            List<AccountListItem> entries = (List<AccountListItem>) ((ReelConfigAccessor) it.next()).getEntries();
            for (AccountListItem accountListItem : entries) {
                // Within one group, the settings pass runs before the details pass.
                if ((accountListItem.settings != null)) {
                    if (this.session.isAvailable()) {
                        this.onboardingState.finishSignIn(true, false);
                    }
                    this.navigator.dispatch(accountListItem.getClientInfo());
                    return;
                }
            }
            // With a session available, the details pass is skipped for this group.
            if (this.session.isAvailable()) {
                continue;
            }
            for (AccountListItem accountListItem2 : entries) {
                if ((accountListItem2.hasDetails() && (accountListItem2.isDismissible() || accountListItem2.isExpanded())) && (accountListItem2.accountInfo != null)) {
                    this.navigator.dispatch(accountListItem2.getClientInfo());
                    return;
                }
            }
        }
        // Reached only when no group produced a dispatch.
        if (!this.session.isAvailable()) {
            AccountsState accountsState = (AccountsState) serviceHelper.primary;
            // A non-empty list closes the app only if some entry is local. Otherwise the method
            // returns without navigating.
            if (!accountsState.getAccounts().isEmpty()) {
                Iterator it2 = accountsState.getAccounts().iterator();
                while (it2.hasNext()) {
                    if (((CommandGroup) it2.next()).isLocal) {
                        OnboardingController.logger.atSevere().withInjectedLogSite("com/google/android/libraries/youtube/account/signin/flow/DefaultModularOnboardingController$1", "onResponse", 109, "DefaultModularOnboardingController.java").log("Failed to fetch kids onboarding status, finishing the App.");
                        this.activity.finishAffinity();
                        return;
                    }
                }
                return;
            }
            OnboardingController.logger.atSevere().withInjectedLogSite("com/google/android/libraries/youtube/account/signin/flow/DefaultModularOnboardingController$1", "onResponse", 101, "DefaultModularOnboardingController.java").log("Failed to fetch kids onboarding status, finishing the App.");
            this.activity.finishAffinity();
        }
    }

    /**
     * With a session available the error is ignored. Without one, the app closes as it does for an
     * empty account list.
     */
    @Override
    public final void onErrorResponse(ChunkError protoDataSourceException) {
        if (!this.session.isAvailable()) {
            OnboardingController.logger.atSevere().withInjectedLogSite("com/google/android/libraries/youtube/account/signin/flow/DefaultModularOnboardingController$1", "onErrorResponse", 124, "DefaultModularOnboardingController.java").log("Failed to fetch kids onboarding status, finishing the App.");
            this.activity.finishAffinity();
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public final void onComplete() {
    }
}
