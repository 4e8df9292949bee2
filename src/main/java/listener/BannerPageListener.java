/*
 * Keeps LevelNumActivity's page dots in step with the banner. When a page is selected, the dot at
 * page goes back to ic_dot, the dot at the new position gets ic_dot_selected, and page moves to
 * it; the scrolling callbacks do nothing.
 */
package listener;

import android.widget.ImageView;

import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.R;
import flc.ast.activity.LevelNumActivity;

import java.util.List;

import model.NumBean;

/**
 * Moves LevelNumActivity's dots with the banner: the dot of the page shown is marked.
 */
public final class BannerPageListener implements OnPageChangeListener {

    /**
     * Index of the dot now marked; it must start at the page first shown, so that the first change
     * unmarks the right dot.
     */
    public int page;

    public final LevelNumActivity activity;

    public final List<NumBean> numBeans;

    public final ImageView[] dots;

    public BannerPageListener(int page, LevelNumActivity activity, List<NumBean> numBeans, ImageView[] dots) {
        this.page = page;
        this.activity = activity;
        this.numBeans = numBeans;
        this.dots = dots;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        dots[page].setImageResource(R.drawable.ic_dot);
        // position must be a valid index into dots, one dot per page.
        dots[position].setImageResource(R.drawable.ic_dot_selected);
        page = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
