/*
 * Packages a target object, two int arguments and a kind code so that a size or event call can run
 * later through Runnable.run. The kind code picks both the cast and the call. Kind 0 forwards both
 * ints to the player's event sink, kind 2 applies them to a renderer as height and width, and
 * every other kind passes them on as a size.
 */
package unnamed;

public final class DeferredPlayerCall implements Runnable {
  // Selects which target type and call this runnable performs.
  private final int kind;
  public final Object target;
  public final int firstArg;
  public final int secondArg;

  public DeferredPlayerCall(Object target, int firstArg, int secondArg, int kind) {
    this.kind = kind;
    this.target = target;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override()
  public void run() {
    switch (this.kind) {
      case 0 : {
        // Kind 0 does nothing when the player has no event handler.
        EventSink2 mEventHandler = ((PlayerHost2)this.target).player.mEventHandler;
        if (mEventHandler != null) {
          mEventHandler.delegate(this.firstArg, this.secondArg);
        }
        break;
      }
      case 1 : {
        ((AppConfig2)this.target).updateSize(this.firstArg, this.secondArg);
        break;
      }
      case 2: {
        SurfaceRenderer2 renderer = (SurfaceRenderer2)this.target;
        try {
          // Here firstArg is the height and secondArg is the width. An unchanged size returns
          // early, so no frame is rendered for a no-op.
          if (renderer.height == this.firstArg && renderer.width == this.secondArg) {
            return;
          }
          renderer.height = this.firstArg;
          renderer.width = this.secondArg;
          // The flag is set before renderFrame, so it is already in place when that frame is
          // drawn.
          renderer.needsViewportUpdate = true;
          renderer.renderFrame();
        }
        catch (Exception e) {
          // Any exception from the update or the render goes to the renderer's reportError and
          // does not escape run.
          renderer.reportError(e);
        }
        break;
      }
      case 3: {
        ((VideoStreamController)this.target).onSizeChanged(this.firstArg, this.secondArg);
        break;
      }
      // Kinds outside 0 to 3 do the same as kind 3.
      default: {
        ((VideoStreamController)this.target).onSizeChanged(this.firstArg, this.secondArg);
      }
    }
  }
}
