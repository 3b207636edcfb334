package za.co.immedia.alchemy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import za.co.immedia.alchemy.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsAndShowsItsNavigation() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        assertEquals(View.VISIBLE, navigation.getVisibility());
        assertTrue(navigation.getMenu().findItem(R.id.navigation_messages).isVisible());
        assertEquals(R.id.navigation_messages, navigation.getSelectedItemId());
    }
}
