/*
 * Posts one message map to a chat group as a JSON body and returns the server's reply as a map.
 */
package za.co.immedia.alchemy.remote.api;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * The server's chat group messages.
 */
public interface MessageApi {

    @POST("chatgroups/{groupId}/messages")
    Observable<Map<String, Object>> sendMessage(@Path("groupId") String groupId, @Body Map<String, Object> message);
}
