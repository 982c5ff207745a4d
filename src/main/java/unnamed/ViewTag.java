/*
 * Names a fixed set of view tags. Each constant carries its tag string in the tag field, set once
 * by the constructor.
 */
package unnamed;

public enum ViewTag {
  SEARCH("search_empty"),
  VOICE_SEARCH("voice_search"),
  SEARCH_PRIMARY_RESULT("search_primary"),
  PLAYLIST("playlist_tag"),
  PLAYLIST_SETTINGS_EDITOR("playlist_settings_editor_tag"),
  ENTITY("entity_tag"),
  LOADING("loading_tag"),
  SEARCH_LANDING_PAGE("TAGsearch_landing_page"),
  PLAYLIST_FILTER_SEARCH_INPUT("playlist_filter_search_input_tag");

  public final String tag;

  ViewTag(String tag) {
    this.tag = tag;
  }
}
