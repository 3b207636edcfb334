/*
 * Retrofit endpoints for user accounts; each returns an Observable of the user the server answers
 * with.
 */
package za.co.immedia.alchemy.remote.api;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import rx.Observable;
import za.co.immedia.alchemy.models.user.User;

/**
 * The server's users: sign in, the user's account and its terms, sign out.
 */
public interface UserApi {

    /**
     * The map goes as a JSON object of string fields.
     */
    @POST("users/signin")
    Observable<User> signIn(@Body Map<String, String> credentials);

    @GET("users/{id}")
    Observable<User> getUser(@Path("id") String userId);

    /**
     * Sends the update map as the JSON body for the user at id.
     */
    @PUT("users/{id}")
    Observable<User> updateUser(@Path("id") String userId, @Body Map<String, String> update);

    @POST("users/{id}/signout")
    Observable<User> signOut(@Path("id") String userId);
}
