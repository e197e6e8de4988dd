/*
 * Drives the add-item screen from the drawer. The first test loads categories twice, picks one,
 * fills time and price for both genders, saves, and checks the saved values on the new row of the
 * shop profile list. The second test switches the seeded shop to male-only through the API,
 * reopens the history screen, and checks that the female fields are hidden.
 */
package app.yoyo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import app.yoyo.shop.network.ShopApi;
import app.yoyo.shop.response.ApiResponse;
import app.yoyo.shop.response.CategoryResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AddItemTest extends HistoryScreen {
    @Test
    public void savedItemShowsInTheProfile() {
        openHistory();
        openFromDrawer("Add item");
        // The wait ends only once six categories have loaded, the same count the chooser dialog is
        // checked against below.
        waitFor(() -> activity.categories.size() == 6);
        // a second visit loads the categories again
        CategoryResponse last = activity.categories.get(5);
        openFromDrawer("Add item");
        // This is a reference comparison: the wait ends only when the last entry is a different
        // object, which shows that the second visit reloaded the list instead of keeping the first
        // load. waitFor fails after 10 seconds.
        waitFor(() -> activity.categories.get(activity.categories.size() - 1) != last);
        find(screen(), "Category (tap to choose)").performClick();
        // The chooser shows one radio button for each of the six categories.
        assertEquals(6, ((RadioGroup) dialog().findViewById(R.id.rg)).getChildCount());
        choose("Facial");
        assertTrue(showsText(screen(), "Facial"));

        // the seeded shop serves both: both sides show
        String[] fields = {"Male time", "Male price", "Female time", "Female price"};
        String[] values = {"40", "300", "50", "450"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) find(screen(), fields[i])).setText(values[i]);
        }
        find(screen(), "Save item").performClick();
        waitFor(() -> "Item added".equals(ShadowToast.getTextOfLatestToast()));

        openFromDrawer("Shop profile");
        waitFor(() -> screen() != null && find(screen(), "Haircut") != null);
        // The new item is expected in the third row, index 2, of the profile's list.
        View facial = row(R.id.recycler, 2);
        // Prices come back formatted as doubles ("300" typed, "300.0" shown), while times show
        // exactly as typed.
        for (String shown : new String[]{"Facial", "40", "300.0", "50", "450.0"}) {
            assertTrue(shown, showsText(facial, shown));
        }
    }

    @Test
    public void maleOnlyShopGetsNoFemaleFields() {
        openHistory();
        // The gender change is saved on the server first, and openHistory then runs again so that
        // the screen reloads the male-only shop.
        activity.shopDetailRequest.setGender("M");
        AppTestBase.<ApiResponse<String>>await(cb -> ShopApi.updateShop(token, activity.shopDetailRequest, cb));
        openHistory();
        openFromDrawer("Add item");
        waitFor(() -> screen() != null);
        assertTrue(showsText(screen(), "Male time"));
        assertFalse(showsText(screen(), "Female time"));
    }
}
