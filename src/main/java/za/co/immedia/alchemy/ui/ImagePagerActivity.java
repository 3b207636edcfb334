/*
 * Builds its layout in code: a vertical LinearLayout with a ViewPager above a description
 * TextView. The pager's adapter makes one ImageView per URL, loads it with Glide and removes it
 * when the pager drops that page. The URLs, title and description come from the intent's extras.
 */
package za.co.immedia.alchemy.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

/**
 * Shows photos one page each (extra PHOTO_URLS) under their title (TITLE), with their description (DESCRIPTION).
 */
public class ImagePagerActivity extends AppCompatActivity {

    public static final String EXTRA_TITLE = "za.co.immedia.alchemy.extra.TITLE";
    public static final String EXTRA_PHOTO_URLS = "za.co.immedia.alchemy.extra.PHOTO_URLS";
    public static final String EXTRA_DESCRIPTION = "za.co.immedia.alchemy.extra.DESCRIPTION";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is missing; getCount then gives 0 and no page is made.
        String[] urls = getIntent().getStringArrayExtra(EXTRA_PHOTO_URLS);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls == null ? 0 : urls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a view matches
                // only its own key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePagerActivity.this);
                // Glide loads asynchronously and sets the image once it arrives.
                Glide.with(image).load(urls[position]).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // ViewPager calls this for pages beyond its offscreen limit, one on each side by
                // default.
                container.removeView((View) object);
            }
        });
        // Height 0 with weight 1 gives the pager all the height the description leaves.
        layout.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        TextView description = new TextView(this);
        description.setText(getIntent().getStringExtra(EXTRA_DESCRIPTION));
        layout.addView(description);
        setContentView(layout);
    }
}
