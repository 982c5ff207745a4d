/*
 * Builds and sends a sync RPC request each time it receives a Pair of eligibility info and an
 * earlier RPC response, and offers the reply to resultSink. The request combines four things, each
 * with its own presence bit: the item details from the pair's first element; a descriptor of
 * localized offline-availability texts and menu labels, built from the block's Context; the
 * response body from the pair's second element; and kind 1. The block's container client is
 * fetched first but used only at the end, after validateProxy.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import io.reactivex.functions.Consumer;
import android.content.Context;
import android.util.Pair;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SyncRequestCallback implements Consumer {
  /**
   * Supplies both the container client and the Context used for resource strings.
   */
  public final MusicDownloadsResponseBlock rpcContext;
  public final ResultObserver resultSink;

  public SyncRequestCallback(MusicDownloadsResponseBlock musicDownloadsResponseBlock,
      ResultObserver resultObserver) {
    this.rpcContext = musicDownloadsResponseBlock;
    this.resultSink = resultObserver;
  }

  @Override
  public final void accept(Object obj) {
    // The pair's first element must be EligibilityInfo and its second RpcResponse; other types
    // throw ClassCastException.
    Pair pair = (Pair) obj;
    EligibilityInfo first = (EligibilityInfo) pair.first;
    RpcResponse second = (RpcResponse) pair.second;
    final MusicDownloadsResponseBlock context = this.rpcContext;
    final Object client = context.containerClient.get();
    GeneratedMessageLite.Builder builder = SyncRpcRequest.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(builder);
    SyncRpcRequest asyncSyncRpcRequest = (SyncRpcRequest) BuilderAccess.instance(builder);
    MusicItemDetails musicItemDetails = first.details;
    // Null details throw NullPointerException here, before any request is built or sent.
    musicItemDetails.getClass();
    asyncSyncRpcRequest.item = musicItemDetails;
    asyncSyncRpcRequest.presenceBits |= 1;
    final Context applicationContext = context.context;
    GeneratedMessageLite.Builder playlistMetadataBase = MusicDownloadsResponseBlock.buildPlaylistMetadataBase(
        applicationContext);
    // Twelve availability and helper strings are stored as one list in exactly this order, so
    // adding or reordering strings changes the positions seen by whoever reads the list.
    playlistMetadataBase.setList(ImmutableList.of(applicationContext.getResources().getString(
            R.string.music_offline_availability_queued),
        applicationContext.getResources().getString(R.string.music_offline_availability_refreshing),
        applicationContext.getResources().getString(R.string.music_offline_availability_syncing),
        applicationContext.getResources().getString(R.string.music_offline_availability_available),
        applicationContext.getResources().getString(R.string.music_offline_availability_waiting),
        applicationContext.getResources().getString(R.string.music_offline_availability_cant_check),
        applicationContext.getResources().getString(
            R.string.music_offline_availability_cant_check_auto),
        applicationContext.getResources().getString(R.string.music_offline_availability_failed),
        applicationContext.getResources().getString(R.string.music_offline_availability_paused),
        applicationContext.getResources().getString(R.string.music_offline_limit),
        applicationContext.getResources().getString(R.string.music_offline_helper_body),
        applicationContext.getResources().getString(R.string.music_offline_helper_button)));
    String string = applicationContext.getResources().getString(R.string.offline_menu_play);
    // Each label write calls copyOnWrite and instance on the metadata builder, then null-checks
    // the string and sets one presence bit in c.
    BuilderAccess.copyOnWrite(playlistMetadataBase);
    ItemDescriptor descriptor = (ItemDescriptor) BuilderAccess.instance(playlistMetadataBase);
    string.getClass();
    // Bits run from 128 to 65536, one per label; cancel's 2048 is written before add's 512 and
    // download's 1024, and the order does not change the combined mask.
    descriptor.c |= 128;
    descriptor.playLabel = string;
    String string2 = applicationContext.getResources().getString(R.string.offline_menu_shuffle);
    BuilderAccess.copyOnWrite(playlistMetadataBase);
    ItemDescriptor descriptor2 = (ItemDescriptor) BuilderAccess.instance(playlistMetadataBase);
    string2.getClass();
    descriptor2.c |= 256;
    descriptor2.shuffleLabel = string2;
    String string3 = applicationContext.getResources().getString(R.string.offline_menu_cancel);
    BuilderAccess.copyOnWrite(playlistMetadataBase);
    ItemDescriptor descriptor3 = (ItemDescriptor) BuilderAccess.instance(playlistMetadataBase);
    string3.getClass();
    descriptor3.c |= 2048;
    descriptor3.cancelLabel = string3;
    String string4 = applicationContext.getResources().getString(R.string.offline_menu_add);
    BuilderAccess.copyOnWrite(playlistMetadataBase);
    ItemDescriptor descriptor4 = (ItemDescriptor) BuilderAccess.instance(playlistMetadataBase);
    string4.getClass();
    descriptor4.c |= 512;
    descriptor4.addLabel = string4;
    String string5 = applicationContext.getResources().getString(R.string.offline_menu_download);
    BuilderAccess.copyOnWrite(playlistMetadataBase);
    ItemDescriptor descriptor5 = (ItemDescriptor) BuilderAccess.instance(playlistMetadataBase);
    string5.getClass();
    descriptor5.c |= 1024;
    descriptor5.downloadLabel = string5;
    String string6 = applicationContext.getResources().getString(R.string.action_save);
    BuilderAccess.copyOnWrite(playlistMetadataBase);
    ItemDescriptor descriptor6 = (ItemDescriptor) BuilderAccess.instance(playlistMetadataBase);
    string6.getClass();
    descriptor6.c |= 4096;
    // Note the mapping: the remove string fills deleteLabel here, and the edit string fills
    // renameLabel below.
    descriptor6.saveLabel = string6;
    String string7 = applicationContext.getResources().getString(R.string.action_remove);
    BuilderAccess.copyOnWrite(playlistMetadataBase);
    ItemDescriptor descriptor7 = (ItemDescriptor) BuilderAccess.instance(playlistMetadataBase);
    string7.getClass();
    descriptor7.c |= 8192;
    descriptor7.deleteLabel = string7;
    String string8 = applicationContext.getResources().getString(R.string.action_edit);
    BuilderAccess.copyOnWrite(playlistMetadataBase);
    ItemDescriptor descriptor8 = (ItemDescriptor) BuilderAccess.instance(playlistMetadataBase);
    string8.getClass();
    descriptor8.c |= 16384;
    descriptor8.renameLabel = string8;
    String string9 = applicationContext.getResources().getString(R.string.menu_share);
    BuilderAccess.copyOnWrite(playlistMetadataBase);
    ItemDescriptor descriptor9 = (ItemDescriptor) BuilderAccess.instance(playlistMetadataBase);
    string9.getClass();
    descriptor9.c |= 32768;
    descriptor9.shareLabel = string9;
    String string10 = applicationContext.getResources().getString(R.string.menu_more);
    BuilderAccess.copyOnWrite(playlistMetadataBase);
    ItemDescriptor descriptor10 = (ItemDescriptor) BuilderAccess.instance(playlistMetadataBase);
    string10.getClass();
    descriptor10.c |= 65536;
    descriptor10.moreLabel = string10;
    // The finished descriptor is built before work resumes on the request builder, which then
    // receives it under bit 2.
    ItemDescriptor descriptor11 = (ItemDescriptor) playlistMetadataBase.build();
    BuilderAccess.copyOnWrite(builder);
    ResultObserver resultObserver = this.resultSink;
    SyncRpcRequest asyncSyncRpcRequest2 = (SyncRpcRequest) BuilderAccess.instance(builder);
    descriptor11.getClass();
    asyncSyncRpcRequest2.details = descriptor11;
    asyncSyncRpcRequest2.presenceBits |= 2;
    // The response body comes from the pair's second element and is stored under bit 4; a null
    // body throws before it is stored.
    ResponseBody responseBody = second.body;
    BuilderAccess.copyOnWrite(builder);
    SyncRpcRequest asyncSyncRpcRequest3 = (SyncRpcRequest) BuilderAccess.instance(builder);
    responseBody.getClass();
    asyncSyncRpcRequest3.responseBody = responseBody;
    asyncSyncRpcRequest3.presenceBits |= 4;
    BuilderAccess.copyOnWrite(builder);
    SyncRpcRequest asyncSyncRpcRequest4 = (SyncRpcRequest) BuilderAccess.instance(builder);
    // kind is fixed at 1 with bit 8, so the four writes add bits 1, 2, 4 and 8, which is 15 in
    // total, to presenceBits.
    asyncSyncRpcRequest4.kind = 1;
    asyncSyncRpcRequest4.presenceBits |= 8;
    SyncRpcRequest build = (SyncRpcRequest) builder.build();
    ((MediaHubSessionClient) client).validateProxy();
    resultObserver.offer((ResponseProto) ((BaseClient) client).f(328843208, build,
        ResponseProto.DEFAULT_INSTANCE.getParserForType()));
  }
}
