/*
 * Builds a PlaylistItem from an EligibilityInfo, holding title, artist names and thumbnail. Both
 * entry points fill a fresh builder through populateBuilder. createRenderer returns the item at
 * once. createFuture, on display surface 1 with an album id, loads the album playlist from the
 * store and maps it into the builder on the executor; otherwise it returns an already completed
 * future. populateBuilder stores the display context in a field that createFuture then reads, so
 * that call must come first, and calls on one instance share that field.
 */
package unnamed;

import java.util.Map;

import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistConverter extends AbstractModelRendererGenerator {
  private final Executor executor;
  private final MediaModelAdapterImpl lazyStore;
  /**
   * Overwritten by every populateBuilder call, so it reflects the most recent render context only.
   */
  private Optional displayContext;

  public PlaylistConverter(MediaModelAdapterImpl mediaModelAdapterImpl, Executor executor) {
    super(EligibilityInfo.class, PlaylistItem.class);
    this.lazyStore = mediaModelAdapterImpl;
    this.executor = executor;
  }

  /**
   * The title, artist names and thumbnail are each null-checked through getClass, then stored with
   * presence bits 4, 16 and 8.
   */
  private final void populateBuilder(GeneratedMessageLite.Builder builder, EligibilityInfo eligibilityInfo, Map renderContext) {
    this.displayContext = MusicUtils.getOptionalValue("display_context", DisplayContext.class, renderContext);
    TextMessage titleText = TextFormatter.format(eligibilityInfo.getTitle());
    BuilderAccess.copyOnWrite(builder);
    PlaylistItem playlistItem = (PlaylistItem) BuilderAccess.instance(builder);
    PlaylistItem playlistItem2 = PlaylistItem.DEFAULT_INSTANCE;
    titleText.getClass();
    playlistItem.title = titleText;
    playlistItem.bits |= 4;
    TextMessage artistText = TextFormatter.format(eligibilityInfo.getArtistNames());
    BuilderAccess.copyOnWrite(builder);
    PlaylistItem playlistItem3 = (PlaylistItem) BuilderAccess.instance(builder);
    artistText.getClass();
    playlistItem3.artistNames = artistText;
    playlistItem3.bits |= 16;
    ArtworkThumbnail thumbnailDetails = eligibilityInfo.getThumbnailDetails();
    BuilderAccess.copyOnWrite(builder);
    PlaylistItem playlistItem4 = (PlaylistItem) BuilderAccess.instance(builder);
    thumbnailDetails.getClass();
    playlistItem4.thumbnail = thumbnailDetails;
    playlistItem4.bits |= 8;
  }

  @Override
  public final ListenableFuture createFuture(Object obj, Map renderContext) {
    EligibilityInfo eligibilityInfo = (EligibilityInfo) obj;
    GeneratedMessageLite.Builder createBuilder = PlaylistItem.DEFAULT_INSTANCE.newBuilderForType();
    populateBuilder(createBuilder, eligibilityInfo, renderContext);
    // Normalization runs on the raw album id before the emptiness check below; a null result is
    // handled at the surface-1 test.
    String albumId = BrowseIds.normalize(eligibilityInfo.getAlbumId());
    if (!TextUtils.isEmpty(eligibilityInfo.getAlbumId()) && this.displayContext.isPresent()) {
      int displaySurface = ((DisplayContext) this.displayContext.get()).displaySurface;
      if (displaySurface == 0) {
        // A surface of 0 ends the call with an exception, as in the menu converter.
        throw null;
      }
      // Only surface 1 with a normalized id loads from the store; IndexedMapper receives the
      // partly filled builder and 13.
      if (displaySurface == 1 && albumId != null) {
        return Utilities.transform(((SideloadedStore) this.lazyStore.get()).loadPlaylist(MusicVideoUtils.getAlbumsUri(albumId)), new IndexedMapper(createBuilder, 13), this.executor);
      }
    }
    // Used when the album id is empty, there is no display context, or the surface is not 1.
    return FutureHelpers.immediateFuture((PlaylistItem) createBuilder.build());
  }

  @Override
  public final MessageLite createRenderer(Object obj, Map renderContext) {
    EligibilityInfo eligibilityInfo = (EligibilityInfo) obj;
    GeneratedMessageLite.Builder createBuilder = PlaylistItem.DEFAULT_INSTANCE.newBuilderForType();
    populateBuilder(createBuilder, eligibilityInfo, renderContext);
    return (PlaylistItem) createBuilder.build();
  }
}
