/*
 * Gives an ElementsView2 an outline matching its size, rounded by its elevation field; the cast
 * throws ClassCastException for any other view.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class RoundRectOutlineProvider extends ViewOutlineProvider
{
    @Override
    public final void getOutline(View view, Outline outline)
    {
        ViewOutlineProvider outlineProvider;

        ElementsView2 elementsView = (ElementsView2) view;
        outlineProvider = ElementsView2.outlineProvider;

        // A zero or negative value falls back to square corners; 8f, for example, gives corners of
        // radius 8.
        if (elementsView.elevation > 0.0f)
        {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), elementsView.elevation);
        }
        else
        {
            outline.setRect(0, 0, view.getWidth(), view.getHeight());
        }
    }

    public RoundRectOutlineProvider()
    {
    }
}
