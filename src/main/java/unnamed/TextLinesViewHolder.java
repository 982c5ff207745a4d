/*
 * Presents a TriggerRuleList as a single text: bind formats each TextProto item and joins the
 * results with single spaces into the one TextView of the inflated layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class TextLinesViewHolder implements Presenter
{
    private final View rootView;
    private final TextView textView;

    public TextLinesViewHolder(Context context)
    {
        rootView = View.inflate(context, 2131624645, null);
        textView = rootView.findViewById(2131430677);
    }

    @Override
    public final View getView2()
    {
        return rootView;
    }

    @Override
    public final void setAdapter(PresenterFactory adapter)
    {
    }

    @Override
    public final void bind(PresentContext state, Object data)
    {
        TriggerRuleList ruleList = (TriggerRuleList) data;
        StringBuilder builder = new StringBuilder();
        for (TextProto item : (Iterable<TextProto>) ruleList.items)
        {
            // A space is added only once some text exists, so an empty first result adds no
            // leading space. An empty list sets empty text.
            if (builder.length() > 0)
            {
                builder.append(' ');
            }

            builder.append(TextFormatter.format(null, item, null, false));
        }

        textView.setText(builder.toString());
    }
}
