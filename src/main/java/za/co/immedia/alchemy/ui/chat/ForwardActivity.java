package za.co.immedia.alchemy.ui.chat;

import android.os.Bundle;

import androidx.annotation.Nullable;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.di.interfaces.AlchemyComponent;
import za.co.immedia.alchemy.ui.base.BaseActivity;

/**
 * Hosts the forward screens in fragment_container, starting with the group list for the message
 * and its group given as extras.
 */
public class ForwardActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forward);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ForwardGroupFragment.newInstance(
                            getIntent().getStringExtra(ForwardGroupFragment.EXTRA_FORWARDED_PARENT),
                            getIntent().getStringExtra(ForwardGroupFragment.EXTRA_FORWARDED_MESSAGE)))
                    .commit();
        }
    }

    @Override
    protected void setupComponent(AlchemyComponent appComponent) {
        // Nothing to inject
    }
}
