/*
 * Holds the ordered list of tutorial pages. The no-arg constructor passes a null list with mask 1.
 * That mask selects four built-in pages (dashboard, money transfer, transactions tracking, menu),
 * each pairing a title, a subtitle and a drawable. With bit 1 clear, the given list is stored as
 * it is. equals and hashCode delegate to the list, so two states match when their pages match in
 * the same order.
 */
package tutorial;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class TutorialState {

  public final List<TutorialItem> items;

  // Bit 1 of mask replaces the given list with the default tutorial pages.
  public TutorialState(List list, int mask) {
    List items;
    if ((mask & 1) != 0) {
      TutorialItem[] tutorialItemArr = new TutorialItem[4];
      tutorialItemArr[0] = new TutorialItem(R.string.dashboard,
          R.string.tutorial_dashboard_sub_title, R.drawable.tutorial_1);
      tutorialItemArr[1] = new TutorialItem(R.string.money_transfer,
          R.string.tutorial_money_transfer_sub_title, R.drawable.tutorial_2);
      tutorialItemArr[2] = new TutorialItem(R.string.transactions_tracking,
          R.string.tutorial_transactions_tracking_sub_title, R.drawable.tutorial_3);
      tutorialItemArr[3] = new TutorialItem(R.string.menu, R.string.tutorial_menu_sub_title,
          R.drawable.tutorial_4);
      items = CollectionsKt.listOf(tutorialItemArr);
    } else {
      items = list;
    }
    // Fails only when bit 1 is clear and list is null; the default branch always yields a list.
    Intrinsics.checkNotNullParameter(items, "items");
    this.items = items;
  }

  public TutorialState() {
    this(null, 1);
  }

  @Override // java.lang.Object
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TutorialState)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.items, ((TutorialState) other).items)) {
      return false;
    }
    return true;
  }

  @Override // java.lang.Object
  public int hashCode() {
    return this.items.hashCode();
  }

  @Override // java.lang.Object
  public String toString() {
    return ColumnLayoutHelpers.appendList(
        ColumnLayoutHelpers.startBuilder("TutorialState(items="), this.items, ')');
  }
}
