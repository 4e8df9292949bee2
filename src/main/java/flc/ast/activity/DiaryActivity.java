/*
 * Composes a diary entry. The add button asks for storage read permission through
 * DiaryPermissionCallback, and the picker returns up to three image paths, which are shown in
 * three image views. Save shows a progress dialog while DiarySaveCallback runs in the background
 * via RxUtil. The stored list is loaded from the data preferences in initData, and the static
 * getters give the callbacks the chosen images and that list.
 */
package flc.ast.activity;

import app.listener.DiaryPermissionCallback;
import app.listener.DiarySaveCallback;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.DiaryBean;
import flc.ast.databinding.ActivityDiaryBinding;
import flc.ast.utils.LevelUtils;

import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Writes a diary entry with up to three pictures chosen in SelectPicActivity, and saves it to the
 * stored list, newest first.
 */
public class DiaryActivity extends BaseAc<ActivityDiaryBinding> {

    /**
     * Holds exactly three slots once a pick returns, with null for an empty slot; stays null until
     * the first pick.
     */
    private String[] imageList;

    /**
     * Each chosen image's index in the picker's list, -1 for an empty slot, so a later pick can
     * restore the choice.
     */
    private int[] imageListPos;

    private List<DiaryBean> diaryList;

    public static String[] getImageList(DiaryActivity activity) {
        return activity.imageList;
    }

    public static int[] getImageListPos(DiaryActivity activity) {
        return activity.imageListPos;
    }

    public static List<DiaryBean> getDiaryList(DiaryActivity activity) {
        return activity.diaryList;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_diary;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvAdd.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The "[]" default makes an empty store parse to an empty list rather than null.
        diaryList = GsonUtils.fromJson(LevelUtils.preferences.getString("key_save_diary_list", "[]"), GsonUtils.getListType(DiaryBean.class));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.tvAdd) {
            StkPermissionHelper.request(new DiaryPermissionCallback(this), Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (view.getId() == R.id.tvSave) {
            showDialog("保存中...");
            RxUtil.create(new DiarySaveCallback(this));
        }
    }

    /**
     * The picker hands back three paths (null for an empty slot) and their positions in its list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier images and arrays as they were.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            imageList = data.getStringArrayExtra("imageList");
            imageListPos = data.getIntArrayExtra("imageListPos");
            ImageView[] pictures = {mDataBinding.ivPic1, mDataBinding.ivPic2, mDataBinding.ivPic3};
            // Reads slots 0 to 2 of imageList, which the picker always fills to length three.
            for (int i = 0; i < pictures.length; i++) {
                Glide.with(this).load(imageList[i]).into(pictures[i]);
            }
        }
    }
}
