/*
 * Groups the fifteen views of a music card container into one immutable value with field-by-field
 * equality, hashing and string form. equals and hashCode call each view's own methods, and since
 * Android views keep Object identity equality, two holders are equal only when they reference the
 * same view instances.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the internal views of a music card container.
 */
final class MusicCardContainerViews {
  public final View musicCardContainer;
  public final ViewGroup thumbnailParent;
  public final FrameLayout thumbnailOverlayParent;
  public final TextView title;
  /**
   * Private, unlike the other views, yet still compared, hashed and printed like them.
   */
  private final TextView index;
  public final TextView subtitle;
  public final LinearLayout subtitleBadgesContainer;
  public final ImageView endIcon;
  public final ImageView contextMenuIcon;
  public final ViewGroup customIndexColumnContainer;
  public final LinearLayout entityButtonsContainer;
  public final FrameLayout firstEntityButtonContainer;
  public final FrameLayout secondEntityButtonContainer;
  public final TextView firstEntityButton;
  public final TextView secondEntityButton;

  /**
   * Stores the arguments without checks; equals and hashCode call a method on every field, so all
   * fifteen must be non-null.
   */
  public MusicCardContainerViews(View musicCardContainer, ViewGroup thumbnailParent,
      FrameLayout thumbnailOverlayParent, TextView title, TextView index, TextView subtitle,
      LinearLayout subtitleBadgesContainer, ImageView endIcon, ImageView contextMenuIcon,
      ViewGroup customIndexColumnContainer, LinearLayout entityButtonsContainer,
      FrameLayout firstEntityButtonContainer, FrameLayout secondEntityButtonContainer,
      TextView firstEntityButton, TextView secondEntityButton) {
    this.musicCardContainer = musicCardContainer;
    this.thumbnailParent = thumbnailParent;
    this.thumbnailOverlayParent = thumbnailOverlayParent;
    this.title = title;
    this.index = index;
    this.subtitle = subtitle;
    this.subtitleBadgesContainer = subtitleBadgesContainer;
    this.endIcon = endIcon;
    this.contextMenuIcon = contextMenuIcon;
    this.customIndexColumnContainer = customIndexColumnContainer;
    this.entityButtonsContainer = entityButtonsContainer;
    this.firstEntityButtonContainer = firstEntityButtonContainer;
    this.secondEntityButtonContainer = secondEntityButtonContainer;
    this.firstEntityButton = firstEntityButton;
    this.secondEntityButton = secondEntityButton;
  }

  @Override
  public final boolean equals(Object o) {
    // result starts true so the same reference returns at once; a different type or any unequal
    // view falls through to false.
    boolean result = true;
    if (o != this) {
      if (o instanceof MusicCardContainerViews) {
        MusicCardContainerViews other = (MusicCardContainerViews) o;
        if (musicCardContainer.equals(other.musicCardContainer)
            && thumbnailParent.equals(other.thumbnailParent)
            && thumbnailOverlayParent.equals(other.thumbnailOverlayParent)
            && title.equals(other.title)
            && index.equals(other.index)
            && subtitle.equals(other.subtitle)
            && subtitleBadgesContainer.equals(other.subtitleBadgesContainer)
            && endIcon.equals(other.endIcon)
            && contextMenuIcon.equals(other.contextMenuIcon)
            && customIndexColumnContainer.equals(other.customIndexColumnContainer)
            && entityButtonsContainer.equals(other.entityButtonsContainer)
            && firstEntityButtonContainer.equals(other.firstEntityButtonContainer)
            && secondEntityButtonContainer.equals(other.secondEntityButtonContainer)
            && firstEntityButton.equals(other.firstEntityButton)
            && secondEntityButton.equals(other.secondEntityButton)) {
          return result;
        }
      }
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Starts from the first view's hash XOR 1000003 (0xf4243), then for each later view multiplies
    // by 1000003 and XORs its hash, in the same field order equals uses; int overflow wraps
    // silently.
    return ((((((((((((((musicCardContainer.hashCode() ^ 0xf4243) * 1000003 ^ thumbnailParent.hashCode())
        * 1000003 ^ thumbnailOverlayParent.hashCode()) * 1000003 ^ title.hashCode()) * 1000003
        ^ index.hashCode()) * 1000003 ^ subtitle.hashCode()) * 1000003 ^ subtitleBadgesContainer.hashCode())
        * 1000003 ^ endIcon.hashCode()) * 1000003 ^ contextMenuIcon.hashCode()) * 1000003
        ^ customIndexColumnContainer.hashCode()) * 1000003 ^ entityButtonsContainer.hashCode()) * 1000003
        ^ firstEntityButtonContainer.hashCode()) * 1000003 ^ secondEntityButtonContainer.hashCode()) * 1000003
        ^ firstEntityButton.hashCode()) * 1000003 ^ secondEntityButton.hashCode();
  }

  @Override
  public final String toString() {
    // Lists all fifteen views in declaration order, each through its own toString.
    return "MusicCardContainerViews{musicCardContainer=" + musicCardContainer + ", thumbnailParent="
        + thumbnailParent + ", thumbnailOverlayParent=" + thumbnailOverlayParent + ", title=" + title
        + ", index=" + index + ", subtitle=" + subtitle + ", subtitleBadgesContainer="
        + subtitleBadgesContainer + ", endIcon=" + endIcon + ", contextMenuIcon=" + contextMenuIcon
        + ", customIndexColumnContainer=" + customIndexColumnContainer + ", entityButtonsContainer="
        + entityButtonsContainer + ", firstEntityButtonContainer=" + firstEntityButtonContainer
        + ", secondEntityButtonContainer=" + secondEntityButtonContainer + ", firstEntityButton="
        + firstEntityButton + ", secondEntityButton=" + secondEntityButton + "}";
  }

  public MusicCardContainerViews() {
    throw null;
  }
}
