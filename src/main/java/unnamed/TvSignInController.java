/*
 * Drives TV sign-in from a fragment. launchAccountChooser opens the system account picker, and
 * signInWithAccount starts a TvSignInActivity carrying the chosen email; both use request code 1.
 * The constructor registers a visual element interaction, and click handlers later log events on
 * the same interactionLogger. canSelectAccount starts as true and is cleared by signInWithAccount.
 */
package unnamed;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.mdx.tvsignin.TvSignInActivity;
import androidx.fragment.app.Fragment;

public final class TvSignInController {
  public final Fragment fragment;

  public final IdentityStateListener accountRepository;
  public final ImageLoader uiHelper;
  public final ResultSource3 connectionManager;
  public final TokenStore tokenStore;
  public final LayersInteractionLogger interactionLogger;
  public View contentView;
  public ImageView iconView;
  public TextView titleView;
  public TextView subtitleView;
  public TextView messageView;
  public View actionView;
  public boolean canSelectAccount;
  public DownloadStatus2 accountInfo;

  public TvSignInController(
          Fragment fragment,
          IdentityStateListener accountRepository,
          ImageLoader uiHelper,
          ResultSource3 connectionManager,
          TokenStore tokenStore,
          LayersInteractionLogger interactionLogger) {
    this.canSelectAccount = true;
    this.fragment = fragment;
    this.accountRepository = accountRepository;
    this.uiHelper = uiHelper;
    this.connectionManager = connectionManager;
    this.tokenStore = tokenStore;
    this.interactionLogger = interactionLogger;
    interactionLogger.createInteraction(VeTypeRegistry.createDefaultVeType(36382), null, null);
  }

  public final void launchAccountChooser() {
    // Restricts the picker to accounts of the single listed type; the choice returns to the
    // fragment with request code 1.
    Intent accountSelector = AccountManager.newChooseAccountIntent(null, null, new String[]{"app.revanced"}, null, null, null, null);
    this.fragment.startActivityForResult(accountSelector, 1);
  }

  public final void signInWithAccount(String accountEmail) {
    // Cleared before the sign-in activity starts.
    this.canSelectAccount = false;
    Bundle extras = new Bundle();
    extras.putString("com.google.android.libraries.youtube.mdx.tvsignin.keyAccountEmail", accountEmail);
    // The host activity is cast to TvSignInActivity, so the fragment must be attached to one.
    TvSignInActivity activity = (TvSignInActivity) this.fragment.getActivity();
    SpanUtils.startActivityForResult(activity, TvSignInActivity.class, 1, extras);
  }
}
