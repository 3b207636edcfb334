/*
 * Declares two reads: the signed-in user, and whether one exists.
 */
package za.co.immedia.alchemy.interactors.interfaces;

import za.co.immedia.alchemy.models.user.User;

/**
 * The signed-in user's account.
 */
public interface UserAccountInteractor {

    boolean isUserSignedIn();

    User getUser();
}
