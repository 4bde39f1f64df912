/*
 * Pages through a fixed list of prebuilt ImageViews. Each view is added to the pager when needed
 * and removed when the pager releases it.
 */
package carol.round.roundphotoeditor;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

class ImagePagerAdapter extends PagerAdapter {
    /**
     * This field is static and holds the last instantiated page. Because the pager preloads pages,
     * that can be a neighbour of the page on screen.
     */
    static int currentPosition;
    ImageView currentView;
    private List views;

    public ImagePagerAdapter(List views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        this.currentView = (ImageView) this.views.get(position);
        currentPosition = position;
        viewGroup.addView(this.currentView);
        return this.currentView;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((View) this.views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the view itself as the key.
        return view == object;
    }
}
