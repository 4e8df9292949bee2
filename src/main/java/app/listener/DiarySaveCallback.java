/*
 * Saves a new diary entry. doBackground reads the typed text, stamps it with today's date and the
 * current time, prepends it to the activity's diary list, stores the whole list as JSON in
 * preferences, and then emits a value. accept ignores that value; it closes the dialog, shows a
 * success toast and finishes the activity.
 */
package app.listener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.M_2;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.DiaryActivity;
import flc.ast.bean.DiaryBean;
import flc.ast.utils.LevelUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import stark.common.basic.utils.RxUtil;

public final class DiarySaveCallback implements RxUtil.Callback {

    public final DiaryActivity activity;

    public DiarySaveCallback(DiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        String content = activity.mDataBinding.etContent.getText().toString().trim();
        // 按线程缓存的日期格式
        long dayMillis = System.currentTimeMillis();
        // Formats are looked up in this map by their pattern string; on a miss, a new
        // SimpleDateFormat is created and stored under that pattern for later calls.
        Map dayFormats = M_2.a.get();
        DateFormat dayFormat = (SimpleDateFormat) dayFormats.get("yyyy-MM-dd");
        if (dayFormat == null) {
            dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            dayFormats.put("yyyy-MM-dd", dayFormat);
        }
        String dayTemp = dayFormat.format(new Date(dayMillis));
        long timeMillis = System.currentTimeMillis();
        Map timeFormats = M_2.a.get();
        DateFormat timeFormat = (SimpleDateFormat) timeFormats.get("HH:mm");
        if (timeFormat == null) {
            timeFormat = new SimpleDateFormat("HH:mm");
            timeFormats.put("HH:mm", timeFormat);
        }
        String timeTemp = timeFormat.format(new Date(timeMillis));
        //添加列表
        DiaryBean diaryBean;
        // When no images were chosen, the entry gets three null image slots instead.
        if (DiaryActivity.getImageList(activity) == null) {
            diaryBean = new DiaryBean(content, dayTemp, timeTemp, new String[]{null, null, null});
        } else {
            diaryBean = new DiaryBean(content, dayTemp, timeTemp, DiaryActivity.getImageList(activity));
        }
        // Index 0 puts the newest entry first. The full list, not just the new entry, is
        // serialized, so the stored JSON replaces the previous value under that key.
        DiaryActivity.getDiaryList(activity).add(0, diaryBean);
        LevelUtils.preferences.put("key_save_diary_list", GsonUtils.toJson(DiaryActivity.getDiaryList(activity)));
        e.onNext("");
    }

    @Override
    public void accept(Object o) {
        activity.dismissDialog();
        ToastUtils.showShort("保存成功");
        ActivityUtils.finishActivity(DiaryActivity.class);
        activity.finish();
    }
}
