/*
 * Wraps another decoration factory and anchors its decorations on the panel's title header when
 * the content view has one. When it has none, the whole content view is used.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import android.view.View;
import android.widget.RelativeLayout;

public final class RelativeLayoutDelegate implements DecorationFactory {

    private final DecorationFactory delegate;

    public RelativeLayoutDelegate(DecorationFactory delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public Disposable[] createDecorations(RelativeLayout layout, View contentView, Observable clickTracker) {
        // A null layout or content view throws NullPointerException here.
        layout.getClass();
        contentView.getClass();
        View anchor = contentView.findViewById(R.id.engagement_panel_title_header);
        return this.delegate.createDecorations(layout, anchor == null ? contentView : anchor, clickTracker);
    }
}
