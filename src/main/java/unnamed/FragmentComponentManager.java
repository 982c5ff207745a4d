package unnamed;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.google.common.base.Preconditions;

/**
 * Component manager of the peered fragments. The component is built as for any Hilt fragment; on
 * top of that the account the fragment works for travels in its arguments Bundle, put there by the
 * fragment's static factories, and attach() builds the component when the fragment attaches so
 * that injection can read it.
 */
public class FragmentComponentManager extends dagger.hilt.android.internal.managers.FragmentComponentManager {
  /** Key of the bundled AccountId in the fragment's arguments. */
  private static final String ACCOUNT_ID_KEY = "bundled_account_id";

  private final Fragment fragment;

  /** When set, the fragment must carry a bundled account id (valid or invalid) to build its component. */
  private final boolean requiresAccountId;

  public FragmentComponentManager(Fragment fragment) {
    this(fragment, false);
  }

  public FragmentComponentManager(Fragment fragment, boolean requiresAccountId) {
    super(fragment);
    this.fragment = fragment;
    this.requiresAccountId = requiresAccountId;
  }

  /**
   * Called from the fragment's onAttach before it injects itself: the fragment must have a host by
   * now, and the component is built here.
   */
  public final void attach() {
    Preconditions.checkState(fragment.getHost() != null);
    generatedComponent();
  }

  @Override
  protected void validate(Fragment fragment) {
    if (requiresAccountId) {
      Bundle arguments = fragment.getArguments();
      Preconditions.checkState(arguments != null && arguments.containsKey(ACCOUNT_ID_KEY));
    }
  }

  /** Puts the account id into the fragment's arguments, creating them when there are none. */
  public static void setAccountId(Fragment fragment, AccountId accountId) {
    Preconditions.checkNotNull(accountId);
    initializeArguments(fragment);
    fragment.getArguments().putParcelable(ACCOUNT_ID_KEY, accountId);
  }

  public static void setAccountId(Fragment fragment, int accountId) {
    setAccountId(fragment, AccountId.of(accountId));
  }

  /** Marks the fragment as working for no account (id -1). */
  public static void setInvalidAccountId(Fragment fragment) {
    setAccountId(fragment, AccountId.of(-1));
  }
}
