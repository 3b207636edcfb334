/*
 * Retrofit endpoints for mixed content; each returns an Observable that sends its request when
 * subscribed.
 */
package za.co.immedia.alchemy.remote.api;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;
import za.co.immedia.alchemy.ondemand.pojo.MixFeedMenuModel;
import za.co.immedia.alchemy.remote.model.mix.MixedTabSettings;

/**
 * The server's mixed content: the tabs' settings and the feed menus.
 */
public interface MixApi {

    @GET("mix/tabs/{tab}")
    Observable<MixedTabSettings> getTabSettings(@Path("tab") String tab);

    /**
     * feedId fills the path; feed f1, search jazz and page 2 request
     * mix/feeds/f1/menu?search=jazz&page=2.
     */
    @GET("mix/feeds/{feedId}/menu")
    Observable<MixFeedMenuModel> getFeedMenu(@Path("feedId") String feedId, @Query("search") String search,
                                             @Query("page") int page);
}
