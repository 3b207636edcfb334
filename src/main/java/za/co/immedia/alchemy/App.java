/*
 * Builds the Dagger component and initialises the big image viewer with a Glide loader once, in
 * onCreate, and keeps the App in a static field for global access. Before onCreate runs,
 * getInstance and getComponent return null.
 */
package za.co.immedia.alchemy;

import android.app.Application;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.interfaces.AlchemyComponent;
import za.co.immedia.alchemy.di.interfaces.DaggerAlchemyComponent;

/**
 * The application: holds the app's Dagger component and sets up the image viewer.
 */
public class App extends Application {

    private static App instance;

    private AlchemyComponent component;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before the component is built, so anything that calls getInstance during
        // the build already gets this App.
        instance = this;
        component = DaggerAlchemyComponent.builder()
                .alchemyModule(new AlchemyModule(this))
                .build();
        BigImageViewer.initialize(GlideImageLoader.with(this));
    }

    public AlchemyComponent getComponent() {
        return component;
    }

    public static boolean isGooglePlayServicesAvailable() {
        // Any status other than SUCCESS gives false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(instance) == ConnectionResult.SUCCESS;
    }
}
