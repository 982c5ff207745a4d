/*
 * Shows a schedule's title, subtitle and detail in three text views inflated from its own layout.
 * Its public root view is what TextBlockViewHolder adds to its container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class TripleTextViewHolder implements ItemViewHolder {
    private final TextView detailView;
    private final TextView subtitleView;
    private final TextView titleView;
    public final View rootView;

    public TripleTextViewHolder(Context context) {
        this.rootView = View.inflate(context, R.layout.two_text_view, null);
        this.titleView = (TextView) this.rootView.findViewById(R.id.schedule_title);
        this.subtitleView = (TextView) this.rootView.findViewById(R.id.schedule_subtitle);
        this.detailView = (TextView) this.rootView.findViewById(R.id.detail);
    }

    @Override
    public View getView2() {
        return this.rootView;
    }

    @Override
    public void setAdapter(ItemAdapter adapter) {
    }

    public void bindData(ScheduleSpec scheduleSpec) {
        // All three low bits must be set, that is b & 7 == 7. With b == 3 nothing is written, and
        // the views keep whatever text they already had.
        if ((1 & scheduleSpec.b) != 0 && (2 & scheduleSpec.b) != 0 && (4 & scheduleSpec.b) != 0) {
            this.titleView.setText(TextFormatter.format(null, scheduleSpec.title == null ? TextProto.DEFAULT_INSTANCE : scheduleSpec.title, null, false));
            this.subtitleView.setText(TextFormatter.format(null, scheduleSpec.subtitle == null ? TextProto.DEFAULT_INSTANCE : scheduleSpec.subtitle, null, false));
            this.detailView.setText(TextFormatter.format(null, scheduleSpec.detail == null ? TextProto.DEFAULT_INSTANCE : scheduleSpec.detail, null, false));
        }
    }

    @Override
    public void bind(BindParams params, Object data) {
        // The generic bind path casts the data and reuses bindData.
        bindData((ScheduleSpec) data);
    }
}
