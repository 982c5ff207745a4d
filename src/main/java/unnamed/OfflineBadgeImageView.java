/*
 * Image view that gets its dependency through a Hilt view component manager when it is created
 * outside edit mode. The manager is created lazily on first use, and generatedComponent reads from
 * it.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.google.android.apps.youtube.music.offline.views.OfflineBadgeView;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public class OfflineBadgeImageView extends AppCompatImageView implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    /**
     * Guards inject so the field is assigned at most once, even if inject is called again.
     */
    private boolean injected;

    public OfflineBadgeImageView(Context context) {
        super(context);
        // In edit mode, injection is skipped and the field stays unset.
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager;
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OfflineBadgeView) this).flags = (BadgeResources) ((ScopedBindings) generatedComponent()).parent.badgeResourcesProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public OfflineBadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public OfflineBadgeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }
}
