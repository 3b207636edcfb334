package za.co.immedia.alchemy.di.interfaces;

import dagger.Component;
import za.co.immedia.alchemy.di.AlchemyModule;

/**
 * The application's component, on which each screen's component depends.
 */
@Component(modules = AlchemyModule.class)
public interface AlchemyComponent {
}
