/*
 * Receives player events and drives the overlay presenter held in presenter. Time updates pick the
 * marker that covers the playback position and then show or hide the overlay. Geometry events
 * re-check visibility for the new player mode, and stage events reset or load card lists. The
 * presenter field is typed Object and is cast at each use, so the handlers need an
 * InvideoProgrammingOverlayPresenter while reportEvent needs an AppConfig2.
 */
package unnamed;

public final class InvideoEventListener
{
  public final Object presenter;

  public InvideoEventListener(EventReporter reporter) {
    this.presenter = reporter;
  }

  public final void updateCurrentMarker(VideoTimeEvent event) {
    // The long position is narrowed to int so it can be compared with the presenter's int time
    // field.
    int position = (int)event.positionMs;
    InvideoProgrammingOverlayPresenter presenter = (InvideoProgrammingOverlayPresenter)this.presenter;
    
    // Repeated events at the same millisecond do nothing. The stored time is set before any other
    // work so that updateFullscreenVisibility sees the new position.
    if (position != presenter.currentTimeMs) {
      presenter.currentTimeMs = position;
      ComponentList currentCards = presenter.currentCards;
      
      if (currentCards != null) {
        presenter.updateFullscreenVisibility();
        if (currentCards.markers.size() != 0) {
          int candidateIndex = -1;
          TaskRecord bestMarker = null;
          
          // Pick the latest-starting marker whose time range covers the position.
          for (int i = 0; i < presenter.markers.size(); i++) {
            TaskRecord marker = (TaskRecord)presenter.markers.get(i);
            
            // With markers [0,5000) and [3000,8000) and position 4000, both match and the second
            // wins because it starts later. At 8000 neither matches, so candidateIndex stays -1.
            if (
              marker.startMs <= position &&
              marker.endMs > position &&
              (bestMarker == null || marker.startMs > bestMarker.startMs)) {
              candidateIndex = i;
              bestMarker = marker;
            }
          }
          
          // Text, thumbnail and impression pings run only when the chosen index changes. A marker
          // is pinged again only after the index has moved away from it and come back.
          if (candidateIndex != presenter.currentIndex) {
            presenter.currentIndex = candidateIndex;
            presenter.currentMarker = bestMarker;
            if (bestMarker != null) {
              String tagText = null;
              String titleText = null;
              // Bits 0x10, 0x20 and 0x80 of b gate the title, subtitle and thumbnail. When a bit
              // is clear the value stays null, and the matching view text is cleared.
              if ((bestMarker.b & 0x10) != 0) {
                titleText = bestMarker.title;
              }
              if ((bestMarker.b & 0x20) != 0) {
                tagText = bestMarker.subtitle;
              }
              presenter.overlayView.titleView.setText(titleText);
              presenter.overlayView.subtitleView.setText(tagText);
              // The old thumbnail is cleared before the new image is requested, so the previous
              // marker's image is not left on screen while the new one loads.
              presenter.overlayView.setThumbnail(null);
              ArtworkThumbnail tn = null;
              if ((bestMarker.b & 0x80) != 0) {
                tn = bestMarker.thumbnail;
                if (tn == null) {
                  tn = ArtworkThumbnail.DEFAULT_INSTANCE;
                }
              }
              // The returned request is kept so that reset can cancel it. It is null when
              // loadImage finds no usable URL.
              presenter.cardImageRequest = presenter.loadImage(
                UiHelpers2.findThumbnailAtLeast(tn, 40),
                new ThumbnailLoadCallback(presenter));
              presenter.sessionParams.pingUrls(bestMarker.impressionUrls);
            }
          }
          
          // Visibility is checked again on every new position, not only when the index changes. No
          // marker, or one flagged as already shown, hides with animation. Otherwise the overlay
          // is shown only when the player mode allows it and it is not already showing.
          TaskRecord activeMarker = presenter.currentMarker;
          if (activeMarker == null) {
            presenter.hide(true);
          } else if (presenter.isCurrentMarkerShown()) {
            presenter.hide(true);
          } else if (presenter.shouldShowForState() && !presenter.isShowing) {
            boolean[] shownFlags = presenter.markerEnabledFlags;
            if (shownFlags != null) {
              boolean animate = true;
              int delay = 0;
              // Shows on top with animation. The delay is 0 when the marker's enabled flag is set
              // and its display duration otherwise, and show schedules a hide only for a positive
              // delay on an unflagged marker.
              presenter.show(
                true,
                animate,
                shownFlags[presenter.currentIndex] ? delay : activeMarker.displayDurationMs);
            }
          }
        }
      }
    }
  }
  
  public final void reportEvent(String eventName, long eventTimestampMs) {
    ((AppConfig2)presenter).logEvent(eventName, eventTimestampMs);
  }

  @EventSubscriber
  public void handlePlayerGeometryEvent(PlaybackStatusRequest event) {
    InvideoProgrammingOverlayPresenter presenter = (InvideoProgrammingOverlayPresenter)this.presenter;
    // The mode is stored first because shouldShowForState and updateFullscreenVisibility both read
    // it.
    presenter.playerVisibility = event.visibilityMode;
    
    if (presenter.isCurrentMarkerShown())
      return; 
    // Acts only when the showing state disagrees with what the mode allows. It shows without top
    // placement or animation, and it hides without animation.
    if (presenter.isShowing != presenter.shouldShowForState()) {
      if (presenter.shouldShowForState()) {
        TaskRecord marker = presenter.currentMarker;
        if (marker != null)
          presenter.show(false, false, marker.displayDurationMs); 
      } else {
        presenter.hide(false);
      } 
    }
    presenter.updateFullscreenVisibility();
  }

  @EventSubscriber
  public void handleVideoStageEvent(VideoStageEvent event) {
    PlaybackStage stage = event.stage;
    InvideoProgrammingOverlayPresenter presenter = (InvideoProgrammingOverlayPresenter)this.presenter;
    // isFullscreen is set for every stage before the switch, and setCards later copies it into the
    // view's hidden flag.
    presenter.isFullscreen = stage.isActive();
    
    // Ordinal 0 clears all marker state. Ordinal 4 loads cards from interstitial data when that
    // data is present. Ordinal 7 always loads cards from the video data, and 8 loads them only if
    // none are loaded yet. Other stages only update isFullscreen.
    switch (stage.ordinal()) {
      case 0:
        presenter.reset();
        presenter.updateVisibilityFlags();
        return;
      case 4:
        PlayerResponse responseData = event.interstitialData;
        if (responseData != null) {
          String currentCpn = event.interstitialCpn;
          ComponentList cards = InvideoProgrammingOverlayPresenter.findCardsRenderer(responseData);
          presenter.setCards(cards, currentCpn);
        }
        return;
      case 7:
        presenter.setCards(InvideoProgrammingOverlayPresenter.findCardsRenderer(event.videoData), event.videoCpn);
        return;
      case 8:
        if (!presenter.hasCurrentCards) {
          presenter.setCards(InvideoProgrammingOverlayPresenter.findCardsRenderer(event.videoData), event.videoCpn);
        }
        return;
    } 
  }

  @EventSubscriber
  public void handleVideoTimeEvent(VideoTimeEvent event) {
    InvideoProgrammingOverlayPresenter presenter = (InvideoProgrammingOverlayPresenter)this.presenter;

    // Marker updates are skipped whenever hasFlagMaskAlt(2L) reports true.
    if (!presenter.player.hasFlagMaskAlt(2L)) {
      updateCurrentMarker(event);
    }
  }

  public InvideoEventListener(Object presenter) {
    this.presenter = presenter;
  }
}
