/*
 * List row that can show a progress bar. showProgress is true only when proto holds kind 66441155
 * and its value has bit 16384 of flags set and visible true. While showing progress the row
 * reports itself disabled, so the binders use disabled colors and tints.
 */
package unnamed;

public final class ShowProgressItem extends ExpandableItem {
    public final TaggedValue4 proto;
    public final boolean showProgress;

    public ShowProgressItem(String title, TaggedValue4 proto00) {
        super(title);
        this.proto = proto00;
        this.showProgress = ((proto00.kind == 66441155 ? (ProgressIndicatorProto) proto00.value : ProgressIndicatorProto.DEFAULT_INSTANCE).flags & 16384) != 0 && (proto00.kind == 66441155 ? (ProgressIndicatorProto) proto00.value : ProgressIndicatorProto.DEFAULT_INSTANCE).visible;
    }

    @Override
    public final boolean isEnabled() {
        return this.showProgress ? false : super.isEnabled();
    }
}
