/*
 * Builds the chat groups list presenter from two sources: the view held since construction, and
 * the context, user account interactor and CompositeSubscription that AlchemyModule provides in
 * the same component. It also supplies an AnalyticsTracker built on that context.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import rx.subscriptions.CompositeSubscription;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.ui.chat.interfaces.ChatGroupsPresenter;
import za.co.immedia.alchemy.ui.chat.interfaces.ChatGroupsView;
import za.co.immedia.alchemy.ui.chat.presenters.ChatGroupsPresenterImpl;
import za.co.immedia.helperkit.helper.AnalyticsTracker;

/**
 * Provides the chat groups list's presenter.
 */
@Module
public class ChatGroupsModule {

    private final ChatGroupsView view;

    public ChatGroupsModule(ChatGroupsView view) {
        this.view = view;
    }

    /**
     * Each call builds a new presenter. The view is always the one this module was constructed
     * with; the other three arguments come from the component's other modules.
     */
    @Provides
    ChatGroupsPresenter provideChatGroupsPresenter(Context context, UserAccountInteractor userAccountInteractor,
                                                   CompositeSubscription compositeSubscription) {
        return new ChatGroupsPresenterImpl(view, context, userAccountInteractor, compositeSubscription);
    }

    @Provides
    AnalyticsTracker provideAnalyticsTracker(Context context) {
        return new AnalyticsTracker(context);
    }
}
