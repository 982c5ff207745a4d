/*
 * Draws a view through one of two paths picked by kind: zero calls drawContent on an
 * ElementsView2, and any other value calls the plain ViewGroup draw of a NodeView.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

public final class DrawCallback implements CanvasDrawer
{
    private final int kind;
    public final View view;

    public DrawCallback(View view, int kind)
    {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void draw(Canvas canvas)
    {
        int kind = this.kind;
        View view2 = this.view;
        if (kind != 0)
        {
            ((NodeView) view2).drawSuper(canvas);
        }
        else
        {
            ((ElementsView2) view2).drawContent(canvas);
        }
    }
}
