/*
 * Robolectric tests open each list screen, check how many entries its adapter holds, and check
 * which screen a tap on the first entry starts. The helpers open() and tapFirst() are shared by
 * every test. open() sets up an activity and calls idle() before any assertion runs. tapFirst()
 * reads the next started activity from the Robolectric shadow. The care screen test also drives
 * the SmartRefreshLayout through load-more, refresh and a failed result.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.listener.MaintananceListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.*;

import org.junit.*;
import org.robolectric.*;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

public class ListTest extends AppTest {

    /**
     * Robolectric takes the activity through its startup to the resumed state, then idle() is
     * called, so the caller's assertions see the list as loaded.
     */
    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.setupActivity(screen);
        idle();
        return activity;
    }

    /** Taps the first entry and gives the screen it opens. */
    static String tapFirst(BaseAc<?> activity, BaseQuickAdapter<?, ?> adapter) {
        // The decor view is passed only because onItemClick takes a view, and position 0 is the
        // first entry. The click must start an activity, otherwise getNextStartedActivity returns
        // null and the next call throws.
        activity.onItemClick(adapter, activity.getWindow().getDecorView(), 0);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void careArticlesPageRefreshAndOpen() {
        MaintananceActivity care = open(MaintananceActivity.class);
        BaseQuickAdapter<StkResBean, ?> adapter = MaintananceActivity.getMaintenanceAdapter(care);
        SmartRefreshLayout layout = care.findViewById(R.id.refreshLayout);
        assertEquals(10, adapter.getData().size());
        // Load more adds one entry to the 10 first loaded, giving 11, and refresh then reloads
        // back to 10.
        layout.autoLoadMore();
        idle();
        assertEquals(11, adapter.getData().size());
        layout.autoRefresh();
        idle();
        assertEquals(10, adapter.getData().size());

        // Only the refresh animation starts, so the layout is refreshing when the listener reports
        // the failure. The test then expects the toast with that message, the state back at None,
        // and the 10 entries kept.
        layout.autoRefreshAnimationOnly();
        idle();
        new MaintananceListener(care).onResult(false, "网络错误", null);
        idle();
        assertEquals("网络错误", toast(0));
        assertEquals(RefreshState.None, layout.getState());
        assertEquals(10, adapter.getData().size());

        assertEquals(BaseWebviewActivity.class.getName(), tapFirst(care, adapter));
    }

    @Test
    public void categoriesOpenAsArticles() {
        ClassifyActivity classify = open(ClassifyActivity.class);
        assertEquals(10, ClassifyActivity.getClassifyAdapter(classify).getData().size());
        assertEquals(BaseWebviewActivity.class.getName(), tapFirst(classify, ClassifyActivity.getClassifyAdapter(classify)));
    }

    @Test
    public void flowersOpenTheirPicture() {
        FlowerActivity flower = open(FlowerActivity.class);
        assertEquals(10, FlowerActivity.getFlowerAdapter(flower).getData().size());
        assertEquals(PreviewActivity.class.getName(), tapFirst(flower, FlowerActivity.getFlowerAdapter(flower)));
        // The preview screen takes its picture from the static PreviewActivity.mUrl, so it must
        // equal the url of the first flower.
        assertEquals(FlowerActivity.getFlowerAdapter(flower).getItem(0).getUrl(), PreviewActivity.mUrl);
    }

    @Test
    public void showMoreListsAllOfOneKind() {
        // type is static and read when the screen opens, so it is set before each open(). 0 lists
        // 11 articles that open as web pages, and 1 lists 12 flowers that open the preview.
        ShowMoreActivity.type = 0;
        ShowMoreActivity more = open(ShowMoreActivity.class);
        assertEquals(11, ShowMoreActivity.getClassifyAdapter(more).getData().size());
        assertEquals(BaseWebviewActivity.class.getName(), tapFirst(more, ShowMoreActivity.getClassifyAdapter(more)));
        ShowMoreActivity.type = 1;
        more = open(ShowMoreActivity.class);
        assertEquals(12, ShowMoreActivity.getFlowerAdapter(more).getData().size());
        assertEquals(PreviewActivity.class.getName(), tapFirst(more, ShowMoreActivity.getFlowerAdapter(more)));
    }
}
