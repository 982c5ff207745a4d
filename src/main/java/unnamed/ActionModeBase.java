/*
 * Declares the contract for a contextual action mode. Subclasses supply the menu, menu inflater
 * and custom view, hold the title and subtitle (settable as text or by resource id), and implement
 * finish and invalidate. The public tag and titleHidden fields are plain state that any holder of
 * the mode can read or write.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public abstract class ActionModeBase {
    public Object tag;
    public boolean titleHidden;

    public void setTitleHidden(boolean hidden) {
        throw null;
    }

    public boolean isTitleHidden() {
        throw null;
    }

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract View getCustomView();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void finish();

    public abstract void invalidate();

    public abstract void setCustomView(View view);

    public abstract void setSubtitleRes(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitleRes(int resId);

    public abstract void setTitle(CharSequence title);
}
