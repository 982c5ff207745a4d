/*
 * Full-screen dialog fragment whose screen logic lives in a PendingCounter peer. The peer is
 * fetched once from a Hilt entry point on first attach and reached afterwards only through peer(),
 * which refuses calls before attach and after detach. Nearly every lifecycle callback and dismiss
 * call runs inside a trace span from animationHelper or Tracing and closes it on both normal and
 * exceptional exits, adding any close failure as a suppressed exception. onCreate sets the dialog
 * style, onCreateView inflates and configures the layout from theme and feature flags, and onStart
 * stretches the dialog window edge to edge.
 */
package unnamed;
import dagger.hilt.EntryPoints;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Optional;

import java.util.Locale;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;

public final class RemoteControlDialog extends InjectableFragment7 implements ComponentFragment, CustomLocaleProvider, AnimationRefOwner
{
    /**
     * Set once in onAttach(Context) and never cleared; peer() checks it together with destroyed.
     */
    private PendingCounter peerInstance;
    /**
     * Built on the first getContext call that has a live base context, then reused.
     */
    private Context themedContext;
    /**
     * Set by onDetach; makes peer() throw and makes onAttach(Context) reject any later attach.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle in place of the fragment's own lifecycle; onAttach hands it to the
     * LifecycleTracingObserver registered on the fragment lifecycle.
     */
    private final LifecycleRegistry lifecycleRegistry;
    /**
     * Tracing helper for the callbacks; it also holds the animation and back-press refs exposed
     * through AnimationRefOwner.
     */
    private final FragmentCallbacksTraceManager animationHelper;

    @Deprecated
    public RemoteControlDialog()
    {
        lifecycleRegistry = new LifecycleRegistry(this);
        animationHelper = new FragmentCallbacksTraceManager(this);
        // Construction is checked to be on the main thread, after both final fields are assigned.
        ThreadUtils.ensureMainThread();
    }

    @Override
    public final void dismiss()
    {
        // The scope is closed on both paths; if closing fails while super.dismiss is already
        // throwing, the close error is added as suppressed and the original is rethrown.
        final TraceScope scope = Tracing.beginScope();

        try
        {
            super.dismiss();
        }
        catch (final Throwable t)
        {
            try
            {
                scope.close();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }

            throw t;
        }

        scope.close();
    }

    @Override
    public final AnimationRef getAnimationRef()
    {
        // The cast is unchecked; the stored ref is whatever setAnimationRef or the parent fragment
        // supplied.
        return (AnimationRef)animationHelper.animationRef;
    }

    @Override
    public final Context getContext()
    {
        // Returns null while the inherited wrapper context is unavailable, so the peer wrapper is
        // never built from a null base.
        if (super.getContext() == null)
        {
            return null;
        }
        if (themedContext == null)
        {
            // super.getContext() is the base class's Hilt wrapper, so this peer wrapper is layered
            // on top of it.
            themedContext = new PeerContextWrapper(this, super.getContext());
        }
        return themedContext;
    }

    @Override
    public final Locale getCustomLocale()
    {
        return PeerFragments.getCustomLocale(this);
    }

    @Override
    public final ViewModelExtras getDefaultViewModelCreationExtras()
    {
        final MutableViewModelExtras extras = new MutableViewModelExtras(super.getDefaultViewModelCreationExtras());
        // Whatever the inherited extras held under DEFAULT_ARGS is replaced by a new empty Bundle,
        // so view models created with these extras get an empty default-args bundle.
        extras.put(ViewModelExtraKeys.DEFAULT_ARGS, new Bundle());
        return extras;
    }

    @Override
    public final Lifecycle getLifecycle()
    {
        return lifecycleRegistry;
    }

    @Override
    public final Class getPeerClass()
    {
        return PendingCounter.class;
    }

    @Override
    protected final FragmentComponentManager createComponentManager()
    {
        // Called once by the base class's locked lazy initialisation in componentManager().
        return new FragmentComponentManager(this);
    }

    @Override
    public final void dismissAllowingStateLoss()
    {
        // Same close-and-suppress pattern as dismiss, around the state-loss variant.
        final TraceScope scope = Tracing.beginScope();

        try
        {
            super.dismissAllowingStateLoss();
        }
        catch (final Throwable t)
        {
            try
            {
                scope.close();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        scope.close();
    }

    @Override
    public final PendingCounter peer()
    {
        // Example: before onAttach(Context) the field is null and the "before initialized" error
        // is thrown; after onDetach, destroyed is true and the "after destroyed" error is thrown
        // even though the field is still set.
        final PendingCounter peerInstance = this.peerInstance;
        if (peerInstance != null)
        {
            if (!destroyed)
            {
                return peerInstance;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        else
        {
            throw new IllegalStateException("peer() called before initialized.");
        }
    }

    @Override
    public final void onActivityCreated(final Bundle bundle)
    {
        // beginCallback is paired with Tracing.end on every exit path.
        animationHelper.begin();

        try
        {
            super.onActivityCreated(bundle);
        }
        catch (final Throwable t)
        {
            try
            {
                Tracing.end();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        Tracing.end();
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent)
    {
        // Runs under a named span; the scope from startTrace is closed on every path.
        final TraceScope scope = animationHelper.startTrace("Fragment:onActivityResult");
        try
        {
            super.onActivityResult(n, n2, intent);
        }
        catch (final Throwable t)
        {
            try
            {
                scope.close();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        scope.close();
    }

    @Override
    public final void onAttach(final Context context)
    {
        // The span begun here is ended by Tracing.end on both exits, including the
        // IllegalStateException for a repeated attach.
        animationHelper.begin();
        try
        {
            // destroyed is set only by onDetach, so any attach after a detach lands in the else
            // branch.
            if (!destroyed)
            {
                // Runs the base attach, which builds the context wrapper and attaches the
                // component manager, before the entry point is looked up below.
                super.onAttach(context);
                // The peer and its lifecycle observer are created only on the first attach of this
                // instance, so the observer is registered once.
                if (peerInstance == null)
                {
                    final StateProvider stateProvider = (StateProvider)EntryPoints.get(this, StateProvider.class);
                    // The CreatePeer span is closed whether getState returns or throws.
                    final TraceScope section = Tracing.beginSpan(94, RemoteControlDialog.class, "CreatePeer");

                    try
                    {
                        peerInstance = stateProvider.getState();
                    }
                    catch (final Throwable t)
                    {
                        try
                        {
                            section.close();
                        }
                        catch (final Throwable t2)
                        {
                            t.addSuppressed(t2);
                        }

                        throw t;
                    }

                    section.close();
                    // Registers on the fragment's own lifecycle an observer holding both the trace
                    // helper and lifecycleRegistry, the lifecycle this class reports from
                    // getLifecycle.
                    super.getLifecycle().addObserver(new LifecycleTracingObserver(animationHelper, lifecycleRegistry));
                }
                final Fragment parentFragment = getParentFragment();
                // A parent that owns an animation ref lends it only if none is set yet, so an
                // earlier setAnimationRef call takes precedence.
                if (parentFragment instanceof AnimationRefOwner)
                {
                    final FragmentCallbacksTraceManager animationHelper = this.animationHelper;
                    if (animationHelper.animationRef == null)
                    {
                        animationHelper.setAnimationRef(((AnimationRefOwner)parentFragment).getAnimationRef(), true);
                    }
                }
            }
            else
            {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
        }
        catch (final Throwable t)
        {
            try
            {
                Tracing.end();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        Tracing.end();
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface)
    {
        // Only traces the cancel; the span is opened and closed at once.
        animationHelper.startTrace("DialogFragment:onCancel").close();
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        final PendingCounter peer = peer();
        configuration.getClass();
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so rotating to landscape dismisses
        // the dialog through the peer's fragment; peer() throws if this runs after detach.
        if (configuration.orientation == 2)
        {
            ((DialogFragment)peer.context).dismiss();
        }
    }

    @Override
    public final void onCreate(final Bundle bundle)
    {
        animationHelper.begin();
        try
        {
            // peer() is valid here because onAttach(Context) already created it; style 0 is
            // DialogFragment.STYLE_NORMAL, paired with a translucent full-screen theme.
            super.onCreate(bundle);
            ((DialogFragment)peer().context).setStyle(0, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        }
        catch (final Throwable t)
        {
            try
            {
                Tracing.end();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        Tracing.end();
    }

    @Override
    public final Animation onCreateAnimation(final int n, final boolean b, final int n2)
    {
        // Records the transit and animation values for tracing; returning null gives the fragment
        // no custom Animation.
        animationHelper.traceAnimation(n, n2);
        Tracing.end();
        return null;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle)
    {
        animationHelper.begin();
        final View inflate;
        try
        {
            // The base view is ignored; the layout inflated below is what gets returned.
            super.onCreateView(layoutInflater, viewGroup, bundle);
            final PendingCounter peer = peer();
            layoutInflater.getClass();
            final Object context = peer.context;
            // The inflater is rebound to the host activity, so the layout is inflated with the
            // activity's context and theme rather than the fragment's wrapped context.
            final LayoutInflater cloneInContext = layoutInflater.cloneInContext(((Fragment)context).requireActivity());
            final int noDelay = 0;
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            inflate = cloneInContext.inflate(2131624453, viewGroup, false);
            final FragmentActivity activity = ((Fragment)context).getActivity();
            LayersInteractionLoggerProvider layersInteractionLoggerProvider;
            if (activity instanceof LayersInteractionLoggerProvider)
            {
                layersInteractionLoggerProvider = (LayersInteractionLoggerProvider)activity;
            }
            else
            {
                layersInteractionLoggerProvider = null;
            }
            LayersInteractionLogger layersInteractionLogger;
            // Falls back to the no-op logger when the activity is not a provider or returns null,
            // so createInteraction below always has a target.
            if (layersInteractionLoggerProvider == null || (layersInteractionLogger = layersInteractionLoggerProvider.getLayersInteractionLogger()) == null)
            {
                layersInteractionLogger = LayersInteractionLogger.NO_OP;
            }
            layersInteractionLogger.createInteraction(VeTypeRegistry.createDefaultVeType(108035), null, null);
            final TypedValue typedValue = new TypedValue();
            final Context requireContext = ((Fragment)context).requireContext();
            // True only when the theme defines the attribute and its resolved data equals 1; any
            // other value, or a missing attribute, selects the second image.
            final boolean themeFlag = requireContext.getTheme().resolveAttribute(2130971069, typedValue, true) && typedValue.data == 1;
            final ImageView imageView = (ImageView)inflate.findViewById(2131429163);
            if (themeFlag)
            {
                imageView.setImageResource(2131231905);
            }
            else
            {
                imageView.setImageResource(2131231906);
            }
            final TextView textView = (TextView)inflate.findViewById(2131428728);
            // Both listeners are bound to the peer and differ only in the int they are built with:
            // 0 here and 2 for the second view.
            textView.setOnClickListener(new ActionClickListener4(peer, 0));
            final TextView textView2 = (TextView)inflate.findViewById(2131428331);
            textView2.setOnClickListener(new ActionClickListener4(peer, 2));
            final Object experimentState = peer.experimentState;
            // Touch feedback needs both the feature flag and the experiment flag, which defaults
            // to false; the second view's delay is 1000 when delayed feedback is on, otherwise 0.
            if (((FeatureFlags)experimentState).isTouchFeedbackEnabled() && ((ExperimentFlags)peer.experimentFlags).getBooleanFlagSafe(267, 45881693L, false))
            {
                final Interpolator fastOutSlowInterpolator = TouchFeedbackAnimations.fastOutSlowInterpolator;
                textView.setOnTouchListener(new TouchFeedbackListener());
                TouchFeedbackAnimations.setTouchFeedback(textView2, (true == ((FeatureFlags)experimentState).isDelayedFeedbackEnabled()) ? 1000 : noDelay, null);
            }
            // An empty optional counts as false here and as "cl" below. Example: an empty bool
            // flag and a string flag of "up" give the second text set; both empty leave the
            // layout's own texts.
            if (Intrinsics.areEqual(((Optional)peer.optionalBoolFlag).orElse(Boolean.FALSE), Boolean.TRUE))
            {
                ((TextView)inflate.findViewById(2131429165)).setText(2132018368);
                ((TextView)inflate.findViewById(2131429164)).setText(2132018365);
                ((TextView)inflate.findViewById(2131429164)).setContentDescription(requireContext.getString(2132018363));
            }
            else if (Intrinsics.areEqual(((Optional)peer.optionalStringFlag).orElse("cl"), "up"))
            {
                final TextView textView3 = (TextView)inflate.findViewById(2131429164);
                ((TextView)inflate.findViewById(2131429165)).setText(2132018369);
                textView3.setText(2132018366);
                textView3.setContentDescription(requireContext.getString(2132018364));
            }
            inflate.getClass();
        }
        catch (final Throwable t)
        {
            try
            {
                Tracing.end();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        Tracing.end();
        return inflate;
    }

    @Override
    public final void onDestroy()
    {
        final TraceScope scope;
        // Uses the scope returned by begin and closes it on both paths, where other callbacks end
        // with Tracing.end instead.
        scope = animationHelper.begin();
        try
        {
            super.onDestroy();
        }
        catch (final Throwable t)
        {
            try
            {
                scope.close();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        scope.close();
    }

    @Override
    public final void onDestroyView()
    {
        final TraceScope scope;
        scope = animationHelper.begin();
        try
        {
            super.onDestroyView();
        }
        catch (final Throwable t)
        {
            try
            {
                scope.close();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        scope.close();
    }

    @Override
    public final void onDetach()
    {
        final TraceScope scope;
        scope = animationHelper.begin();
        try
        {
            super.onDetach();
            // Set only after super.onDetach returns; if that throws, destroyed stays false.
            destroyed = true;
        }
        catch (final Throwable t)
        {
            try
            {
                scope.close();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        scope.close();
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface)
    {
        final TraceScope scope = animationHelper.startTrace("DialogFragment:onDismiss");
        try
        {
            super.onDismiss(dialogInterface);
        }
        catch (final Throwable t)
        {
            try
            {
                scope.close();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        scope.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle)
    {
        animationHelper.begin();

        final LayoutInflater inflater;
        try
        {
            final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // super returns the base class's inflater, already cloned with the Hilt wrapper; this
            // clones it again with the peer wrapper on top.
            inflater = onGetLayoutInflater.cloneInContext(new PeerContextWrapper(this, onGetLayoutInflater));
        }
        catch (final Throwable t)
        {
            try
            {
                Tracing.end();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        Tracing.end();
        return inflater;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem)
    {
        animationHelper.startTrace("Fragment:onOptionsItemSelected").close();
        return false;
    }

    @Override
    public final void onPause()
    {
        animationHelper.begin();
        try
        {
            super.onPause();
        }
        catch (final Throwable t)
        {
            try
            {
                Tracing.end();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        Tracing.end();
    }

    @Override
    public final void onResume()
    {
        final TraceScope scope;
        scope = animationHelper.begin();
        try
        {
            super.onResume();
        }
        catch (final Throwable t)
        {
            try
            {
                scope.close();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        scope.close();
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle)
    {
        animationHelper.begin();

        try
        {
            super.onSaveInstanceState(bundle);
        }
        catch (final Throwable t)
        {
            try
            {
                Tracing.end();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        Tracing.end();
    }

    @Override
    public final void onStart()
    {
        animationHelper.begin();

        try
        {
            super.onStart();
            // peer().context is treated as the dialog fragment; the dialog and its window can each
            // be null, and then the window setup is skipped.
            final Dialog dialog = ((DialogFragment)peer().context).getDialog();
            if (dialog != null)
            {
                final Window window = dialog.getWindow();
                if (window != null)
                {
                    // Lets content draw behind the system bars; the insets controller then hides
                    // the bar types in its mask and lets a swipe show them briefly.
                    CompatUtil.setDecorFitsSystemWindows(window, false);
                    final View decorView = window.getDecorView();
                    final WindowInsetsControllerCompat mediaUtil2 = new WindowInsetsControllerCompat(window, decorView);
                    mediaUtil2.hide(519);
                    mediaUtil2.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE); // placeholder: the behaviour value is not shown
                    // -1 is MATCH_PARENT, so the window fills the screen in both directions.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawableResource(17170445);
                }
            }
            // The dialog state check runs even when no dialog exists; the content tag is attached
            // only when showsDialog is set.
            FragmentDialogUtils.checkDialogState(this);
            if (showsDialog)
            {
                FragmentDialogUtils.attachDialogContentTag(this);
            }
        }
        catch (final Throwable t)
        {
            try
            {
                Tracing.end();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        Tracing.end();
    }

    @Override
    public final void onStop()
    {
        animationHelper.begin();

        try
        {
            super.onStop();
        }
        catch (final Throwable t)
        {
            try
            {
                Tracing.end();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        Tracing.end();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle)
    {
        // Only opens and ends a span around the callback.
        animationHelper.begin();

        Tracing.end();
    }

    @Override
    public final void onViewStateRestored(final Bundle bundle)
    {
        animationHelper.begin();

        try
        {
            super.onViewStateRestored(bundle);
        }
        catch (final Throwable t)
        {
            try
            {
                Tracing.end();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        Tracing.end();
    }

    @Override
    public final void setAnimationRef(final AnimationRef animationRef, final boolean b)
    {
        animationHelper.setAnimationRef(animationRef, b);
    }

    @Override
    public final void setBackPressRef(final AnimationRef animationRef)
    {
        animationHelper.backPressRef = animationRef;
    }

    @Override
    public final void setEnterTransition(final Object o)
    {
        final FragmentCallbacksTraceManager animationHelper = this.animationHelper;
        // The helper is null if this setter runs before the constructor assigns the final field,
        // so the transition is marked only once the field exists; the other transition setters use
        // the same guard.
        if (animationHelper != null)
        {
            animationHelper.markTransition(true);
        }
        super.setEnterTransition(o);
    }

    @Override
    public final void setExitTransition(final Object o)
    {
        final FragmentCallbacksTraceManager animationHelper = this.animationHelper;
        if (animationHelper != null)
        {
            animationHelper.markTransition(true);
        }
        super.setExitTransition(o);
    }

    @Override
    public final void setReenterTransition(final Object o)
    {
        final FragmentCallbacksTraceManager animationHelper = this.animationHelper;
        if (animationHelper != null)
        {
            animationHelper.markTransition(true);
        }
        super.setReenterTransition(o);
    }

    @Override
    public final void setRetainInstance(final boolean b)
    {
        // true throws; false returns without further work.
        if (b)
        {
            throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://links.example/conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    @Override
    public final void setReturnTransition(final Object o)
    {
        final FragmentCallbacksTraceManager animationHelper = this.animationHelper;
        if (animationHelper != null)
        {
            animationHelper.markTransition(true);
        }
        super.setReturnTransition(o);
    }

    @Override
    public final void setSharedElementEnterTransition(final Object o)
    {
        final FragmentCallbacksTraceManager animationHelper = this.animationHelper;
        if (animationHelper != null)
        {
            animationHelper.markTransition(true);
        }
        super.setSharedElementEnterTransition(o);
    }

    @Override
    public final void setSharedElementReturnTransition(final Object o)
    {
        final FragmentCallbacksTraceManager animationHelper = this.animationHelper;
        if (animationHelper != null)
        {
            animationHelper.markTransition(true);
        }
        super.setSharedElementReturnTransition(o);
    }

    @Override
    public final void startActivity(final Intent intent)
    {
        // The intent is checked against the peer-wrapped context from getContext before the
        // activity starts; the Bundle overload below does the same.
        RunnableWrapper.validateIntent(intent, getContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(final Intent intent, final Bundle bundle)
    {
        RunnableWrapper.validateIntent(intent, getContext());
        super.startActivity(intent, bundle);
    }

    @Override
    public final void onAttach(final Activity activity)
    {
        // The base onAttach(Activity) checks the activity, attaches the component manager and
        // injects, all inside this span.
        animationHelper.begin();
        try
        {
            super.onAttach(activity);
        }
        catch (final Throwable t)
        {
            try
            {
                Tracing.end();
            }
            catch (final Throwable t2)
            {
                t.addSuppressed(t2);
            }
            throw t;
        }

        Tracing.end();
    }
}
