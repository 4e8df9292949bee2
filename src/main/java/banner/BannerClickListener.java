package banner;

import com.youth.banner.listener.OnBannerListener;

/**
 * The level banner's page listener. A tap on a page lands on one of its level cells, which
 * LevelNumAdapter handles, so the page itself does nothing.
 */
public final class BannerClickListener implements OnBannerListener {

    @Override
    public void OnBannerClick(Object data, int position) {
    }
}
