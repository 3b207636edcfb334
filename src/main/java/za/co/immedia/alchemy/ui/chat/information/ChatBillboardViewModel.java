/*
 * Runs the featured-campaigns request on an IO thread and publishes the answer on the main thread
 * through billboardData. A failure is only logged and leaves the last value in place.
 */
package za.co.immedia.alchemy.ui.chat.information;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import za.co.immedia.alchemy.App;
import za.co.immedia.alchemy.remote.RestClient;
import za.co.immedia.alchemy.remote.api.ChatApi;
import za.co.immedia.alchemy.utils.FileLog;
import za.co.immedia.helperkit.model.SmartBillboardModel;

/**
 * The featured campaigns (smart billboards) of a chat group, fetched from the server.
 */
public class ChatBillboardViewModel extends ViewModel {

    private final MutableLiveData<List<SmartBillboardModel>> billboardData = new MutableLiveData<>();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public LiveData<List<SmartBillboardModel>> getBillboardData() {
        return billboardData;
    }

    public void getFeaturedChatCampaigns(String groupId) {
        // Each call adds a new request and earlier ones are not cancelled, so whichever answers
        // last sets the value.
        subscriptions.add(RestClient.create(App.getInstance(), ChatApi.class).getFeaturedChatCampaigns(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(billboardData::setValue, FileLog::e));
    }

    @Override
    protected void onCleared() {
        // Unsubscribes pending requests so that none delivers after the ViewModel is gone.
        subscriptions.clear();
    }
}
