/*
 * Collects the parts of an androidx.car.app Row. addText and setTitle wrap character sequences in
 * CarText and check their spans with CarTextSpanValidator, while public fields take icons, the
 * toggle and the click listener. build() checks the combination before passing this builder to the
 * Row constructor.
 */
package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarProgressBar;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Metadata;
import androidx.car.app.model.Row;
import androidx.car.app.model.Toggle;

import java.util.ArrayList;
import java.util.List;

public final class RowBuilder {
  public ParkedOnlyProvider onClickListener;

  public boolean isClickable;
  public final boolean isEnabled;
  public final List texts;
  public Toggle toggle;

  public final List actions;
  public final int imageType;
  public final Metadata metadata;
  public final int textLines;
  public final int imageLines;

  public CarIcon image;

  public CarIcon icon;

  public CarText title;
  public final boolean showDivider;
  public CarProgressBar progressBar;


  /**
   * Defaults are enabled, divider shown, one text line and one image line, image type -1 and
   * Metadata.EMPTY_METADATA. These fields are final, so only these values ever exist.
   */
  public RowBuilder() {
    this.isEnabled = true;
    this.texts = new ArrayList();

    this.actions = new ArrayList();
    this.imageType = -1;
    this.metadata = Metadata.EMPTY_METADATA;
    this.textLines = 1;
    this.imageLines = 1;
    showDivider = true;
  }



  /** Adds a text content line to the row item. */
  public final void addText(CharSequence text) {
    // A null text throws NullPointerException before any CarText is built.
    text.getClass();
    CarText carText = CarText.create(text);
    CarTextSpanValidator.ALL_SPANS.validate(carText);
    texts.add(CarText.create(text));
  }


  public final void setTitle(CharSequence title) {
    title.getClass();
    CarText carText = CarText.create(title);
    // An empty title such as "" is rejected. Titles are checked against DISTANCE_TIME_ICON_SPANS,
    // while texts use ALL_SPANS.
    if (carText.isEmpty()) {
      throw new IllegalArgumentException("The title cannot be null or empty");
    }
    CarTextSpanValidator.DISTANCE_TIME_ICON_SPANS.validate(carText);
    this.title = carText;
  }

  /**
   * @throws IllegalStateException if a title is not set or if an action is set together with a
   *                               toggle
   */
  public final Row build() {
    if (title == null) {
      throw new IllegalStateException("A title must be set on the row");
    }
    // A toggle excludes any entry in actions. The title check comes first, so a row lacking a
    // title fails on that even if it also breaks this rule.
    if (toggle != null && !actions.isEmpty()) {
      throw new IllegalStateException("If a row contains a toggle, it must not have a secondary "
          + "action set");
    }
    return new Row(this);
  }
}
