/*
 * Fills each banner page with one TextView per level in its NumBean range, numbered from 1. Each
 * index is compared with the unlocked count that LevelUtils holds for GameConfig.mode. A click on
 * an open cell sets GamePageActivity.currentLevel before starting the game screen.
 */
package flc.ast.adapter;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.adapter.BannerAdapter;

import flc.ast.GameConfig;
import flc.ast.R;
import flc.ast.activity.GamePageActivity;
import flc.ast.utils.LevelUtils;

import java.util.List;

import model.NumBean;

/**
 * The level banner's pages: a grid of level cells each. A locked cell is grey and only says so; an
 * unlocked one opens GamePageActivity at its level.
 */
public class LevelNumAdapter extends BannerAdapter<NumBean, RecyclerView.ViewHolder> {

    public LevelNumAdapter(List<NumBean> numBeans) {
        super(numBeans);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        GridLayout grid = new GridLayout(parent.getContext());
        // Five columns, so 20 cells lay out as four rows.
        grid.setColumnCount(5);
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(grid) {
        };
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, NumBean data, int position, int size) {
        // Stays 0 if the mode matches none of the three, which locks every cell.
        int levels = 0;
        if (GameConfig.mode == GameConfig.modeEasy) {
            levels = LevelUtils.countEasy();
        } else if (GameConfig.mode == GameConfig.modeMiddle) {
            levels = LevelUtils.countMiddle();
        } else if (GameConfig.mode == GameConfig.modeDifficult) {
            levels = LevelUtils.countDifficult();
        }
        GridLayout grid = (GridLayout) holder.itemView;
        // Holders are reused across pages, so old cells are cleared before the new range is added.
        grid.removeAllViews();
        for (int i = data.getFirst(); i < data.getFirst() + data.getCount(); i++) {
            int level = i;
            // The unlocked count is a count, not an index: with 3 unlocked, indices 0 to 2 (labels
            // 1 to 3) are open and index 3 is locked.
            boolean locked = level >= levels;
            TextView cell = new TextView(grid.getContext());
            cell.setText(String.valueOf(level + 1));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 24, 0, 24);
            cell.setBackgroundResource(locked ? R.color.locked : R.color.button);
            cell.setOnClickListener(view -> {
                if (locked) {
                    ToastUtils.showShort("该关卡未解锁");
                } else {
                    GamePageActivity.currentLevel = level;
                    view.getContext().startActivity(new Intent(view.getContext(), GamePageActivity.class));
                }
            });
            // Width 0 with column weight 1 lets the five columns split the row equally.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.setMargins(8, 8, 8, 8);
            grid.addView(cell, params);
        }
    }
}
