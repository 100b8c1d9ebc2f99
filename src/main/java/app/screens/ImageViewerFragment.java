package app.screens;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.view.MyContentShower;

import java.util.ArrayList;
import java.util.List;

import app.coins.ImageBatchLoader;
import app.coins.LinkTextParser.SegmentList;
import app.coins.LinkTextParser.TextSegment;
import app.ui.fragment.BaseFragment;

public class ImageViewerFragment extends BaseFragment {

    public ViewPager pager;

    @Override
    public int getLayoutResId() {
        return R.layout.ce4;
    }

    @Override
    public void initViews() {

        pager = findViewById(R.id.view_pager);
        SegmentList listToShow = (SegmentList) getArguments().getSerializable("page");
        List<String> urls = new ArrayList<String>();
        // Null when opened by OpenImageListener, which passes only "url"; then the pager holds one
        // page.
        if (listToShow == null) {
            urls.add(getArguments().getString("url"));
        } else {
            urls = new ArrayList<>();
            // The text of every segment is used as a URL, whatever its kind.
            for (TextSegment singleSegment : listToShow.segments) {
                urls.add(singleSegment.text);
            }
        }
        pager.setAdapter(new ImagePagerAdapter(getActivity(), urls));
        // The pager always opens on the first URL.
        pager.setCurrentItem(0);
    }

    @Override
    public void releaseViews() {
    }

    public class ImagePagerAdapter extends PagerAdapter {

        public FragmentActivity activity;
        public List<String> urls;

        public ImagePagerAdapter(FragmentActivity activity, List<String> urls) {
            this.activity = activity;
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page key is the page view itself, so a reference comparison matches a view to
            // its page.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // This removes the view that instantiateItem added for this position.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View imageLayout;
            if (!urls.get(position).contains("www.youtube.com")) {
                PhotoView photoView = new PhotoView(container.getContext());
                imageLayout = photoView;
                // Pinch zoom is capped at five times the fitted size.
                photoView.getAttacher().setMaximumScale(5.f);
                Glide.with(activity).load(urls.get(position)).into(photoView);
            } else {
                MyContentShower imageView = new MyContentShower(activity);
                imageLayout = imageView;
                // A separate one-image batch is created for each such page, and it has no finish
                // callback.
                ImageBatchLoader imageBatchLoader = new ImageBatchLoader(activity);
                imageBatchLoader.addImage(imageView, urls.get(position));
                imageBatchLoader.loadAll();
            }
            // The page fills the pager in both dimensions and is returned as its own key object.
            container.addView(imageLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageLayout;
        }
    }

}
