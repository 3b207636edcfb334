package za.co.immedia.alchemy.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh container: pulling down its content calls the OnRefreshListener and shows the
 * refresh spinner until isRefreshing is set back to false.
 */
public class TapRefreshView extends SwipeRefreshLayout {

    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
        @Override
        void onRefresh();
    }

    public TapRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
