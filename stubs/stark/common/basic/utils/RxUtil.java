package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for the stark library's RxUtil: doBackground runs on RxJava's io scheduler, and accept
 * gets each value it emits on the main thread.
 */
public final class RxUtil {

    public interface Callback {

        void doBackground(ObservableEmitter e);

        void accept(Object o);
    }

    public static void create(Callback callback) {
        Observable.create(callback::doBackground).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(callback::accept);
    }
}
