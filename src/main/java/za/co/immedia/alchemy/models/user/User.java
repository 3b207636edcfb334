package za.co.immedia.alchemy.models.user;

/**
 * The signed-in user as the server returns it.
 */
public class User {
    public String id;
    public String phoneNumber;
    public String email;
}
