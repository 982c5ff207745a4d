/*
 * Handles a command carrying the RefreshCommand extension and throws IllegalArgumentException when
 * it is absent. The refresh type, mapped through EnumNumberHelpers.mapInt3, picks one of two
 * paths. One tries the browse engagement panel from source, then the watch panel, and if neither
 * dispatches it searches the context's top fragment for an active LoadingRefreshable. The other
 * searches the top fragment for a Refreshable3 peer. Both fragment searches are depth-first and
 * stop at the first success.
 */
package unnamed;

import kotlin.jvm.optionals.OptionalsKt;
import java.util.Iterator;
import java.util.List;
import androidx.fragment.app.Fragment;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

/**
 * Sends refresh() to the elements controller or fragment that it's responsible for, caused by a
 * RefreshCommand.
 */
public final class PanelRefreshCommand extends CommandHandler3 {

  private final FcmTokenStore source;
  private final BackStackNavigator context;

  public PanelRefreshCommand(
      FcmTokenStore source,
      BackStackNavigator context) {
    this.source = source;
    this.context = context;
  }

  @Override
  public final void prepare(CommandProto command) {
    // Presence is checked before the read, and a null stored value falls back to the extension's
    // default instance.
    GeneratedMessageLite.GeneratedExtension refreshType = ExtensionAccess.checkIsLite(RefreshCommand.refreshCommand);
    // Throws NullPointerException for a null command before any extension access.
    command.getClass();
    ExtensionAccess.verifyExtensionContainingType(command, refreshType);
    if (ExtensionAccess.hasField(command, refreshType)) {
      refreshType = ExtensionAccess.checkIsLite(RefreshCommand.refreshCommand);
      ExtensionAccess.verifyExtensionContainingType(command, refreshType);
      Object extensionObject$iv;
      Object x = ExtensionAccess.getField(command, refreshType);
      if (x == null) {
        extensionObject$iv = refreshType.getDefaultValue();
      } else {
        extensionObject$iv = ExtensionAccess.fromFieldSetType(refreshType, x);
      }
      extensionObject$iv.getClass();
      RefreshCommand refreshCommand = (RefreshCommand) extensionObject$iv;
      int refreshType2 = EnumNumberHelpers.mapInt3(refreshCommand.refreshType);
      // A mapped value of 0 is treated as 1, so the switch sees 0 and no case runs. Example:
      // mapped 2 gives case 1, the panel path, mapped 3 gives case 2, and any other value returns
      // without refreshing anything.
      if (refreshType2 == 0) {
        refreshType2 = 1;
      }
      switch (refreshType2 - 1) {
        case 1: {
          EngagementPanelController controller =
              source.selectSource(EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_BROWSE);
          // Each panel attempt returns false unless it actually dispatched, which is what lets the
          // watch panel and then the fragment tree act as fallbacks.
          if (!PanelRefreshCommand.tryRefreshPanel(controller)) {
            controller =
                source.selectSource(EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_WATCH);
            if (!PanelRefreshCommand.tryRefreshPanel(controller)) {
              Fragment topFragment = context.getTopFragment();
              refreshFragmentsWithLoading(topFragment);
            }
          }
          return;
        }
        case 2: {
          Fragment topFragment = context.getTopFragment();
          refreshFragments(topFragment);
          return;
        }
      }
    } else {
      throw new IllegalArgumentException("command is missing RefreshCommand extension");
    }
  }

  /**
   * Pre-order search: the fragment's own Refreshable3 peer wins. Otherwise, if the fragment is
   * added, each non-null, non-hidden child is searched in list order and the first true result is
   * returned. A null fragment, or a tree with no peer, yields false.
   */
  private boolean refreshFragments(Fragment fragment) {
    if (fragment != null) {
      Refreshable3 refreshable =
          (Refreshable3) OptionalsKt.getOrNull(ViewUtils.findPeer(fragment, Refreshable3.class));
      if (refreshable != null) {
        refreshable.refresh();
        return true;
      }
      if (fragment.isAdded()) {
        List fragmentList = fragment.getChildFragmentManager().getFragments();
        fragmentList.getClass();
        if (!fragmentList.isEmpty()) {
          Iterator iterator = fragmentList.iterator();
          while (iterator.hasNext()) {
            Object fragmentOfChildNullable = iterator.next();
            Fragment fragmentOfChild = (Fragment) fragmentOfChildNullable;
            if (fragmentOfChild != null) {
              if (!fragmentOfChild.isHidden()) {
                boolean refreshed = refreshFragments(fragmentOfChild);
                if (refreshed) {
                  return true;
                }
              }
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * Same traversal as refreshFragments, but a peer counts only while isActive() is true, and the
   * call made on it is onDetach().
   */
  private boolean refreshFragmentsWithLoading(Fragment fragment) {
    if (fragment != null) {
      LoadingRefreshable refreshable =
          (LoadingRefreshable) OptionalsKt.getOrNull(ViewUtils.findPeer(fragment, LoadingRefreshable.class));
      if (refreshable != null) {
        if (refreshable.isActive()) {
          refreshable.onDetach();
          return true;
        }
      }
      // An inactive or missing peer falls through to the visible child fragments.
      if (fragment.isAdded()) {
        List fragmentList = fragment.getChildFragmentManager().getFragments();
        fragmentList.getClass();
        if (!fragmentList.isEmpty()) {
          Iterator iterator = fragmentList.iterator();
          while (iterator.hasNext()) {
            Object fragmentOfChildNullable = iterator.next();
            Fragment fragmentOfChild = (Fragment) fragmentOfChildNullable;
            if (fragmentOfChild != null) {
              if (!fragmentOfChild.isHidden()) {
                boolean refreshed = refreshFragmentsWithLoading(fragmentOfChild);
                if (refreshed) {
                  return true;
                }
              }
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * Succeeds only when controller is non-null, has a current panel, and that top panel is an
   * ElementsController, which then receives a DispatchConsumer4 built with 18. Every other case
   * returns false so the caller can try elsewhere.
   */
  private static boolean tryRefreshPanel(EngagementPanelController controller) {
    if (controller != null) {
      if (controller.hasCurrentPanel()) {
        EngagementPanel panel = controller.getTopPanel();
        if (panel instanceof ElementsController) {
          DispatchConsumer4 sign = new DispatchConsumer4(18);
          ((ElementsController) panel).dispatch(sign);
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean isAsync() {
    return true;
  }
}
