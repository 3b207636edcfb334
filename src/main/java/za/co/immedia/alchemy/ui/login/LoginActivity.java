/*
 * Reads a phone number and password from the login form and sends them to the server's sign-in
 * call off the main thread. On success it stores the returned user as JSON in the settings and
 * opens the home screen. The continue button is the only trigger. It is disabled while a request
 * is out and enabled again only on failure, because success finishes the activity. The tab to open
 * is passed through: whatever SELECTED_TAB this activity was started with goes on to the home
 * screen, with the messages tab as the default.
 */
package za.co.immedia.alchemy.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.databinding.FragmentLoginBinding;
import za.co.immedia.alchemy.di.interfaces.AlchemyComponent;
import za.co.immedia.alchemy.interactors.UserAccountInteractorImpl;
import za.co.immedia.alchemy.remote.ApiErrors;
import za.co.immedia.alchemy.remote.RestClient;
import za.co.immedia.alchemy.remote.api.UserApi;
import za.co.immedia.alchemy.ui.base.BaseActivity;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.helperkit.utils.Settings;

/**
 * Signs the user in at the server with a phone number and password, keeps the user in the settings and
 * returns to the home screen's tab named by SELECTED_TAB.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Intent extra key holding a tab's menu item id. It is read from this activity's own intent
     * and written, under the same key, to the home intent.
     */
    public static final String SELECTED_TAB = "extra_selected_tab";

    private FragmentLoginBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.continueButton.setOnClickListener(v -> signIn());
    }

    @Override
    protected void setupComponent(AlchemyComponent appComponent) {
        // Nothing to inject
    }

    private void signIn() {
        // The text is trimmed and then one leading zero is dropped, so the picker's country code
        // can go in front of the number. For example, " 0821234567" with a picker showing +27 is
        // sent as "+27821234567".
        String number = String.valueOf(binding.phoneEditText.getText()).trim().replaceFirst("^0", "");
        String password = String.valueOf(binding.passwordEditText.getText());
        // Empty fields are rejected here with the generic failure message, and no request is made.
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.login_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> credentials = new HashMap<>();
        credentials.put("phoneNumber", binding.countryCodePicker.getSelectedCountryCodeWithPlus() + number);
        credentials.put("password", password);
        // Disabled before subscribing so repeated taps cannot start parallel sign-ins.
        binding.continueButton.setEnabled(false);
        // The request runs on the io scheduler and both callbacks run on the main thread, which
        // the view and Toast calls below need.
        RestClient.create(this, UserApi.class).signIn(credentials)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // Gson serializes the whole user object returned and stores it as a string
                    // under UserAccountInteractorImpl.USER_KEY.
                    new Settings(this).setString(UserAccountInteractorImpl.USER_KEY, new Gson().toJson(user));
                    Intent home = new Intent(this, HomeActivity.class);
                    // Passes on the tab the caller asked for, or the messages tab when the extra
                    // is absent.
                    home.putExtra(SELECTED_TAB, getIntent().getIntExtra(SELECTED_TAB, R.id.navigation_messages));
                    // With CLEAR_TOP, if a home activity is already in the task, the activities
                    // above it are closed and the intent goes to that home activity.
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(home);
                    finish();
                }, error -> {
                    binding.continueButton.setEnabled(true);
                    // Re-enabling the button lets the user correct the input and try again after
                    // any failure.
                    Toast.makeText(this, ApiErrors.of(this, error).getMessage(), Toast.LENGTH_SHORT).show();
                });
    }
}
