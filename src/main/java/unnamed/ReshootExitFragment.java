/*
 * Close confirmation sheet offering a reshoot button and an exit button. getTitleOptional inflates
 * the sheet's only view, and bindButtons fills it from a CloseConfirmationConfig, given to setup
 * or rebuilt from the arguments, and wires the buttons. Binding runs from both setup and
 * onViewCreated and returns early while the view, config, presenter or listener is missing, so
 * whichever call comes last does the work. onDestroyView detaches the view and drops the presenter
 * and listener, so a later cancel does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Optional;

public final class ReshootExitFragment extends HiltBaseFragment3 {
    private CloseConfirmationConfig config;
    private CloseConfirmationView listener;
    private View rootView;
    private CloseConfirmationHost presenter;

    public final void setup(CloseConfirmationConfig config, CloseConfirmationHost presenter, ReshootExitDependency dependency, CloseConfirmationView listener) {
        // getClass() serves only to throw NullPointerException when dependency is null; its value
        // is not kept.
        dependency.getClass();
        this.config = config;
        this.presenter = presenter;
        this.listener = listener;

        bindButtons();
    }

    @Override
    protected final Optional getTitleOptional() {
        // Inflated without a parent; the reference is kept for binding and for removal in
        // onDestroyView.
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.capture_close_dialog_content, (ViewGroup) null);
        this.rootView = inflate;
        return Optional.of(inflate);
    }


    private final void setIconDrawable(ImageView imageView, int resId) {
        Context context = requireContext();
        Drawable drawable;
        // A missing resource is caught and handled like a null drawable.
        try {
            drawable = context.getDrawable(resId);
        } catch (Resources.NotFoundException e) {
            drawable = null;
        }
        // Without a drawable the id goes to setImageResource untinted; otherwise the drawable is
        // tinted with a theme colour first.
        if (drawable == null) {
            imageView.setImageResource(resId);
        } else {
            new DrawableTinter(context);
            DrawableTinter.tint(drawable, CommonUtils3.getColorAttr(context, 2130971035));
            imageView.setImageDrawable(drawable);
        }
    }

    private final void bindButtons() {
        View rootView = this.rootView;
        CloseConfirmationConfig config = this.config;

        // Without an explicit config, rebuild it from the fragment arguments.
        if (config == null && getArguments() != null) {
            Bundle arguments = requireArguments();
            CloseConfirmationConfigBuilder builder = CloseConfirmationConfig.newBuilder();
            // Missing keys default to -1, which the icon checks below treat as no icon; immersive
            // defaults to true.
            builder.setReshootIconResourceId(arguments.getInt("arg_reshoot_icon", -1));
            builder.setReshootTextResourceId(arguments.getInt("arg_reshoot_text", -1));
            builder.setExitIconResourceId(arguments.getInt("arg_exit_icon", -1));
            builder.setExitTextResourceId(arguments.getInt("arg_exit_text", -1));
            builder.setImmersive(arguments.getBoolean("arg_immersive", true));
            config = builder.build();
        }

        CloseConfirmationHost presenter = getPresenter();
        CloseConfirmationView listener = this.listener;

        if (rootView == null || config == null || presenter == null || listener == null) {
            // Without a view nothing can be shown; with a view but no presenter or listener the
            // sheet dismisses itself, as its buttons would have nothing to call.
            if (rootView != null && (presenter == null || listener == null)) {
                dismissSheet();
                return;
            }
            return;
        }

        // Each button is hidden when its text is absent; otherwise it gets the text as label and
        // content description, a click handler, and becomes visible.
        if (!config.hasReshootText()) {
            hideView(rootView, R.id.capture_reshoot);
        } else {
            Context context = requireContext();
            View reshootButton = rootView.findViewById(R.id.capture_reshoot);
            reshootButton.setContentDescription(context.getText(config.reshootText));
            ((TextView) rootView.findViewById(R.id.capture_reshoot_text)).setText(context.getText(config.reshootText));
            reshootButton.setOnClickListener(new ClickHandler5(presenter, 2));
            reshootButton.setVisibility(View.VISIBLE);
            int iconResId = config.reshootIcon;
            // 0 and -1 both mean no icon, so the icon view is left as inflated.
            if (iconResId != 0 && iconResId != -1) {
                setIconDrawable((ImageView) rootView.findViewById(R.id.capture_reshoot_icon), iconResId);
            }
        }

        // Returning after hiding the exit button is fine because it is the last one bound.
        if (!config.hasExitText()) {
            hideView(rootView, R.id.capture_exit_edit);
            return;
        }

        Context context = requireContext();
        View exitButton = rootView.findViewById(R.id.capture_exit_edit);
        exitButton.setContentDescription(context.getText(config.exitText));
        ((TextView) rootView.findViewById(R.id.capture_exit_text)).setText(context.getText(config.exitText));

        exitButton.setOnClickListener(new DropdownClickListener(6));
        exitButton.setVisibility(View.VISIBLE);
        int exitIconResId = config.exitIcon;
        if (exitIconResId == 0 || exitIconResId == -1) {
            return;
        }

        setIconDrawable((ImageView) rootView.findViewById(R.id.capture_exit_edit_icon), exitIconResId);
    }

    private static final void hideView(View view, int resId) {
        // Tolerates a layout that lacks the id.
        View found = view.findViewById(resId);
        if (found != null) {
            found.setVisibility(View.GONE);
        }
    }

    @Override
    protected final Optional getContentOptional() {
        return Optional.empty();
    }

    @Override
    protected final Optional getFooterOptional() {
        return Optional.empty();
    }

    @Override
    protected final Optional getHeaderOptional() {
        return Optional.empty();
    }

    private final CloseConfirmationHost getPresenter() {
        CloseConfirmationHost presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        getContext();
        return null;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dialogInterface.getClass();
        super.onCancel(dialogInterface);
        CloseConfirmationHost presenter = getPresenter();
        CloseConfirmationView listener = this.listener;

        // The listener's dismiss runs only when both are set, so a cancel after onDestroyView is
        // ignored.
        if (presenter == null || listener == null) {
            return;
        }
        listener.dismiss();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        View rootView = this.rootView;
        ViewGroup viewGroup = null;
        ViewParent viewParent = null;
        // Removes the view from its parent and clears the references so the fragment holds no view
        // or callbacks after its view is destroyed; the next getTitleOptional inflates a fresh
        // view.
        if (rootView != null) {
            viewParent = rootView.getParent();
        }
        if (viewParent instanceof ViewGroup) {
            viewGroup = (ViewGroup) viewParent;
        }
        if (viewGroup != null) {
            viewGroup.removeView(this.rootView);
        }
        this.rootView = null;
        this.presenter = null;
        this.listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        bindButtons();
    }

}
