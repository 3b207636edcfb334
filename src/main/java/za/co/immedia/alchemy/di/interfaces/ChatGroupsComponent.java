/*
 * Declares the component that injects ChatGroupsFragment, using AlchemyModule and ChatGroupsModule
 * and depending on AlchemyComponent.
 */
package za.co.immedia.alchemy.di.interfaces;

import dagger.Component;
import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.ChatGroupsModule;
import za.co.immedia.alchemy.ui.chat.ChatGroupsFragment;

/**
 * The chat groups list's component.
 */
@Component(dependencies = AlchemyComponent.class, modules = {AlchemyModule.class, ChatGroupsModule.class})
public interface ChatGroupsComponent {

    // Fills the fragment's injected members from this component's modules.
    void inject(ChatGroupsFragment fragment);
}
