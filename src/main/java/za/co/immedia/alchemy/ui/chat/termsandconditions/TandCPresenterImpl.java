/*
 * Keeps the stored user in step with the server's answers. A fetch and a terms update both rewrite
 * the user JSON under USER_KEY, and sign-out clears it. A fetched user with termsUpdated set makes
 * the view ask for acceptance. Acceptance sends the timestamp and email back, and the view learns
 * whether it succeeded.
 */
package za.co.immedia.alchemy.ui.chat.termsandconditions;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import za.co.immedia.alchemy.interactors.UserAccountInteractorImpl;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.models.user.User;
import za.co.immedia.alchemy.remote.ApiErrors;
import za.co.immedia.alchemy.remote.RestClient;
import za.co.immedia.alchemy.remote.api.UserApi;
import za.co.immedia.alchemy.utils.FileLog;
import za.co.immedia.helperkit.utils.Settings;

/**
 * Asks the server for the signed-in user and its terms; the user kept in the settings follows the answers.
 */
public class TandCPresenterImpl implements TandCPresenter {

    private final TandCView view;
    private final Context context;
    private final UserAccountInteractor userAccountInteractor;
    private final CompositeSubscription compositeSubscription;

    public TandCPresenterImpl(TandCView view, Context context, UserAccountInteractor userAccountInteractor,
                              CompositeSubscription compositeSubscription) {
        this.view = view;
        this.context = context;
        this.userAccountInteractor = userAccountInteractor;
        this.compositeSubscription = compositeSubscription;
    }

    @Override
    public void fetchUser() {
        User user = userAccountInteractor.getUser();
        // Without a signed-in user nothing is requested.
        if (user == null) {
            return;
        }
        // A failed fetch is only logged, and the view hears nothing.
        compositeSubscription.add(api().getUser(user.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fetched -> {
                    // The fetched user is stored before the prompt decision, whether or not the
                    // terms changed.
                    saveUser(fetched);
                    if (fetched.termsUpdated) {
                        view.showUpdateTermsAndConditions(fetched.email);
                    }
                }, FileLog::e));
    }

    @Override
    public void updateUser(String currentTimeStamp, String email) {
        // The request body is a two-entry map: termsAcceptedAt with the given timestamp, and
        // email.
        Map<String, String> update = new HashMap<>();
        update.put("termsAcceptedAt", currentTimeStamp);
        update.put("email", email);
        // The indicator started here is stopped on both the success and the failure path.
        view.startLoadingIndicator();
        compositeSubscription.add(api().updateUser(userAccountInteractor.getUser().id, update)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updated -> {
                    saveUser(updated);
                    view.acceptedPolicies(true);
                    view.stopLoadingIndicator();
                }, error -> {
                    view.acceptedPolicies(false);
                    view.stopLoadingIndicator();
                    view.showToast(ApiErrors.of(context, error).getMessage());
                }));
    }

    @Override
    public void signOutUser() {
        // Sign-out ends the same way whether or not the server call succeeds: the error is logged
        // and the local user is still cleared.
        compositeSubscription.add(api().signOut(userAccountInteractor.getUser().id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> signedOut(), error -> {
                    FileLog.e(error);
                    signedOut();
                }));
    }

    private void signedOut() {
        // Writes null under USER_KEY, the key saveUser fills, before the view goes home.
        new Settings(context).setString(UserAccountInteractorImpl.USER_KEY, null);
        view.goToHome();
    }

    private void saveUser(User user) {
        new Settings(context).setString(UserAccountInteractorImpl.USER_KEY, new Gson().toJson(user));
    }

    private UserApi api() {
        // A new client is created for every call.
        return RestClient.create(context, UserApi.class);
    }
}
