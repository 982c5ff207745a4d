/*
 * Shows a live chat context menu as a title-less sheet dialog. onCreate parses the encoded
 * endpoint from the "navigation_endpoint" argument. onViewCreated asks the repository for the
 * menu, and ActionsSheetListener fills the header, title, container and footer views that
 * onCreateView looked up. The window gets a transparent background and takes its width and gravity
 * from threshold; this fragment is also a listener of threshold, so onChanged applies new values
 * at once. The listener is added in onCreate and onStart and removed in onStop and onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class ActionsBottomSheetDialog extends InjectableSettingsFragment implements ChangeListener2 {
    public LiveChatContextMenuController actionHandler;
    public Clock5 colorSource;
    public ComponentRegistry commandRouter;
    public LinearLayout container;
    public View footerView;
    public View headerView;
    public Activity hostActivity;
    private CommandProto liveChatContextMenuEndpoint;
    public ContextMenuRepository repository;
    public SpanSizeProvider spanSizes;
    public InteractionTracker swatchOwner;
    public ListenerHolder2 threshold;
    public YouTubeTextView titleView;

    /**
     * Width comes from threshold.threshold and gravity from threshold.limit; height -2 is
     * WRAP_CONTENT. Nothing happens while the dialog or its window does not exist yet, for example
     * before onCreateDialog has run.
     */
    private final void initContext() {
        Window window;
        Dialog dialog = this.dialog;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setLayout(this.threshold.threshold, -2);
            window.setGravity(this.threshold.limit);
        }
    }

    @Override
    public final void onChanged() {
        // threshold calls this when its values change, so an open dialog is resized and moved
        // without being rebuilt.
        initContext();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE, which must be requested before the dialog's content is
        // set.
        onCreateDialog.requestWindowFeature(1);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the inflated layout draws a
            // background.
            window.setBackgroundDrawable(new ColorDrawable(0));
            SpanUtils.applyWindowStyle(window, this.colorSource, this.swatchOwner);
        }
        return onCreateDialog;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // ActionsSheetListener checks this field before building rows and uses it for the inflater
        // and the icon drawables.
        this.hostActivity = activity;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation 2 is landscape. Unless the screen counts as large, turning to landscape
        // closes the sheet.
        if (!DisplayUtils.isLargeScreen(this.hostActivity) && newConfig.orientation == 2) {
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments there is no endpoint. Setup stops here, so the listener is not
        // registered in onCreate.
        if (arguments == null) {
            dismiss();
            return;
        }
        // The endpoint is parsed only while the field is still null, so an endpoint already held
        // by this instance is kept.
        if (this.liveChatContextMenuEndpoint == null) {
            this.liveChatContextMenuEndpoint = CommandUtil.parseCommand(arguments.getByteArray("navigation_endpoint"));
        }
        this.commandRouter.bindClass(SessionStateMessage.class);
        // 1 is DialogFragment.STYLE_NO_TITLE; theme 0 selects the default theme for that style.
        setStyle(1, 0);
        this.threshold.addListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(2131624370, container);
        // onStop and ActionsSheetListener dereference these four views, so every id must exist in
        // the inflated layout.
        this.headerView = inflate.findViewById(2131429848);
        this.container = (LinearLayout) inflate.findViewById(2131429262);
        this.titleView = (YouTubeTextView) inflate.findViewById(2131428804);
        this.footerView = inflate.findViewById(2131430281);
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the registration made in onCreate so threshold keeps no reference to a destroyed
        // fragment.
        this.threshold.removeListener(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStop removes the listener, so it is registered again here; removing first keeps a
        // single entry on the first start.
        this.threshold.removeListener(this);
        this.threshold.addListener(this);
        initContext();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.threshold.removeListener(this);
        // Title and footer start hidden on each new start; ActionsSheetListener shows them again
        // only when the menu header carries text.
        this.titleView.setVisibility(8);
        this.footerView.setVisibility(8);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ContextMenuRepository contextMenuRepository = this.repository;
        // The request is built from the endpoint parsed in onCreate. A reply goes to
        // ActionsSheetListener.onResponse, and an error dismisses the sheet.
        contextMenuRepository.fetch(contextMenuRepository.buildRequest(this.liveChatContextMenuEndpoint), new ActionsSheetListener(this));
    }
}
