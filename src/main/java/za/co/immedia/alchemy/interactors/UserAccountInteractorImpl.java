/*
 * Reads the signed-in user as JSON stored in the settings under USER_KEY and parses it with Gson
 * on every call. Signed-in status is simply whether that parse yields a non-null user.
 */
package za.co.immedia.alchemy.interactors;

import android.content.Context;

import com.google.gson.Gson;

import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.models.user.User;
import za.co.immedia.helperkit.utils.Settings;

/**
 * Keeps the signed-in user in the settings under USER_KEY; signed out when there is none.
 */
public class UserAccountInteractorImpl implements UserAccountInteractor {

    public static final String USER_KEY = "preferences.user";

    private final Settings settings;

    public UserAccountInteractorImpl(Context context) {
        settings = new Settings(context);
    }

    @Override
    public boolean isUserSignedIn() {
        // Parses the stored JSON each time, since no user is cached.
        return getUser() != null;
    }

    @Override
    public User getUser() {
        // A new Gson is made per call. A null stored string makes fromJson return null, which
        // counts as signed out.
        return new Gson().fromJson(settings.getString(USER_KEY), User.class);
    }
}
