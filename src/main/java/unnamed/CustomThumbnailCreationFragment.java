/*
 * Fragment shell around a CustomThumbnailCreationPeer, which onAttach obtains once from a Hilt
 * entry point. The lifecycle callbacks forward work to the peer: onCreate registers the gallery
 * and camera result launchers, onCreateView inflates the layout and adjusts the host window's soft
 * input mode, and onDestroyView restores that mode. Each callback is wrapped in a trace section
 * that is ended on both normal and exceptional exit, with failures while ending added as
 * suppressed exceptions. onDetach marks the peer destroyed, after which both peer() and
 * reattaching throw.
 */
package unnamed;
import dagger.hilt.EntryPoints;

import androidx.activity.result.contract.ActivityResultContracts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Set;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import com.google.common.base.Preconditions;

public final class CustomThumbnailCreationFragment extends InjectableFragment5 implements ComponentFragment {

    /**
     * Created in onAttach on the first attach and kept for the fragment's lifetime; callbacks read
     * it through peer().
     */
    private CustomThumbnailCreationPeer peer;
    /**
     * Built on the first getContext() call while attached, then reused.
     */
    private Context wrappedContext;

    @Override
    public final CustomThumbnailCreationPeer peer() {
        // Throws before onAttach has set the peer and after onDetach has set peerDestroyed, so
        // callbacks outside that window fail fast.
        CustomThumbnailCreationPeer customThumbnailCreationPeer = this.peer;
        if (customThumbnailCreationPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.peerDestroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return customThumbnailCreationPeer;
    }

    /**
     * Set once in onDetach and never cleared, so this instance cannot be attached again.
     */
    private boolean peerDestroyed;

    @Override
    protected final FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this, true);
    }


    @Override
    public final Context getContext() {
        Context context = null;
        // Returns null while detached; otherwise it returns the same PeerContextWrapper instance
        // on every call, built around the base context.
        if (super.getContext() != null) {
            if (wrappedContext == null) {
                wrappedContext = new PeerContextWrapper(this, super.getContext());
            }
            context = wrappedContext;
        }
        return context;

    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras mutableCreationExtras = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        // View models get an empty Bundle as their default arguments, rather than the fragment's
        // own arguments.
        mutableCreationExtras.put(ViewModelKeys.DEFAULT_ARGS, new Bundle());

        return mutableCreationExtras;
    }

    @Override
    public final Class getPeerClass() {
        return CustomThumbnailCreationPeer.class;
    }

    @Override
    public final void onAttach(Context context) {
        traceDelegate.enter();
        try {
            // Reattaching after a detach is rejected because the peer was marked destroyed.
            if (peerDestroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is created only on the first attach. The CreatePeer span is closed on both
            // success and failure, and an error while closing is added as suppressed to the
            // original one.
            if (peer == null) {
                HasThumbnailPeer hasThumbnailPeer = (HasThumbnailPeer) EntryPoints.get(this, HasThumbnailPeer.class);
                TraceScope traceSection = Tracing.beginSpan(77, CustomThumbnailCreationFragment.class, "CreatePeer");
                try {
                    this.peer = hasThumbnailPeer.getPeer();
                } catch (Throwable th) {
                    try {
                        traceSection.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                traceSection.close();
            }
        } catch (Throwable th3) {
            try {
                Tracing.end();
            } catch (Throwable th4) {
                th3.addSuppressed(th4);
            }
            throw th3;
        }
        Tracing.end();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        traceDelegate.enter();
        try {
            superOnCreate(bundle);
            CustomThumbnailCreationPeer customThumbnailCreationPeer = peer();
            // Launchers must be registered during creation, before the fragment starts, as the
            // Activity Result API requires. Request codes 3 and 2 mark the gallery and camera
            // results that ImageActivityResultCallback tells apart.
            customThumbnailCreationPeer.galleryLauncher = customThumbnailCreationPeer.fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImageActivityResultCallback(customThumbnailCreationPeer, 3));
            customThumbnailCreationPeer.cameraLauncher = customThumbnailCreationPeer.fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImageActivityResultCallback(customThumbnailCreationPeer, 2));
            ((Set) customThumbnailCreationPeer.analytics.activePeers).add(customThumbnailCreationPeer);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        traceDelegate.enter();
        View inflatedView;
        try {
            superOnCreateView(inflater, viewGroup, bundle);
            CustomThumbnailCreationPeer peer = this.peer();
            peer.eventLogger.logVisualElementShown(VisualElementType.create(233471), null, null);
            inflatedView = inflater.inflate(R.layout.custom_thumbnail_creation, viewGroup, false);
            // Under this flag the root view is made clickable, and the window's current soft input
            // mode is saved into peer.imageSource before it is replaced, so onDestroyView can
            // restore it. If reading the mode fails, a warning is logged and the new mode is still
            // applied.
            if (((ExperimentFlags) peer.experiments.get()).getBooleanFlagSafe(16, 45680787L, false)) {
                inflatedView.setClickable(true);
                try {
                    peer.imageSource = peer.hostFragment.getWindow().getAttributes().softInputMode;
                } catch (RuntimeException e) {
                    SharedHelpers.logDebugWithCause(CustomThumbnailCreationPeer.LOGGER.atWarning(), "CustomThumbnailCreationFragmentPeer: Failed to get the soft input mode", "com/google/android/libraries/youtube/creation/playlist/CustomThumbnailCreationFragmentPeer", "onCreateView", '\u00c2', "CustomThumbnailCreationFragmentPeer.java", e);
                }
                peer.hostFragment.getWindow().setSoftInputMode(16);
            }
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
        return inflatedView;
    }

    @Override
    public final void onDestroyView() {
        // Destroy-view tracing uses a scope object that is closed on both paths, instead of
        // Tracing.end().
        TraceScope enterDestroyView = this.traceDelegate.enterDestroyView();
        try {
            superOnDestroyView();
            CustomThumbnailCreationPeer peer = this.peer();
            // Restores the saved mode under the same flag; if the read in onCreateView failed,
            // imageSource keeps whatever value it already held.
            if (((ExperimentFlags) peer.experiments.get()).getBooleanFlagSafe(16, 45680787L, false)) {
                peer.hostFragment.getWindow().setSoftInputMode(peer.imageSource);
            }
            ((Set) peer.analytics.activePeers).remove(peer);
        } catch (Throwable th) {
            try {
                enterDestroyView.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        enterDestroyView.close();
    }

    @Override
    public final void onDetach() {
        TraceScope enterDetach = this.traceDelegate.enterDetach();
        try {
            superOnDetach();
            // The peer is marked destroyed only after the superclass detach returns; if that call
            // throws, the flag stays unset.
            this.peerDestroyed = true;
        } catch (Throwable th) {
            try {
                enterDetach.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        enterDetach.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        traceDelegate.enter();
        LayoutInflater layoutInflater;
        try {
            LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
            // The inflater is cloned around a PeerContextWrapper, so views inflated for this
            // fragment see the wrapped context.
            layoutInflater = superLayoutInflater.cloneInContext(new PeerContextWrapper(this, superLayoutInflater));
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
        return layoutInflater;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        traceDelegate.enter();
        try {
            // getClass() rejects a null view before the peer is told the view is ready.
            view.getClass();
            peer().onViewReady();
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void setArguments(Bundle bundle) {
        // Arguments may be set once; setting them again is allowed only with the same Bundle
        // instance, and anything else throws IllegalArgumentException.
        Preconditions.checkArgument(getArguments() == null || getArguments() == bundle, "Cannot overwrite fragment arguments. See - http://docs.example/fragment-arguments");
        super.setArguments(bundle);
    }

    @Override
    public final void onAttach(Activity activity) {
        traceDelegate.enter();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }
}
