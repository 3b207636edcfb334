/*
 * onCreate builds a default CustomTabsIntent for subclasses to open links with. It then calls
 * setupComponent with the application's Dagger component, and each subclass must implement that
 * method.
 */
package za.co.immedia.alchemy.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import za.co.immedia.alchemy.App;
import za.co.immedia.alchemy.di.interfaces.AlchemyComponent;
import za.co.immedia.alchemy.utils.TenantConfigurationHelper;

/**
 * The base of the app's activities: each sets up its Dagger component from the application's.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public CustomTabsIntent customTabsIntent;

    protected final TenantConfigurationHelper mTenantConfigurationHelper = new TenantConfigurationHelper();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customTabsIntent = new CustomTabsIntent.Builder().build();
        // Runs during super.onCreate, so a subclass's injected fields are ready as soon as its own
        // call to super.onCreate returns.
        setupComponent(App.getInstance().getComponent());
    }

    protected abstract void setupComponent(AlchemyComponent appComponent);
}
