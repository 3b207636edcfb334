/*
 * Reads a serialized list of billboards from its intent and shows each one on its own ViewPager
 * page. A "current / total" indicator stays in step with the selected page. The adapter builds
 * each page on demand with billboardView, which uses the phone layout for the type "phone" and the
 * url layout for every other type. It also wires the tap action and loads the image with Glide.
 * Tapping a url page opens its address with ACTION_VIEW. A phone page's call button opens the
 * dialer with ACTION_DIAL, so the user still places the call.
 */
package za.co.immedia.smartbillboards;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

import za.co.immedia.helperkit.model.SmartBillboardModel;
import za.co.immedia.smartbillboards.databinding.FragmentPhoneBinding;
import za.co.immedia.smartbillboards.databinding.FragmentUrlBinding;
import za.co.immedia.smartbillboards.databinding.ViewBillboardImageBinding;
import za.co.immedia.smartbillboards.databinding.ViewPageIndicatorBinding;

/**
 * Shows the smart billboards it is given (the list under the string smart_billboards_list), one page each: a
 * url billboard opens its address when tapped, a phone billboard calls its number from its button.
 */
public class SmartBillboardsActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and indexed by the pager adapter. Its size gives both the page count
     * and the total shown.
     */
    private List<SmartBillboardModel> billboards;
    /**
     * Bound to the indicator view already inside the activity layout, not inflated separately.
     */
    private ViewPageIndicatorBinding pageIndicator;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_billboards);
        // The extra's key is itself a string resource, so the sender must use the same resource
        // value. The cast is unchecked because the extra comes back as a plain Serializable.
        billboards = (List<SmartBillboardModel>) getIntent().getSerializableExtra(getString(R.string.smart_billboards_list));

        pageIndicator = ViewPageIndicatorBinding.bind(findViewById(R.id.page_indicator));
        // The total is fixed at the list size because the list is never changed after this.
        pageIndicator.totalPages.setText(String.valueOf(billboards.size()));
        // Set by hand because onPageSelected fires only when the page changes, not for the first
        // page shown.
        showPage(0);

        ViewPager pager = findViewById(R.id.billboards_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return billboards.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own view, as instantiateItem returns the view it
                // adds.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = billboardView(container, billboards.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes a page that the pager has dropped, for example once it leaves the
                // offscreen range.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator in step with swipes.
                showPage(position);
            }
        });
    }

    private void showPage(int position) {
        // Pages are counted from one for the user, so position 0 shows "1".
        pageIndicator.currentPage.setText(String.valueOf(position + 1));
    }

    private View billboardView(ViewGroup container, SmartBillboardModel billboard) {
        LayoutInflater inflater = getLayoutInflater();
        ViewBinding page;
        ViewBillboardImageBinding image;
        // Any type other than "phone", null included, gets the url layout.
        if ("phone".equals(billboard.getType())) {
            FragmentPhoneBinding phone = FragmentPhoneBinding.inflate(inflater, container, false);
            phone.callButton.setOnClickListener(v ->
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + billboard.getPhoneNumber()))));
            page = phone;
            // Both layouts contain the same image binding, so the image code after the branch
            // serves either page type.
            image = phone.billboard;
        } else {
            FragmentUrlBinding url = FragmentUrlBinding.inflate(inflater, container, false);
            url.billboardBackground.setOnClickListener(v ->
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(billboard.getUrl()))));
            page = url;
            image = url.billboard;
        }
        // The title doubles as the image's content description for accessibility services.
        image.billboardImageView.setContentDescription(billboard.getTitle());
        // Glide loads the image asynchronously, tied to this activity's lifecycle.
        Glide.with(this).load(billboard.getImageUrl()).into(image.billboardImageView);
        return page.getRoot();
    }
}
