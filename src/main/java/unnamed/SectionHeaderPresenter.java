/*
 * Presents a section header: a title, an optional shelf divider above it and an optional action
 * view below, inside a frame holder that supplies the outer view. bind finds the divider in the
 * item bundle and applies page padding to the root. It adds the divider and the action through the
 * shared adapter. setAdapter removes those children and hides the action layout, so a reused view
 * starts empty.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class SectionHeaderPresenter implements ItemPresenter {
    private final ItemAdapter listener;
    private final View rootView;
    private final ViewGroup container;
    private final YouTubeTextView titleView;
    private final LinearLayout itemsLayout;
    private final ViewHolderBase presenter;

    public SectionHeaderPresenter(Context context, ItemAdapter itemAdapter) {
        // The getClass() calls throughout act as null checks that throw NullPointerException
        // early.
        context.getClass();
        itemAdapter.getClass();
        this.listener = itemAdapter;
        View view = View.inflate(context, 2131624289, null);
        view.getClass();
        this.rootView = view;
        View containerView = this.rootView.findViewById(2131430856);
        containerView.getClass();
        this.container = (ViewGroup) containerView;
        View title = this.rootView.findViewById(2131430806);
        title.getClass();
        this.titleView = (YouTubeTextView) title;
        View items = this.rootView.findViewById(2131428857);
        items.getClass();
        this.itemsLayout = (LinearLayout) items;
        // The inflated root is wrapped in a FrameViewHolder. getView2 returns that holder's
        // container, not the root itself.
        FrameViewHolder frameViewHolder = new FrameViewHolder(context);
        frameViewHolder.setView(this.rootView);
        this.presenter = frameViewHolder;
    }

    @Override
    public final View getView2() {
        FrameLayout frame = ((FrameViewHolder) this.presenter).container;
        frame.getClass();
        return frame;
    }

    @Override
    public final void setAdapter(ItemAdapter itemAdapter) {
        itemAdapter.getClass();
        // Children of both containers are removed using the adapter passed in. The action layout
        // then stays hidden until a later bind finds an action.
        UiHelpers3.removeAllChildren(this.container, itemAdapter);
        LinearLayout linearLayout = this.itemsLayout;
        UiHelpers3.removeAllChildren(linearLayout, itemAdapter);
        linearLayout.setVisibility(8);
    }

    @Override
    public final void bind(ItemBundle itemBundle, Object object) {
        SectionHeaderProto header = (SectionHeaderProto) object;
        itemBundle.getClass();
        header.getClass();
        SectionMarker divider = ModelStateWriter.findShelfDivider(itemBundle);
        // The padded bundle, not the original one, is passed to every child view added below.
        ItemBundle paddedBundle = UiHelpers3.applyPagePadding(this.rootView, itemBundle);
        paddedBundle.getClass();
        if (divider != null) {
            // The divider is added without clearing the container first; only setAdapter empties
            // it.
            UiHelpers3.addViewFromModel(divider, this.container, this.listener, paddedBundle);
        }
        YouTubeTextView titleView = this.titleView;
        FormattedText title = header.title;
        UiUtil.setTextOrHide(titleView, TextFormatter.format(null, title == null ? FormattedText.DEFAULT_INSTANCE : title, null, false));
        LinearLayout itemsLayout = this.itemsLayout;
        // The action layout is emptied on every bind, so an action from the previous item never
        // lingers.
        itemsLayout.removeAllViews();
        ExtensionContainer extensionContainer = header.extensionContainer;
        ExtensionContainer extensions = extensionContainer == null ? ExtensionContainer.DEFAULT_INSTANCE : extensionContainer;
        // The action extension is looked up only when bit 2 of the header is set. With it clear,
        // null is passed and no action is added. The layout's visibility is then left as
        // setAdapter set it.
        LargeRendererRequest action = (LargeRendererRequest) Optional2.orNull(UiHelpers3.getExtensionOptional(
                (header.bitField0_ & 2) == 0 ? null : extensions, ExtensionDeclarations.actionExtension));
        if (action != null) {
            itemsLayout.setVisibility(0);
            UiHelpers3.addViewFromModel(action, itemsLayout, this.listener, paddedBundle);
        }
    }
}
