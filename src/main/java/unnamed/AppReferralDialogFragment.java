/*
 * Shows a confirmation dialog for the app that launched the hosting activity. The dialog is built
 * from two intent extras, the referring package and the referring app name, and has cancel and
 * allow buttons whose listeners receive the injected ConsentDialogDeps peer. On the first attach
 * the fragment gets that peer from a Hilt entry point, and peer() hands it out until onDetach
 * marks the fragment destroyed. Most lifecycle and dialog callbacks run inside a trace span that
 * is closed even when the superclass call throws. Setters for retaining the fragment and for
 * replacing its arguments are guarded, and transition setters notify the trace manager before
 * delegating.
 */
package unnamed;
import dagger.hilt.EntryPoints;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.common.base.Preconditions;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.SavedStateHandleSupport;

public final class AppReferralDialogFragment
    extends InjectableFragment
    implements ComponentFragment, CustomLocaleProvider, AnimationRefOwner {

    /**
     * Stays null until the first onAttach(Context) fills it from the entry point; peer() throws
     * while it is null.
     */
    private ConsentDialogDeps peerInstance;
    /**
     * Created on the first getContext() call that has a base context, then reused; later calls
     * return this same wrapper without looking at the current base context again.
     */
    private Context wrappedContext;
    /**
     * Set to true at the end of onDetach. After that, peer() throws and a second onAttach(Context)
     * is refused, so each instance is attached once at most.
     */
    private boolean destroyed;
    /**
     * getLifecycle() returns this registry instead of the superclass lifecycle. It is handed to
     * the LifecycleTracingObserver that onAttach registers on super.getLifecycle().
     */
    private final LifecycleRegistry lifecycleRegistry =
        new LifecycleRegistry(this);
    /**
     * Shared by every traced callback below, and it holds the animation and back-press references
     * that the AnimationRefOwner methods read and write.
     */
    private final FragmentCallbacksTraceManager traceHelper =
        new FragmentCallbacksTraceManager(this);

    /**
     * The constructor goes through ThreadUtils.ensureMainThread, so instances are meant to be
     * created on the main thread.
     */
    @Deprecated
    public AppReferralDialogFragment() {
        ThreadUtils.ensureMainThread();
    }

    /**
     * Uses the scoped form of tracing. If super.dismiss() throws, the scope is still closed, and a
     * failure in close() is attached to the original exception as suppressed so the original one
     * propagates.
     */
    @Override
    public final void dismiss() {
        TraceScope ts = Tracing.beginScope();
        try {
            super.dismiss();
        } catch (Throwable t) {
            try {
                ts.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        ts.close();
    }

    /**
     * Returns whatever the trace manager holds. This is null until setAnimationRef is called or
     * onAttach copies the reference from a parent fragment.
     */
    @Override
    public final AnimationRef getAnimationRef() {
        return (AnimationRef) traceHelper.animationRef;
    }

    /**
     * Returns null while the fragment is not attached. Otherwise it returns the
     * PeerContextWrapper, so code that asks this fragment for a context, including startActivity's
     * intent check, sees the wrapper rather than the raw host context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        if (wrappedContext == null) {
            wrappedContext = new PeerContextWrapper(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final Locale getCustomLocale() {
        return ahby.customLocaleOf(this);
    }

    /**
     * Copies the default extras and replaces DEFAULT_ARGS_KEY with an empty Bundle. As a result,
     * SavedStateHandles created for this fragment's view models do not start out with the fragment
     * arguments as their defaults.
     */
    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras mce = new MutableCreationExtras(
            super.getDefaultViewModelCreationExtras());
        mce.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, new Bundle());
        return mce;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final Class getPeerClass() {
        return ConsentDialogDeps.class;
    }

    /**
     * Valid only between the first onAttach and onDetach. Calling it earlier throws "before
     * initialized", and calling it later throws "after destroyed".
     */
    @Override
    public final ConsentDialogDeps peer() {
        if (peerInstance == null) {
            throw new IllegalStateException(
                "peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException(
                "peer() called after destroyed.");
        }
        return peerInstance;
    }

    @Override
    protected final FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this, true);
    }

    /**
     * Builds the dialog after the superclass call. It reads the referrer package and the referring
     * app name from the activity intent, and a null intent or either missing extra throws
     * IllegalStateException, so the dialog is never created with partial data.
     */
    @Override
    public final Dialog jb(Bundle savedInstanceState) {
        super.jb(savedInstanceState);
        ConsentDialogDeps deps = peer();
        Fragment dialogFragment = deps.dialogFragment;
        Activity activity = dialogFragment.requireActivity();

        Intent intent = activity.getIntent();
        if (intent == null) {
            throw new IllegalStateException("Intent is null.");
        }

        String packageName = intent.getStringExtra("referrer");
        if (packageName == null) {
            throw new IllegalStateException("Package name is null.");
        }

        String appName = intent.getStringExtra("referring_app_name");
        if (appName == null) {
            throw new IllegalStateException("App name is null.");
        }

        // The layout is inflated without a parent, and the AlertDialog becomes its container
        // through setView.
        View dialogView = LayoutInflater.from(activity)
            .inflate(2131624128, null);

        deps.peerLifecycle.bindImage(
            (ImageView) dialogView.findViewById(R.id.medialib_restriction_icon));

        TextView message = (TextView) dialogView
            .findViewById(R.id.medialib_restriction_message);
        // The app name from the intent is the single format argument of the message string.
        message.setText(
            dialogFragment.getString(2132017772,
                appName));

        TextView balanceLink = (TextView) dialogView
            .findViewById(R.id.medialib_restriction_balance_transfer_link);
        // LinkMovementMethod makes link spans in this text respond to taps, which plain TextViews
        // do not do.
        balanceLink.setMovementMethod(LinkMovementMethod.getInstance());

        // The same pixel height is applied to both buttons, so they line up.
        int buttonHeight = dialogFragment.getResources()
            .getDimensionPixelSize(2131165895);

        TextView cancelButton = (TextView) dialogView
            .findViewById(R.id.medialib_restriction_cancel_button);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setHeight(buttonHeight);
        // The cancel listener gets only the peer and the activity. Only the allow listener below
        // also receives the referring package name.
        cancelButton.setOnClickListener(
            new ActionClickListener(deps, activity, 4));

        TextView allowButton = (TextView) dialogView
            .findViewById(R.id.medialib_restriction_allow_button);
        allowButton.setText(android.R.string.ok);
        allowButton.setHeight(buttonHeight);
        allowButton.setOnClickListener(
            new InteractionClickListener2(deps, packageName, activity, 1));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        // The background drawable is applied only when the dialog has a window.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(
                2131231089);
        }
        return dialog;
    }

    /**
     * Traced with the same scope-and-suppress pattern as dismiss().
     */
    @Override
    public final void dismissAllowingStateLoss() {
        TraceScope ts = Tracing.beginScope();
        try {
            super.dismissAllowingStateLoss();
        } catch (Throwable t) {
            try {
                ts.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        ts.close();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // This pattern repeats below. begin() is paired with Tracing.end() on both the normal
        // and the exception path.
        traceHelper.begin();
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                      Intent data) {
        // Unlike the begin()/Tracing.end() callbacks, this uses a named span returned by
        // startTrace and closes that span object directly.
        TraceScope ts = traceHelper.startTrace("Fragment:onActivityResult");
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable t) {
            try {
                ts.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        ts.close();
    }

    @Override
    public final void onAttach(Context context) {
        traceHelper.begin();
        try {
            // destroyed is still true from an earlier onDetach, so reattaching the same instance
            // fails here before any superclass work runs.
            if (destroyed) {
                throw new IllegalStateException(
                    "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is created only on the first attach. Because of that, the tracing observer
            // below is also registered only once per instance.
            if (peerInstance == null) {
                ConsentComponentProvider provider =
                    (ConsentComponentProvider) EntryPoints.get(
                        this,
                        ConsentComponentProvider.class);
                // The peer lookup is timed in its own CreatePeer span, which is closed on both the
                // success and the exception path.
                TraceScope section =
                    Tracing.beginSpan(22,
                        AppReferralDialogFragment.class, "CreatePeer");
                try {
                    peerInstance = provider.getConsentComponent();
                } catch (Throwable t) {
                    try {
                        section.close();
                    } catch (Throwable t2) {
                        t.addSuppressed(t2);
                    }
                    throw t;
                }
                section.close();
                // The observer is added to the superclass lifecycle and also receives this
                // fragment's own registry, which is what getLifecycle() exposes.
                super.getLifecycle().addObserver(
                    new LifecycleTracingObserver(traceHelper,
                        lifecycleRegistry));
            }
            // A parent that is an AnimationRefOwner passes its animation reference down. This
            // happens only when none has been set yet, so an earlier setAnimationRef call is not
            // overwritten.
            Fragment parent = getParentFragment();
            if (parent instanceof AnimationRefOwner) {
                FragmentCallbacksTraceManager h = traceHelper;
                if (h.animationRef == null) {
                    h.setAnimationRef(
                        ((AnimationRefOwner) parent).getAnimationRef(), true);
                }
            }
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Only opens and closes a named span; no other cancel handling runs in this override.
        TraceScope ts =
            traceHelper.startTrace("DialogFragment:onCancel");
        ts.close();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        traceHelper.begin();
        try {
            super.onCreate(savedInstanceState);
            // Calling peer() right after super.onCreate makes a missing or destroyed peer fail at
            // creation instead of later, when the dialog is built.
            peer();
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.end();
    }

    /**
     * The traceAnimation call is matched by the Tracing.end() that follows. Returning null means
     * no custom Animation object is supplied from here.
     */
    @Override
    public final Animation onCreateAnimation(int transit, boolean enter,
                                            int nextAnim) {
        traceHelper.traceAnimation(transit, nextAnim);
        Tracing.end();
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                  ViewGroup container,
                                  Bundle savedInstanceState) {
        traceHelper.begin();
        View view;
        try {
            view = super.onCreateView(inflater, container,
                savedInstanceState);
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.end();
        return view;
    }

    @Override
    public final void onDestroy() {
        // onDestroy, onDestroyView, onDetach and onResume keep the TraceScope returned by begin()
        // and close it, instead of calling Tracing.end().
        TraceScope ts = traceHelper.begin();
        try {
            super.onDestroy();
        } catch (Throwable t) {
            try {
                ts.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        ts.close();
    }

    @Override
    public final void onDestroyView() {
        TraceScope ts = traceHelper.begin();
        try {
            super.onDestroyView();
        } catch (Throwable t) {
            try {
                ts.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        ts.close();
    }

    @Override
    public final void onDetach() {
        TraceScope ts = traceHelper.begin();
        try {
            // destroyed is set only after super.onDetach returns. If the superclass throws, the
            // flag stays false.
            super.onDetach();
            destroyed = true;
        } catch (Throwable t) {
            try {
                ts.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        ts.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The named span covers the superclass dismiss handling and is closed whether or not that
        // handling throws.
        TraceScope ts =
            traceHelper.startTrace("DialogFragment:onDismiss");
        try {
            super.onDismiss(dialog);
        } catch (Throwable t) {
            try {
                ts.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        ts.close();
    }

    /**
     * Clones the inflater into a PeerContextWrapper built from this fragment and the original
     * inflater. Views inflated through the returned inflater get that wrapper as their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        traceHelper.begin();
        LayoutInflater wrapped;
        try {
            LayoutInflater inflater =
                super.onGetLayoutInflater(savedInstanceState);
            wrapped = inflater.cloneInContext(
                new PeerContextWrapper(this, inflater));
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.end();
        return wrapped;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Records an empty span and always returns false, so no menu item is consumed here.
        traceHelper.startTrace("Fragment:onOptionsItemSelected").close();
        return false;
    }

    @Override
    public final void onPause() {
        traceHelper.begin();
        try {
            super.onPause();
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    public final void onResume() {
        TraceScope ts = traceHelper.begin();
        try {
            super.onResume();
        } catch (Throwable t) {
            try {
                ts.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        ts.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        traceHelper.begin();
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    public final void onStart() {
        traceHelper.begin();
        try {
            super.onStart();
            // Both DialogHelper calls run after super.onStart, which is where DialogFragment shows
            // its dialog.
            DialogHelper.checkDialogState(this);
            if (d) {
                DialogHelper.attachDialogContentTag(this);
            }
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    public final void onStop() {
        traceHelper.begin();
        try {
            super.onStop();
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Only an empty span; no other work happens for the created view.
        traceHelper.begin();
        Tracing.end();
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        traceHelper.begin();
        try {
            super.onViewStateRestored(savedInstanceState);
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    public final void setAnimationRef(AnimationRef ref,
                                     boolean animate) {
        // Delegates to the trace manager; getAnimationRef returns what is stored here.
        traceHelper.setAnimationRef(ref, animate);
    }

    /**
     * Arguments can be set once, or set again with the very same Bundle object. For example, with
     * no arguments yet any bundle passes, passing the current bundle again passes, and passing a
     * different bundle fails the Preconditions check with IllegalArgumentException.
     */
    @Override
    public final void setArguments(Bundle args) {
        Preconditions.checkArgument(
            getArguments() == null || getArguments() == args,
            "Cannot overwrite fragment arguments. See - "
            + "http://docs.example/dagger/fragmentpeers.md#argument");
        super.setArguments(args);
    }

    @Override
    public final void setBackPressRef(AnimationRef ref) {
        traceHelper.backPressRef = ref;
    }

    /**
     * h is null only if this setter runs before this class's field initializers, for example from
     * a superclass constructor. The same check appears in every transition setter below.
     */
    @Override
    public final void setEnterTransition(Object transition) {
        FragmentCallbacksTraceManager h = traceHelper;
        if (h != null) {
            h.markTransition(true);
        }
        super.setEnterTransition(transition);
    }

    @Override
    public final void setExitTransition(Object transition) {
        FragmentCallbacksTraceManager h = traceHelper;
        if (h != null) {
            h.markTransition(true);
        }
        super.setExitTransition(transition);
    }

    @Override
    public final void setReenterTransition(Object transition) {
        FragmentCallbacksTraceManager h = traceHelper;
        if (h != null) {
            h.markTransition(true);
        }
        super.setReenterTransition(transition);
    }

    /**
     * true always throws. false returns without calling the superclass.
     */
    @Override
    public final void setRetainInstance(boolean retain) {
        if (retain) {
            throw new IllegalArgumentException(
                "Peered fragments cannot be retained, to avoid memory leaks. "
                + "If you need a retained fragment, you should subclass "
                + "Fragment directly. See "
                + "http://docs.example/conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    @Override
    public final void setReturnTransition(Object transition) {
        FragmentCallbacksTraceManager h = traceHelper;
        if (h != null) {
            h.markTransition(true);
        }
        super.setReturnTransition(transition);
    }

    @Override
    public final void setSharedElementEnterTransition(Object transition) {
        FragmentCallbacksTraceManager h = traceHelper;
        if (h != null) {
            h.markTransition(true);
        }
        super.setSharedElementEnterTransition(transition);
    }

    @Override
    public final void setSharedElementReturnTransition(Object transition) {
        FragmentCallbacksTraceManager h = traceHelper;
        if (h != null) {
            h.markTransition(true);
        }
        super.setSharedElementReturnTransition(transition);
    }

    /**
     * The intent is checked against the wrapped context from getContext() before the launch; the
     * overload with options does the same.
     */
    @Override
    public final void startActivity(Intent intent) {
        RunnableWrapper.validateIntent(intent, getContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        RunnableWrapper.validateIntent(intent, getContext());
        super.startActivity(intent, options);
    }

    /**
     * The superclass onAttach(Context) calls this overload when the host has an activity, so this
     * span runs inside the onAttach(Context) call above.
     */
    @Override
    public final void onAttach(Activity activity) {
        traceHelper.begin();
        try {
            super.onAttach(activity);
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.end();
    }
}
