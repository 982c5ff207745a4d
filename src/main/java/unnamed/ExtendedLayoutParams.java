/*
 * Layout params for RecyclerView children that carry two extra public ints, flags starting at 0
 * and index starting at -1. Every constructor only forwards to the matching superclass
 * constructor, so a copy made from another instance still starts with flags 0 and index -1.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

public class ExtendedLayoutParams extends RecyclerView.LayoutParams {
    public int flags = 0;
    public int index = -1;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ExtendedLayoutParams(RecyclerView.LayoutParams source) {
        super(source);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
