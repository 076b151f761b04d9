/*
 * Value object for one tutorial page: resource ids for its title, subtitle and image, compared
 * field by field.
 */
package tutorial;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class TutorialItem {

  public final int title;
  public final int subTitle;
  public final int imageId;

  public TutorialItem(int title, int subTitle, int imageId) {
    this.title = title;
    this.subTitle = subTitle;
    this.imageId = imageId;
  }

  @Override // java.lang.Object
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TutorialItem)) {
      return false;
    }
    TutorialItem tutorialItem = (TutorialItem) other;
    if (this.title != tutorialItem.title) {
      return false;
    }
    if (this.subTitle != tutorialItem.subTitle) {
      return false;
    }
    if (this.imageId != tutorialItem.imageId) {
      return false;
    }
    return true;
  }

  @Override // java.lang.Object
  public int hashCode() {
    // Uses a 31-multiplier combination; for title 1, subTitle 2 and imageId 3 it gives
    // (1*31+2)*31+3 = 1026. Large resource ids make the product wrap around in int arithmetic
    // without error.
    return (this.title * 31 + this.subTitle) * 31 + this.imageId;
  }

  @Override // java.lang.Object
  public String toString() {
    return ColumnLayoutHelpers.appendInt(
        ColumnLayoutHelpers.startBuilder("TutorialItem(title=").append(this.title)
            .append(", subTitle=").append(this.subTitle).append(", imageId="),
        this.imageId, ')');
  }
}
