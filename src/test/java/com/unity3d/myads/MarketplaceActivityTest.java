/*
 * Robolectric tests drive MarketplaceActivity through its ViewPager2. The helpers switch pages and
 * idle the main looper, read map rows from the first page, and click a row's download button to
 * get the dialog it opens. The tests check the page count and page types, the six map rows, the
 * download toast and import dialog, and that import shows a toast while cancel only closes the
 * dialog.
 */
package com.unity3d.myads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.craftsman.dragons.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketplaceActivityTest {

    /**
     * JUnit creates a new instance for each test, so every test gets a freshly started activity
     * and pager.
     */
    private final MarketplaceActivity activity = Robolectric.setupActivity(MarketplaceActivity.class);
    private final ViewPager2 pager = activity.findViewById(R.id.view_pager);

    private Fragment showPage(int position) {
        pager.setCurrentItem(position, false);
        // Idling the main looper lets the pager attach the new page's fragment before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentStateAdapter tags each page "f" plus its item id, which by default is the
        // position, e.g. "f2" for add-ons.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        assertTrue(page.getView().isShown());
        return page;
    }

    private View row(int index) {
        // Switches back to page 0 on every call, so rows always come from the maps list;
        // getChildAt gives null past the last row.
        return ((ViewGroup) showPage(0).getView().findViewById(R.id.map_list)).getChildAt(index);
    }

    private AlertDialog download(int index) {
        row(index).findViewById(R.id.download_button).performClick();
        // Robolectric records the newest dialog, which is the one this click opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void opensAndMovesThroughThreePages() {
        assertEquals(3, pager.getAdapter().getItemCount());
        assertTrue(showPage(0) instanceof MapsFragment);
        assertTrue(showPage(1) instanceof TexturesFragment);
        assertTrue(showPage(2) instanceof AddonsFragment);
    }

    @Test
    public void showsSixMaps() {
        // No seventh child means the list holds exactly six rows.
        assertNull(row(6));
        for (int i = 0; i < 6; i++) {
            View map = row(i);
            int picture = shadowOf(((ImageView) map.findViewById(R.id.map_image)).getDrawable()).getCreatedFromResId();
            // Row i must show drawable map(i+1), e.g. row 0 shows map1.
            assertEquals("map" + (i + 1), activity.getResources().getResourceEntryName(picture));
            assertEquals("Descargar", ((TextView) map.findViewById(R.id.download_button)).getText());
        }
    }

    @Test
    public void downloadToastsItsLinkAndAsksToImport() {
        AlertDialog dialog = download(2);
        // Row index 2 is the third map, hence the link ending in 3.
        assertEquals("Descargando: url_map_3", ShadowToast.getTextOfLatestToast());
        assertEquals("Importar Mapa", shadowOf(dialog).getTitle());
        // Each click builds a new dialog rather than reusing the earlier one.
        assertNotSame(dialog, download(0));
        assertEquals("Descargando: url_map_1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void importToastsAndCancelOnlyCloses() {
        download(4).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mapa importado.", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = download(5);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Two download toasts plus one import toast; cancel adds none.
        assertEquals(3, ShadowToast.shownToastCount());
    }
}
