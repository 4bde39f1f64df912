package carol.round.roundphotoeditor;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages through a fixed list of ImageViews. Each view is also its own page key, so
 * isViewFromObject compares identity.
 */
class ImagePagerAdapter extends PagerAdapter {
    static int currentPosition;
    ImageView currentView;
    private List views;

    public ImagePagerAdapter(List list) {
        this.views = list;
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        this.currentView = (ImageView) this.views.get(i);
        // Holds the last page instantiated, which is not necessarily the page on screen.
        currentPosition = i;
        viewGroup.addView(this.currentView);
        return this.currentView;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) this.views.get(i));
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
