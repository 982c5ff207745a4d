/*
 * Holds two untyped references and offers unrelated callbacks, each casting owner and payload to
 * the types it needs, so an instance works only with the method that matches how it was built. The
 * callbacks remove a fragment once permission can be requested, set a panel divider, dismiss a
 * matching top panel, or fail a pending effect-asset request.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import java.util.Objects;

import java.util.Map;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.common.util.concurrent.Futures;

public final class EffectAssetHandler {
	/**
	 * Cast differently per method: a Fragment, an EngagementPanel, an EffectsProvider or an
	 * EngagementPanelController.
	 */
	public final Object owner;
	public final Object payload;

	public EffectAssetHandler(Object owner, Object value) {
		this.owner = owner;
		this.payload = value;
	}

	public final void commitFragment() {
		WebViewPermissionConfigurator host = (WebViewPermissionConfigurator) this.payload;
		final FragmentManager manager = host.activity.getSupportFragmentManager();

		// The fragment is removed only when canRequestPermission agrees, and commitNow applies the
		// removal synchronously.
		if (host.canRequestPermission(manager)) {
			Object fragment = this.owner;
			final FragmentTransaction tx = manager.beginTransaction();
			tx.remove((Fragment) fragment);
			tx.commitNow();
		}
	}

	public final void applyEffectFlag(boolean flag) {
		EngagementPanelController panelController = (EngagementPanelController) this.payload;
		EngagementPanel panel = (EngagementPanel) this.owner;
		panelController.setDividerVisible(panelController.isVisibleInStack(panel), flag);
	}

	public final void handleAssetError(Throwable throwable) {
		// A null cause is replaced so that both logging calls get a non-null throwable.
		Throwable actualThrowable = (throwable == null) ? new RuntimeException("Unknown error retrieving effect asset.") : throwable;

		Object outerInstance = this.owner;
		String msg = "Failed to retrieve effect asset.";
		SharedHelpers.logErrorWithCause(EffectsProvider.LOGGER.atSevere(), "%s", msg, "com/google/android/libraries/youtube/creation/effects/selection/EffectsProviderImpl", "handleAssetRetrievalError", '\u04ec', "EffectsProviderImpl.java", actualThrowable);

		CreationLog.log(LogLevel.ERROR, LogCategory2.creation, "[ShortsCreation][Android][Effect] " + msg, actualThrowable);
		Futures.submit(new DispatchRunnable18(outerInstance, 0), FutureCallbacks.defaultExecutor);

		EffectsProvider provider = (EffectsProvider) outerInstance;
		// Each pending future is visited and the map cleared while the provider's lock is held, so
		// no other holder of that lock sees a half-drained map; endRequest runs after the lock is
		// released.
		synchronized (provider.lock) {
			Map pending = provider.pendingFutures;
			pending.forEach(new EntryVisitor(this, 7));
			pending.clear();
		}

		((EffectsProvider) this.owner).endRequest();
	}

	public final void refreshIfChanged() {
		EngagementPanelController panelController = (EngagementPanelController) this.owner;
		// The empty check comes first, so getTopPanelId is only called with at least one panel
		// stacked; the top panel is dismissed only when its id equals payload.
		if (!(panelController.panelStack.size() == 0) && Objects.equals(this.payload, panelController.getTopPanelId())) {
			panelController.dismissTopPanel();
		}
	}

	/**
	 * The byte array is not stored; only the argument order differs from the first constructor.
	 */
	public EffectAssetHandler(Object payload, Object owner, byte[] marker) {
		this.payload = payload;
		this.owner = owner;
	}

	public EffectAssetHandler(EffectsProvider provider, String key) {
		this.payload = key;
		this.owner = provider;
	}
}
