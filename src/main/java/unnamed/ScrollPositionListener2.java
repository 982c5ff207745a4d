/*
 * Reports each scroll change of a nested scroll view as a command. The scroll offsets become a
 * position and the first child's measured size becomes a size, both in dp.
 * UiHelper.dispatchCommand then sends them with the start command and with the component model's
 * player config and host. ScrollableContainerComponent creates one of these when a start command
 * is given for the mode-3 nested scroll view.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ScrollPositionListener2 implements NestedScrollListener {
    public final CommandConverter2 elementContext;
    public final MediaPlayerBridge command;
    public final CommandListener2 componentModel;
    public final float density;

    public ScrollPositionListener2(CommandConverter2 elementContext, MediaPlayerBridge command, CommandListener2 componentModel, float density) {
        this.elementContext = elementContext;
        this.command = command;
        this.componentModel = componentModel;
        this.density = density;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY) {
        // The first child is the scrolled content, so the size reported is the content's measured
        // size, not the viewport's.
        View contentView = v.getChildAt(0);

        CommandProto command = this.command.awaitCommand();
        GeneratedMessageLite.Builder positionBuilder = Dimensions5.DEFAULT_INSTANCE.newBuilderForType();

        // copyOnWrite runs before each field write so that the write lands on the builder's own
        // mutable instance. Bits 1 and 2 of kind mark x and y as set.
        BuilderAccess.copyOnWrite(positionBuilder);
        Dimensions5 position = (Dimensions5) BuilderAccess.instance(positionBuilder);

        position.kind |= 1;
        // Pixels become dp by dividing by density. For example, scrollX 300 at density 2.0 gives x
        // 150.
        position.x = ((float) scrollX) / this.density;

        BuilderAccess.copyOnWrite(positionBuilder);
        position = (Dimensions5) BuilderAccess.instance(positionBuilder);

        position.kind |= 2;
        position.y = ((float) scrollY) / this.density;
        position = (Dimensions5) positionBuilder.build();
        GeneratedMessageLite.Builder sizeBuilder = SizeMessage.defaultInstance.newBuilderForType();

        BuilderAccess.copyOnWrite(sizeBuilder);
        SizeMessage size = (SizeMessage) BuilderAccess.instance(sizeBuilder);

        // size.y carries the height and size.x carries the width, and type bits 2 and 1 mark each
        // as set.
        size.type |= 2;
        size.y = ((float) contentView.getMeasuredHeight()) / this.density;

        BuilderAccess.copyOnWrite(sizeBuilder);
        size = (SizeMessage) BuilderAccess.instance(sizeBuilder);

        size.type |= 1;
        size.x = ((float) contentView.getMeasuredWidth()) / this.density;
        size = (SizeMessage) sizeBuilder.build();

        UiHelper.dispatchCommand(v, this.elementContext, command, this.componentModel.playerConfig, this.componentModel.elementsHost, position, size, this.density);
    }
}
