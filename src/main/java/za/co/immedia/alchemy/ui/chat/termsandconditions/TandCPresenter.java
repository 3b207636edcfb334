package za.co.immedia.alchemy.ui.chat.termsandconditions;

/**
 * Fetches the signed-in user to see whether updated terms wait for acceptance, records the acceptance or
 * signs the user out.
 */
public interface TandCPresenter {

    void fetchUser();

    void updateUser(String currentTimeStamp, String email);

    void signOutUser();
}
