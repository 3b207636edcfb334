/*
 * Builds the terms update presenter from the view passed at construction, together with the
 * context, user account interactor and CompositeSubscription supplied by AlchemyModule in the same
 * component.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import rx.subscriptions.CompositeSubscription;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.ui.chat.termsandconditions.TandCPresenter;
import za.co.immedia.alchemy.ui.chat.termsandconditions.TandCPresenterImpl;
import za.co.immedia.alchemy.ui.chat.termsandconditions.TandCView;

/**
 * Provides the terms update's presenter.
 */
@Module
public class TandCModule {

    private final TandCView view;

    public TandCModule(TandCView view) {
        this.view = view;
    }

    /**
     * The component needs AlchemyModule to satisfy these three parameters. Each call returns a new
     * presenter bound to the stored view.
     */
    @Provides
    TandCPresenter provideTandCPresenter(Context context, UserAccountInteractor userAccountInteractor,
                                         CompositeSubscription compositeSubscription) {
        return new TandCPresenterImpl(view, context, userAccountInteractor, compositeSubscription);
    }
}
