/*
 * Supplies three things to the components that list this module: the context passed to its
 * constructor, a CompositeSubscription, and a UserAccountInteractorImpl built on that same
 * context.
 */
package za.co.immedia.alchemy.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import rx.subscriptions.CompositeSubscription;
import za.co.immedia.alchemy.interactors.UserAccountInteractorImpl;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;

/**
 * Provides what every screen's component shares.
 */
@Module
public class AlchemyModule {

    private final Context context;

    public AlchemyModule(Context context) {
        this.context = context;
    }

    @Provides
    Context provideContext() {
        return context;
    }

    /**
     * Unscoped and builds a new instance on each call, so every injection point gets its own
     * subscription container.
     */
    @Provides
    CompositeSubscription provideCompositeSubscription() {
        return new CompositeSubscription();
    }

    @Provides
    UserAccountInteractor provideUserAccountInteractor() {
        return new UserAccountInteractorImpl(context);
    }
}
