/*
 * Signs in on the login screen against a local server. The first attempt, with a wrong password,
 * must produce the error toast. The second, on the same screen with only the password changed,
 * must finish the screen, store user u1 and start HomeActivity.
 */
package za.co.immedia.alchemy.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.interactors.UserAccountInteractorImpl;
import za.co.immedia.alchemy.server.AppServer;
import za.co.immedia.alchemy.testing.Await;
import za.co.immedia.alchemy.ui.home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void signsInAtTheServerAndReturnsHome() throws Exception {
        AppServer server = AppServer.startForApp(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CountryCodePicker) login.findViewById(R.id.country_code_picker)).setCountryForPhoneCode(27);
        ((EditText) login.findViewById(R.id.phone_edit_text)).setText("0821234567");
        ((EditText) login.findViewById(R.id.password_edit_text)).setText("wrong");
        login.findViewById(R.id.continue_button).performClick();
        // The failed attempt is awaited through its toast before the password is changed, so the
        // second click is not sent while the first request is still pending.
        Await.until(() -> "Wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) login.findViewById(R.id.password_edit_text)).setText("secret");
        login.findViewById(R.id.continue_button).performClick();
        // Finishing is the sign that sign-in succeeded, and the stored user and started intent are
        // read only after it.
        Await.until(login::isFinishing);
        assertEquals("u1", new UserAccountInteractorImpl(login).getUser().id);
        // The Robolectric shadow records the intent the activity started, and its component must
        // name HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        server.stop();
    }
}
