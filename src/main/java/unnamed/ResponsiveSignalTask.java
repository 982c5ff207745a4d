/*
 * Runnable that carries one of three jobs, chosen by the kind given to the constructor. Kind 0
 * builds a responsive signal request from a presenter's layout info, measured width and dp spacing
 * and hands it to a client session. Kind 1 starts or cancels a resource load depending on whether
 * its number still matches the loader's state. Any other kind applies a pending fling by scrolling
 * a RecyclerView. The generic owner, extra, payload, index and number fields hold different types
 * per job, and run casts them to match.
 */
package unnamed;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ResponsiveSignalTask implements Runnable {
  /**
   * Per job, owner is the presenter, loader or View; extra the container properties, Uri or
   * RecyclerView; payload the client session, URL string or decoration.
   */
  public final Object owner;
  public final Object extra;
  public final int index;
  public final Object payload;
  public final int number;
  /**
   * Selects the branch in run(); it must match the constructor used, since each branch casts the
   * fields to that constructor's types and a mismatch throws ClassCastException.
   */
  private final int kind;
  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        // With no session nothing is sent, and an empty or null block id also skips the work.
        if (this.payload == null) {
          return;
        }
        ResponsiveSignalPresenter presenter = (ResponsiveSignalPresenter) this.owner;
        String blockId = presenter.blockId;
        if (!TextUtils.isEmpty(blockId)) {
          ResponsiveContainerProperties properties = (ResponsiveContainerProperties) this.extra;
          int index0 = this.number;
          int index1 = this.index;
          // This one block id selects the request type that has no blockId field; every other
          // non-empty id is copied into a ResponsiveSignalRequest.
          boolean signalWithoutKey = blockId.equals("responsive_signal_block_without_key");
          SpacingConfigurationDp spacingConfig = properties.spacingConfigurationDp;
          if (signalWithoutKey) {
            // index is the first argument here and the width input, number the second argument
            // here.
            ContainerKey layoutInfo = presenter.buildLayoutInfo(index1, index0);

            RequestBuilder requestBuilder =
                (RequestBuilder) ResponsiveSignalWithoutKeyRequest.DEFAULT_INSTANCE.newBuilderForType();
            int computeWidth = LayoutUtils.computeWidth(presenter.getDisplayMetrics2(), index1);
            // copyOnWrite comes before every change to BuilderAccess.instance(requestBuilder).
            BuilderAccess.copyOnWrite(requestBuilder);
            ResponsiveSignalWithoutKeyRequest builder =
                (ResponsiveSignalWithoutKeyRequest) BuilderAccess.instance(requestBuilder);
            // Each field write also sets its presence bit: 2 for measuredWidth, 1 for layout, 4
            // for spacing, 8 for scale.
            builder.bitField |= 2;
            builder.measuredWidth = computeWidth;
            BuilderAccess.copyOnWrite(requestBuilder);
            ResponsiveSignalWithoutKeyRequest builder2 =
                (ResponsiveSignalWithoutKeyRequest) BuilderAccess.instance(requestBuilder);
            // getClass() dereferences layoutInfo, so a null layout throws NullPointerException
            // before it is stored.
            layoutInfo.getClass();
            builder2.layout = layoutInfo;
            builder2.bitField |= 1;
            BuilderAccess.copyOnWrite(requestBuilder);
            ResponsiveSignalWithoutKeyRequest builderRequestWOKey =
                (ResponsiveSignalWithoutKeyRequest) BuilderAccess.instance(requestBuilder);
            builderRequestWOKey.spacingConfigurationDp = spacingConfig;
            builderRequestWOKey.bitField |= 4;
            BuilderAccess.copyOnWrite(requestBuilder);
            ResponsiveSignalWithoutKeyRequest builderRequestWOKey2 =
                (ResponsiveSignalWithoutKeyRequest) BuilderAccess.instance(requestBuilder);
            builderRequestWOKey2.bitField |= 8;
            // Scale is always sent explicitly as 0.0, with its presence bit set.
            builderRequestWOKey2.scale = 0.0F;
            ResponsiveSignalWithoutKeyRequest responsiveSignalWithoutKeyRequest =
                (ResponsiveSignalWithoutKeyRequest) requestBuilder.build();
            ClientSession clientSession = (ClientSession) this.payload;
            // The session is readied before the call; payload is cast to both ClientSession and
            // BaseClient, so the object must be both.
            clientSession.ensureReady();

            ResponseProto response = (ResponseProto) ((BaseClient) this.payload).f(1248121945,
                responsiveSignalWithoutKeyRequest,
                ResponseProto.DEFAULT_INSTANCE.getParserForType());
          } else {
            ContainerKey layoutInfo2 = presenter.buildLayoutInfo(index1, index0);

            RequestBuilder requestBuilder2 =
                (RequestBuilder) ResponsiveSignalRequest.DEFAULT_INSTANCE.newBuilderForType();
            int computeWidth2 = LayoutUtils.computeWidth(presenter.getDisplayMetrics2(), index1);
            BuilderAccess.copyOnWrite(requestBuilder2);
            ResponsiveSignalRequest requestBuilderMessage =
                (ResponsiveSignalRequest) BuilderAccess.instance(requestBuilder2);
            // Bits here differ from the keyless request: 2 measuredWidth, 4 blockId, 1 layout, 8
            // spacing, 16 scale.
            requestBuilderMessage.bitField |= 2;
            requestBuilderMessage.measuredWidth = computeWidth2;
            BuilderAccess.copyOnWrite(requestBuilder2);
            ResponsiveSignalRequest requestBuilderMessage2 =
                (ResponsiveSignalRequest) BuilderAccess.instance(requestBuilder2);
            requestBuilderMessage2.bitField |= 4;
            requestBuilderMessage2.blockId = blockId;
            BuilderAccess.copyOnWrite(requestBuilder2);
            ResponsiveSignalRequest requestBuilderMessage3 =
                (ResponsiveSignalRequest) BuilderAccess.instance(requestBuilder2);
            layoutInfo2.getClass();
            requestBuilderMessage3.layout = layoutInfo2;
            requestBuilderMessage3.bitField |= 1;
            BuilderAccess.copyOnWrite(requestBuilder2);
            ResponsiveSignalRequest requestBuilderMessage4 =
                (ResponsiveSignalRequest) BuilderAccess.instance(requestBuilder2);
            requestBuilderMessage4.spacingConfigurationDp = spacingConfig;
            requestBuilderMessage4.bitField |= 8;
            BuilderAccess.copyOnWrite(requestBuilder2);
            ResponsiveSignalRequest requestBuilderMessage5 =
                (ResponsiveSignalRequest) BuilderAccess.instance(requestBuilder2);
            requestBuilderMessage5.bitField |= 16;
            requestBuilderMessage5.scale = 0.0F;
            ResponsiveSignalRequest message =
                (ResponsiveSignalRequest) requestBuilder2.build();
            ClientSession clientSession2 = (ClientSession) this.payload;
            clientSession2.ensureReady();

            ResponseProto response2 = (ResponseProto) ((BaseClient) this.payload).f(1179644558,
                message, ResponseProto.DEFAULT_INSTANCE.getParserForType());
          }
        }
        break;

      case 1:
        int loadNum = this.number;
        int loadIndex = this.index;

        // index goes to load as its second argument and the URL string as its third.
        ResourceLoader loader = (ResourceLoader) this.owner;
        String url = (String) this.payload;
        Uri uri = (Uri) this.extra;

        ResourceLoadCall call = loader.loader.load(uri, loadIndex, url);

        // A newer request superseded this one; drop the stale call.
        if (loader.state != loadNum) {
          call.cancel();
        } else {
          // currentCall is replaced only by a call whose number still equals loader.state, so a
          // late task from an older request never overwrites a newer call.
          loader.currentCall = call;
          call.start();
        }
        break;

      default:
        PeekItemDecoration decoration = (PeekItemDecoration) this.payload;
        ResponsiveFlingScroller flingScroller = decoration.flingScroller;

        // Runs at most once per pending fling: the field is cleared before scrolling, so a second
        // queued task finds null and does nothing.
        if (flingScroller.pendingFling != null) {

          View decorView = (View) this.owner;
          RecyclerView recView = (RecyclerView) this.extra;

          int n = this.number;
          int velocityX = this.index;

          flingScroller.pendingFling = null;

          float scale = flingScroller.scale;

          // The target offset is the distance computed for item n, multiplied by index, which this
          // job uses as velocityX.
          float scrollVal = flingScroller.computeScrollDistance(n, decorView, scale);
          scrollVal = (float) velocityX * scrollVal;

          int lastOffset = flingScroller.lastScrollOffset;

          // Only the change since the last offset is scrolled. E.g. lastScrollOffset 40 and a
          // product of 100.7 give (int) 100, so dy is 60 and lastScrollOffset becomes 100.
          int dy = (((int) scrollVal) - lastOffset);

          recView.scrollBy(0, dy);

          // Storing the truncated target makes the next delta start from the offset just
          // requested.
          flingScroller.lastScrollOffset = (int) scrollVal;

        }
        break;
    }
    return;
  }

  /**
   * Presenter job, run as kind 0: index feeds the width and both index and number feed the layout
   * info.
   */
  public ResponsiveSignalTask(ResponsiveSignalPresenter presenter, ClientSession session, int index, int number, ResponsiveContainerProperties properties, int kind) {
    this.kind = kind;
    this.owner = presenter;
    this.payload = session;
    this.index = index;
    this.number = number;
    this.extra = properties;
  }

  /**
   * Loader job, run as kind 1: number is compared with loader.state and index is passed to the
   * load.
   */
  public ResponsiveSignalTask(ResourceLoader loader, Uri uri, int index, String url, int number, int kind) {
    this.kind = kind;
    this.owner = loader;
    this.extra = uri;
    this.index = index;
    this.payload = url;
    this.number = number;
  }

  /**
   * Fling job for any other kind: index is the velocity multiplier and number the item handed to
   * computeScrollDistance.
   */
  public ResponsiveSignalTask(PeekItemDecoration decoration, int index, int number, View view, RecyclerView recyclerView, int kind) {
    this.kind = kind;
    this.payload = decoration;
    this.index = index;
    this.number = number;
    this.owner = view;
    this.extra = recyclerView;
  }
}
