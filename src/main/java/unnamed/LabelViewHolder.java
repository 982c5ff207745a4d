/*
 * Holds one TextView, forwards visibility changes to it and describes itself by the view's id.
 */
package unnamed;

import android.widget.TextView;

public final class LabelViewHolder {
    public final TextView textView;

    public LabelViewHolder(TextView textView) {
        // A null view is rejected at construction with NullPointerException.
        textView.getClass();
        this.textView = textView;
    }

    public final void setVisibility(int visibility) {
        textView.setVisibility(visibility);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(128);
        // Produces text such as LabelViewHolder[42], using the view's integer id.
        stringBuilder.append(getClass().getSimpleName()).append('[').append(textView.getId()).append(']');
        return stringBuilder.toString();
    }
}
