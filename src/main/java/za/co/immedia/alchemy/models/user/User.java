package za.co.immedia.alchemy.models.user;

/**
 * The signed-in user as the server returns it.
 */
public class User {
    public String id;
    public String phoneNumber;
    public String email;
    /** The user must accept the updated terms before carrying on. */
    public boolean termsUpdated;
}
