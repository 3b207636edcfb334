package za.co.immedia.alchemy.remote.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroup;
import za.co.immedia.alchemy.models.chat.chatgroup1_7.ChatGroupResponse;
import za.co.immedia.helperkit.model.SmartBillboardModel;

/**
 * The server's chat groups, the user's membership of them and their featured campaigns; userId is null when signed out.
 */
public interface ChatApi {

    @GET("chatgroups")
    Observable<ChatGroupResponse> getChatGroups(@Query("userId") String userId, @Query("types") String types);

    @POST("chatgroups/{id}/{action}")
    Observable<ChatGroup> updateMembership(@Path("id") String groupId, @Path("action") String action, @Query("userId") String userId);

    @GET("chatgroups/{id}/campaigns")
    Observable<List<SmartBillboardModel>> getFeaturedChatCampaigns(@Path("id") String groupId);
}
