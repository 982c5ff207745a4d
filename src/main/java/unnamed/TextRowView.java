/*
 * Debug overlay row that creates a themed 12sp TextView with a 4-pixel top margin and 4-pixel side
 * padding, and appends it to the given LinearLayout.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextRowView extends OverlayRow {
    public final TextView textView;

    public TextRowView(LinearLayout linearLayout, Context context) {
        super(context);
        TextView textView2 = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, 4, 0, 0);
        textView2.setLayoutParams(layoutParams);
        textView2.setPadding(4, 0, 4, 0);
        textView2.setBackgroundColor(CommonUtils3.getColorAttr(context, 2130971017));
        textView2.setTextColor(CommonUtils3.getColorAttr(context, 2130971054));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale.
        textView2.setTextSize(2, 12.0f);
        this.textView = textView2;
        linearLayout.addView(this.textView);
    }
}
