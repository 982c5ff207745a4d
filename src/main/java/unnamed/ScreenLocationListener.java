/*
 * Builds a SessionState for a view pair and logs it as an interaction. The handler's current
 * client data, or an empty SessionState when it has none, is copied into a builder and given a
 * flagged count set to true. When a view is available, the view's on-screen bounds are added in
 * density-independent units. An experiment flag decides whether width and height include the
 * transforms of the view and its ancestors or are the raw layout size. The built message goes to
 * the handler's interaction logger together with the stored element context.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

/** A {@link ViewPairListener} that logs the view bounds in screen coordinates. */
final class ScreenLocationListener implements ViewPairListener {

  final CommandHandler2 state;
  final ElementInfo loggingContext;
  final ExperimentFlags experiments;

  public ScreenLocationListener(
      ExperimentFlags experiments,
      CommandHandler2 state,
      ElementInfo loggingContext) {
    this.state = state;
    this.loggingContext = loggingContext;
    this.experiments = experiments;
  }

  @Override
  public final void onPair(View view, View wrapperView) {
    CommandHandler2 state = this.state;
    GeneratedMessageLite clientData = state.loggingClientData;
    // toBuilder starts from a copy of the existing client data, so the edits below never change
    // state.loggingClientData itself.
    GeneratedMessageLite.Builder loggingData;
    if (clientData == null) {
      loggingData = SessionState.DEFAULT_INSTANCE.newBuilderForType();
    } else {
      loggingData = clientData.toBuilder();
    }
    // When a wrapper view is given, it is measured instead of the inner view.
    if (wrapperView != null) {
      view = wrapperView;
    }
    GeneratedMessageLite.Builder flaggedBuilder = FlaggedCount.DEFAULT_INSTANCE.newBuilderForType();
    // copyOnWrite comes before each direct field write, so the builder holds its own mutable
    // instance rather than one already shared with a built message.
    BuilderAccess.copyOnWrite(flaggedBuilder);
    FlaggedCount flagged = (FlaggedCount) BuilderAccess.instance(flaggedBuilder);
    // Setting the bit marks value as present; without it, the field would read as unset even
    // though it holds true.
    flagged.bitField0_ |= 1;
    flagged.value = true;
    BuilderAccess.copyOnWrite(loggingData);
    SessionState session = (SessionState) BuilderAccess.instance(loggingData);
    FlaggedCount builtFlagged = (FlaggedCount) flaggedBuilder.build();
    session.flagged = builtFlagged;
    session.presenceBits |= 8;
    // If both views are null, the message is still logged, but it carries only the flagged count
    // and no bounds.
    if (view != null) {
      boolean useLayoutBounds = experiments.flags.getBoolean(164, 45825748L, false);
      DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
      int location[] = new int[2];
      // Get the coordinates in pixels.
      view.getLocationOnScreen(location);
      // Pixels are divided by density and rounded by adding 0.5 and truncating. At density 2.625,
      // a screen x of 300 px gives 114.29 + 0.5, which truncates to 114.
      float x = location[0] / displayMetrics.density;
      int y = (int) (location[1] / displayMetrics.density + 0.5F);
      int roundedX = (int) (x + 0.5F);
      ViewBounds bounds;
      // In both branches, x and y come from getLocationOnScreen; only the way width and height are
      // measured differs.
      if (useLayoutBounds) {
        float width = view.getWidth();
        float height = view.getHeight();

        // Accumulate the transforms of all ancestor views.
        Matrix accumulatedMatrix = new Matrix(view.getMatrix());
        // postConcat applies each ancestor's matrix after those already collected. The walk goes
        // up until the parent is no longer a View, and identity matrices are skipped because they
        // change nothing.
        ViewParent step = view.getParent();
        while (step instanceof View) {
          View parent = (View) step;
          if (!parent.getMatrix().isIdentity()) {
            accumulatedMatrix.postConcat(parent.getMatrix());
          }
          step = parent.getParent();
        }

        // Mapping the rectangle through the combined matrix gives the transformed size. A 200 px
        // wide view under a parent scaled by 0.5 measures 100 px, which at density 2 rounds to 50.
        RectF rectF = new RectF(0, 0, width, height);
        accumulatedMatrix.mapRect(rectF);
        width = rectF.width();
        height = rectF.height();

        GeneratedMessageLite.Builder boundsBuilder = ViewBounds.DEFAULT_INSTANCE.newBuilderForType();
        int roundedWidth = Math.round(width / displayMetrics.density);
        BuilderAccess.copyOnWrite(boundsBuilder);
        ViewBounds widthBounds = (ViewBounds) BuilderAccess.instance(boundsBuilder);
        widthBounds.bitField0_ |= 4;
        widthBounds.width = roundedWidth;
        int roundedHeight = Math.round(height / displayMetrics.density);
        BuilderAccess.copyOnWrite(boundsBuilder);
        ViewBounds heightBounds = (ViewBounds) BuilderAccess.instance(boundsBuilder);
        heightBounds.bitField0_ |= 8;
        heightBounds.height = roundedHeight;
        BuilderAccess.copyOnWrite(boundsBuilder);
        ViewBounds xBounds = (ViewBounds) BuilderAccess.instance(boundsBuilder);
        xBounds.bitField0_ |= 1;
        xBounds.x = roundedX;
        BuilderAccess.copyOnWrite(boundsBuilder);
        ViewBounds yBounds = (ViewBounds) BuilderAccess.instance(boundsBuilder);
        yBounds.bitField0_ |= 2;
        yBounds.y = y;
        bounds = (ViewBounds) boundsBuilder.build();
      } else {
        // Here width and height are the layout size only, ignoring any scale or rotation on the
        // view or its ancestors.
        int width = view.getWidth();
        float scaledWidth = width / displayMetrics.density;
        int height = view.getHeight();
        float scaledHeight = height / displayMetrics.density;
        GeneratedMessageLite.Builder boundsBuilder = ViewBounds.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(boundsBuilder);
        ViewBounds widthBounds = (ViewBounds) BuilderAccess.instance(boundsBuilder);
        widthBounds.bitField0_ |= 4;
        widthBounds.width = (int) (scaledWidth + 0.5F);
        BuilderAccess.copyOnWrite(boundsBuilder);
        ViewBounds heightBounds = (ViewBounds) BuilderAccess.instance(boundsBuilder);
        heightBounds.bitField0_ |= 8;
        heightBounds.height = (int) (scaledHeight + 0.5F);
        BuilderAccess.copyOnWrite(boundsBuilder);
        ViewBounds xBounds = (ViewBounds) BuilderAccess.instance(boundsBuilder);
        xBounds.bitField0_ |= 1;
        xBounds.x = roundedX;
        BuilderAccess.copyOnWrite(boundsBuilder);
        ViewBounds yBounds = (ViewBounds) BuilderAccess.instance(boundsBuilder);
        yBounds.bitField0_ |= 2;
        yBounds.y = y;
        bounds = (ViewBounds) boundsBuilder.build();
      }
      BuilderAccess.copyOnWrite(loggingData);
      SessionState sessionWithBounds = (SessionState) BuilderAccess.instance(loggingData);
      sessionWithBounds.bounds = bounds;
      // Bit 0x80 records that bounds is set; it is added only inside this branch, so messages
      // without a view carry no bounds.
      sessionWithBounds.presenceBits |= 0x80;
    }

    SessionState builtSession = (SessionState) loggingData.build();
    state.interactionLogger.logInteraction(loggingContext, builtSession);
  }
}
