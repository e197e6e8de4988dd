/*
 * Opens the shop profile from the history screen's drawer and checks the shop's fields and its
 * item rows. It then opens the first row's detail screen and checks the item's values there.
 */
package app.yoyo.shop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.yoyo.shop.fragment.ItemDetailFragment;

import org.junit.Test;

public class ShopProfileTest extends HistoryScreen {
    @Test
    public void profileListsTheShopsItemsAndARowOpensItsDetail() {
        openHistory();
        openFromDrawer("Shop profile");
        // The item list is read only once a "Haircut" text can be found, so the checks below do
        // not run before the rows are there.
        waitFor(() -> find(screen(), "Haircut") != null);
        for (String field : new String[]{"Sharp Cuts Salon", "Ravi Patil", "B", "9876543210", "4", "12 FC Road, Pune"}) {
            assertTrue(field, showsText(screen(), field));
        }
        // Shave has no female time (-1): its row shows the male side only
        View shave = row(R.id.recycler, 1);
        assertTrue(showsText(shave, "Shave") && showsText(shave, "Male") && showsText(shave, "80.0"));
        assertFalse(showsText(shave, "Female"));

        // Row 0 is Haircut, which has a female side, so its row shows "Female" with the price
        // 250.0.
        View haircut = row(R.id.recycler, 0);
        assertTrue(showsText(haircut, "Female") && showsText(haircut, "250.0"));
        find(haircut, "Edit").performClick();
        // Both conditions are needed: the fragment switch alone does not ensure that screen()
        // already gives the detail's view.
        waitFor(() -> activity.currentFragment instanceof ItemDetailFragment && screen() != null);
        // The male pair (30, 150.0) is followed by the female pair (45, 250.0); the 250.0 matches
        // the price already seen in the row.
        for (String field : new String[]{"Haircut", "30", "150.0", "45", "250.0"}) {
            assertTrue(field, showsText(screen(), field));
        }
    }
}
