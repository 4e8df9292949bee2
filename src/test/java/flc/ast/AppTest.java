package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import flc.ast.utils.LevelUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/**
 * Base of the tests: utilcode starts on each test's application, as its provider does on a device;
 * stored progress and lists start empty, and RxUtil's background work runs in
 * place, so its results are there once the main looper is idled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void reset() {
        Utils.init(RuntimeEnvironment.getApplication());
        LevelUtils.prefs.clear(true);
        LevelUtils.preferences.clear(true);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /** Runs the main thread's work, the refresh layout's delayed refresh included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The text of the toast shown back toasts before the latest; ToastUtils puts it in its own view. */
    public static String toast(int back) {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        return shown.size() <= back ? null : ((TextView) shown.get(shown.size() - 1 - back).getView().findViewById(android.R.id.message)).getText().toString();
    }
}
