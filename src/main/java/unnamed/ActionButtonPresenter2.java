/*
 * Drives a toggle-style text button from a RendererConfigMessage model. bind stores a visible
 * model, subscribes to an observable and renders the model. Each render rebuilds the model with
 * the new enabled value and switches the title text and color between primary and secondary forms.
 * A click, when authState reports connected or connecting, routes the first model tag carrying the
 * extension for the current state and then renders the opposite state; otherwise it calls
 * signInRequester.request(). reset clears the model, disposes the subscription and hides the
 * title, and bind always calls it first.
 */
package unnamed;
import io.reactivex.Observable;

import com.google.protobuf.GeneratedMessageLite;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class ActionButtonPresenter2
        implements View.OnClickListener {
    private final TextView titleView;
    /**
     * Read only when the disabled state is rendered: when true, the footer is hidden once and its
     * height is folded into the container's bottom margin.
     */
    public boolean showSeparator;
    private final Context context;
    private final CommandRouter2 commandRouter;

    private final TextView footerView;
    private final NetworkStateMonitor authState;
    private final Lifecycle3 signInRequester;

    private final Observable eventSubscriber;

    private final TextView subtitleView;

    private final View container;
    /**
     * Null while unbound or after reset, and every handler returns early on null. updateState
     * replaces it with a rebuilt copy each time.
     */
    private RendererConfigMessage model;
    private Disposable subscription;
    /**
     * The subtitle is optional, so when it is absent only the title is colored.
     */
    private final void applyTextColor(int color) {
        this.titleView.setTextColor(color);
        TextView subtitleView = this.subtitleView;
        if (subtitleView != null) {
            subtitleView.setTextColor(color);
        }
        return;
    }
    public final void reset() {
        AtomicReference atomic;
        this.model = null;
        if (this.subscription != null) {
            // The disposable is cast to AtomicReference because DisposableHelper.dispose works on
            // that reference type.
            atomic = (AtomicReference) this.subscription;
            DisposableHelper.dispose(atomic);
            this.subscription = null;
        }
        // Hides the title (8 is View.GONE), so an unbound button shows nothing until updateState
        // makes the title visible again.
        this.titleView.setVisibility(8);
        return;
    }

    @Override
    public void onClick(View button) {
        RendererConfigMessage model = this.model;
        if (model == null) {
            return;
        }
        if (this.authState.isConnectedOrConnecting()) {
            // Scans the tags in order and keeps the first one that has the extension for the
            // current state: the messageExtension one when enabled, the versioned one when
            // disabled. If no tag matches, the state stays unchanged.
            Iterator iterator = model.tags.iterator();

            CommandProto matchingCommand;
            do {
                if (!iterator.hasNext()) {
                    matchingCommand = null;
                    break;
                }

                CommandProto tag = (CommandProto) iterator.next();
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(model.enabled ? ExtensionHolder.messageExtension : VersionedMessage.extension);
                ExtensionAccess.verifyExtensionContainingType(tag, extension);
                if (ExtensionAccess.hasField(tag, extension)) {
                    matchingCommand = tag;
                    break;
                }
            } while (true);

            if (matchingCommand != null) {
                // Routes with no extra parameters, then flips the rendered state locally without
                // waiting for the event stream.
                this.commandRouter.route(matchingCommand, null);
                updateState(!model.enabled);
            }
            return;
        }

        // When not connected, no tag is routed and the state stays as it is.
        this.signInRequester.request();
    }


    public final void bind(RendererConfigMessage model) {
        // Resetting first means a rebind never leaves a second subscription or a stale model
        // behind.
        reset();
        // An invisible model leaves the button reset and hidden.
        if (model.visible) {
            this.model = model;
            this.subscription = this.eventSubscriber.subscribe(new DispatchConsumer3(this, model, 14), new ErrorLoggingConsumer3(11));
            updateState(model.enabled);
        }
    }

    public ActionButtonPresenter2(Activity activity, NetworkStateMonitor authState, Lifecycle3 signInRequester, CommandRouter2 commandRouter, Observable eventSubscriber, View container, TextView titleView, TextView subtitleView, TextView footerView) {
        this.container = container;
        this.titleView = titleView;
        this.context = activity;
        this.authState = authState;
        this.signInRequester = signInRequester;
        this.commandRouter = commandRouter;
        this.eventSubscriber = eventSubscriber;
        this.subtitleView = subtitleView;
        this.footerView = footerView;

        // Clicks are taken on the container when there is one, otherwise on the title itself.
        if (container != null) {
            container.setOnClickListener(this);
        } else {
            titleView.setOnClickListener(this);
        }

        titleView.setTypeface(FontType.ROBOTO_MEDIUM.getFont(activity, 0));
        titleView.setAllCaps(false);
        if (subtitleView != null) {
            subtitleView.setAllCaps(false);
        }
    }

    public final void updateState(boolean enabled) {
        GeneratedMessageLite current = this.model;
        if (current == null) {
            return;
        }

        // Messages are immutable, so the change is made on a builder copy. Bit 1024 in flags is
        // set together with enabled, and the built copy replaces the model.
        GeneratedMessageLite.Builder builder = current.toBuilder();
        BuilderAccess.copyOnWrite(builder);
        RendererConfigMessage component = (RendererConfigMessage) BuilderAccess.instance(builder);
        component.flags |= 1024;
        component.enabled = enabled;
        RendererConfigMessage updatedMessage = (RendererConfigMessage) builder.build();
        this.model = updatedMessage;
        Context context = this.context;

        // Enabled shows primary text only when flag bit 4 is set; disabled shows secondary text
        // only when bit 8 is set. A set bit with a null field falls back to the default instance,
        // and a clear bit passes null to the formatter.
        if (enabled) {
            applyTextColor(context.getColor(2131102714));
            TextView textView = this.titleView;
            RendererConfigMessage renderer = updatedMessage;
            FormattedText title = null;
            if (renderer != null && (renderer.flags & 4) != 0) {
                title = renderer.primary;
                if (title == null) {
                    title = FormattedText.DEFAULT_INSTANCE;
                }
            }
            textView.setText(TextFormatter.format(null, title, null, false));
        } else {
            applyTextColor(context.getColor(2131102614));
            TextView textView = this.titleView;
            RendererConfigMessage renderer = updatedMessage;
            FormattedText title = null;
            if (renderer != null && (renderer.flags & 8) != 0) {
                title = renderer.secondary;
                if (title == null) {
                    title = FormattedText.DEFAULT_INSTANCE;
                }
            }
            textView.setText(TextFormatter.format(null, title, null, false));
        }

        // 0 is View.VISIBLE, which undoes the hide done in reset.
        this.titleView.setVisibility(0);
        View container = this.container;
        if (container != null) {
            TextView footerView = this.footerView;
            // Example: a bottom margin of 16 and a footer height of 40 give a margin of 56. The
            // footer then becomes GONE, so this runs at most once while it stays hidden.
            if (footerView != null && this.showSeparator && !enabled && footerView.getVisibility() == 0) {
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                if (layoutParams != null) {
                    // The cast assumes the container sits in a RelativeLayout.
                    RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) layoutParams;
                    relParams.setMargins(0, 0, 0, relParams.bottomMargin + footerView.getHeight());
                    container.setLayoutParams(relParams);
                    footerView.setVisibility(8);
                }
            }
        }
    }
}
