/*
 * Watches a toolbar's intersection criteria. When they match, it fires the toolbar's primary
 * command, and on each later visibility change it fires the secondary command carrying the centres
 * of the visible and anchor rectangles. The constructor reads the toolbar once; without criteria
 * the criteria list stays empty and neither command is derived. criteriaMatched sets the matched
 * flag that visibilityChanged waits for, and needContinuousUpdate asks for those updates only when
 * a secondary command exists. Commands go through the converter with the view's context and are
 * subscribed without any handling of their results.
 */
package unnamed;

import android.graphics.Rect;

import com.google.protos.youtube.elements.IntersectionPropertiesOuterClass$IntersectionObserverConfig;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import io.grpc.Status;

import java.util.ArrayList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ToolbarIntersectionObserver extends BaseIntersectionObserver {
    private final CommandConverter2 converter;
    private final MediaPlayerBridge matchedBridge;
    private final MediaPlayerBridge visibilityBridge;
    /**
     * Set by criteriaMatched and never cleared, so after the first match every later visibility
     * change sends the secondary command.
     */
    private boolean matched;
    /**
     * Holds at most one entry, the converted toolbar criteria.
     */
    private final ArrayList criteriaList;

    public ToolbarIntersectionObserver(
            final Toolbar2 toolbar,
            final CommandConverter2 converter,
            final CommandContext context,
            final MediaPlayerBridge bridge) {
        super(context);

        final MediaPlayerBridge matchedBridge;
        final MediaPlayerBridge visibilityBridge;

        this.converter = converter;
        this.criteriaList = new ArrayList<Object>();

        // Both commands are derived only when criteria exist, because without criteria nothing can
        // match.
        if (toolbar.hasCriteria()) {
            this.criteriaList.add(MediaPlayerBridge.toIntersectionCriteria(toolbar.getCriteria()));
            if (toolbar.hasPrimary()) {
                matchedBridge =
                        bridge.deriveWithCommand(
                                toolbar.getPrimary(), IntersectionObserver.MATCH_CRITERIA_EXPIRED_EVENT_ID);
            } else {
                matchedBridge = null;
            }
            if (toolbar.hasSecondary()) {
                visibilityBridge =
                        bridge.deriveWithCommand(
                                toolbar.getSecondary(), IntersectionObserver.MATCH_CRITERIA_EXPIRED_EVENT_ID);
            } else {
                visibilityBridge = null;
            }
        } else {
            matchedBridge = null;
            visibilityBridge = null;
        }

        this.matchedBridge = matchedBridge;
        this.visibilityBridge = visibilityBridge;
    }

    @Override
    public final ArrayList getCriteriaList() {
        return this.criteriaList;
    }

    @Override
    public final Status criteriaMatched(
            final ArrayList matchedCategories) {
        this.matched = true;
        if (this.matchedBridge != null) {
            // The converted result is subscribed with no handlers, so its outcome is not observed,
            // and Status.OK is returned either way.
            this.converter
                    .convert(this.matchedBridge.awaitCommand(), contextForView())
                    .subscribe();
        }
        return Status.OK;
    }

    @Override
    public final Status isProminentCandidate(final boolean isRtl) {
        // isRtl is not used; every call returns Status.OK.
        return Status.OK;
    }

    @Override
    public final boolean needContinuousUpdate() {
        return this.visibilityBridge != null;
    }

    @Override
    public final Status visibilityChanged(
            final float timeElapsed, Rect visibleRect, Rect anchorRect) {
        // Nothing is sent until the criteria have matched and a secondary command exists;
        // otherwise only Status.OK is returned.
        if (this.matched && this.visibilityBridge != null) {
            // Rect.centerX and centerY return integers that halve left plus right with a shift, so
            // a rect from 0 to 101 gives 50 before it is widened to float.
            final float visibleX = visibleRect.centerX();
            final float visibleY = visibleRect.centerY();

            final float anchorX = anchorRect.centerX();
            final float anchorY = anchorRect.centerY();

            GeneratedMessageLite.Builder payloadBuilder = PositionedPayload.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite runs before each direct field write so that the builder's instance is
            // mutable when it is changed. Bit 1 marks the timestamp as set; bits 2 and 4 below
            // mark position and anchor.
            BuilderAccess.copyOnWrite(payloadBuilder);
            ((PositionedPayload) BuilderAccess.instance(payloadBuilder)).bitField |= 1;
            ((PositionedPayload) BuilderAccess.instance(payloadBuilder)).timestamp = timeElapsed;
            GeneratedMessageLite.Builder pointBuilder = Dimensions5.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(pointBuilder);
            ((Dimensions5) BuilderAccess.instance(pointBuilder)).kind |= 1;
            ((Dimensions5) BuilderAccess.instance(pointBuilder)).x = visibleX;
            BuilderAccess.copyOnWrite(pointBuilder);
            ((Dimensions5) BuilderAccess.instance(pointBuilder)).kind |= 2;
            ((Dimensions5) BuilderAccess.instance(pointBuilder)).y = visibleY;
            BuilderAccess.copyOnWrite(payloadBuilder);
            PositionedPayload positionedPayload = (PositionedPayload) BuilderAccess.instance(payloadBuilder);
            Dimensions5 point = (Dimensions5) pointBuilder.build();
            // getClass throws NullPointerException on a null point before it is stored.
            point.getClass();
            positionedPayload.position = point;
            ((PositionedPayload) BuilderAccess.instance(payloadBuilder)).bitField |= 2;
            // The anchor needs a fresh builder, because the first point has already been built and
            // stored as position.
            pointBuilder = Dimensions5.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(pointBuilder);
            ((Dimensions5) BuilderAccess.instance(pointBuilder)).kind |= 1;
            ((Dimensions5) BuilderAccess.instance(pointBuilder)).x = anchorX;
            BuilderAccess.copyOnWrite(pointBuilder);
            ((Dimensions5) BuilderAccess.instance(pointBuilder)).kind |= 2;
            ((Dimensions5) BuilderAccess.instance(pointBuilder)).y = anchorY;
            BuilderAccess.copyOnWrite(payloadBuilder);
            positionedPayload =
                    ((PositionedPayload) BuilderAccess.instance(payloadBuilder));
            point = (Dimensions5) pointBuilder.build();
            point.getClass();
            positionedPayload.anchor = point;
            ((PositionedPayload) BuilderAccess.instance(payloadBuilder)).bitField |= 4;
            PositionedPayload payload = (PositionedPayload) payloadBuilder.build();

            // The payload travels as an extension of a SenderState, so it can be merged into a
            // state the context already has.
            GeneratedMessageLite.ExtendableBuilder stateBuilder =
                    (GeneratedMessageLite.ExtendableBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE
                            .createBuilder();
            stateBuilder.setExtension(PositionedPayload.payloadExtension, payload);
            SenderStateOuterClass$SenderState state =
                    (SenderStateOuterClass$SenderState) stateBuilder.build();
            CommandConverter2 converter = this.converter;
            CommandProto command = this.visibilityBridge.awaitCommand();

            // Merge the position payload into any sender state the context already carries.
            CommandContextBuilder contextBuilder = contextForView().toBuilder();
            SenderStateOuterClass$SenderState currentState = contextBuilder.senderState;
            if (currentState == null) {
                contextBuilder.senderState = state;
            } else {
                // mergeFrom keeps the fields already in the context's state and adds or overwrites
                // with those from the new state, including the payload extension.
                GeneratedMessageLite.Builder mergedBuilder = (GeneratedMessageLite.ExtendableBuilder) currentState.toBuilder();
                mergedBuilder.mergeFrom(state);
                contextBuilder.senderState = (SenderStateOuterClass$SenderState) mergedBuilder.build();
            }
            converter.convert(command, contextBuilder.build()).subscribe();
        }
        return Status.OK;
    }

    @Override
    public final String getGroupId() {
        return "";
    }

    @Override
    public final IntersectionPropertiesOuterClass$IntersectionObserverConfig
    getCustomConfig() {
        // No custom config is supplied; callers get null.
        return null;
    }
}
