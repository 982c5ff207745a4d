package unnamed;

/**
 * SectionSheetPresenter implements this; its onUpdate closes the composer before handling the
 * response.
 */
public interface SectionPresenterCallback {
  String getHintLabel();

  void onFailure(ClientError error);

  void onUpdate(RenderMessage response);
}
