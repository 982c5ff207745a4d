/*
 * Vertical layout for the caption track dialog. It holds a title, an option list, and a footer
 * attached to the list with a title, divider, toggle and subtitle. SubtitleMenuController later
 * sets the footer's text and visibility.
 */
package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class SubtitleDialogView extends LinearLayout {
    public final YouTubeTextView titleText;

    public final ListView optionList;

    public final TextView footerTitle;

    public final View footerDivider;

    public final CompoundButton footerToggle;

    public final TextView footerSubtitle;

    public SubtitleDialogView(Context context) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);

        inflater.inflate(2131624860, this);

        titleText = (YouTubeTextView) findViewById(2131430806);

        optionList = (ListView) findViewById(2131428087);

        // The footer is inflated against the list for its layout params but not attached, because
        // addFooterView attaches it.
        View footer = inflater.inflate(2131624862, this.optionList, false);

        footerTitle = (TextView) footer.findViewById(2131428650);
        footerDivider = footer.findViewById(2131429021);
        footerToggle = (CompoundButton) footer.findViewById(2131429020);
        footerSubtitle = (TextView) footer.findViewById(2131429022);

        // Passing false makes the footer row non-selectable in the list.
        optionList.addFooterView(footer, null, false);

        // LinkMovementMethod lets links inside the subtitle text respond to taps.
        footerSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
