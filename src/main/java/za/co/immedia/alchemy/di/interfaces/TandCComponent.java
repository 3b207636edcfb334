/*
 * Declares the component that injects ChatActivity, using AlchemyModule and TandCModule with
 * AlchemyComponent as a dependency.
 */
package za.co.immedia.alchemy.di.interfaces;

import dagger.Component;
import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.TandCModule;
import za.co.immedia.alchemy.ui.chat.information.ChatActivity;

/**
 * The chat group screen's component.
 */
@Component(dependencies = AlchemyComponent.class, modules = {AlchemyModule.class, TandCModule.class})
public interface TandCComponent {

    // Fills ChatActivity's injected members from this component's two modules.
    void inject(ChatActivity activity);
}
