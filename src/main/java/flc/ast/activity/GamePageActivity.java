/*
 * Runs one level of a guess-the-word game. It shows the level's image, a row of empty answer slots
 * with one slot per character of the level name, and a shuffled grid of 15 candidate characters.
 * Tapping an option fills the first empty slot, tapping a slot clears it, and the tip button
 * writes the correct character into the first empty slot. After each fill, determine joins the
 * slots and compares them with the level name. The static currentLevel selects the entry of
 * GameConfig.levelList and is changed before each restart of this activity, so the new instance
 * loads the new level. Progress for each mode is stored in LevelUtils.prefs, and the count that
 * LevelUtils returns for the current mode decides whether moving forward is allowed.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.GameConfig;
import flc.ast.R;
import flc.ast.adapter.AnswerAdapter;
import flc.ast.adapter.OptionAdapter;
import flc.ast.bean.AnswerBean;
import flc.ast.bean.OptionBean;
import flc.ast.databinding.ActivityGamePageBinding;
import flc.ast.utils.LevelUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import stark.common.basic.event.EventStatProxy;

public class GamePageActivity extends BaseAc<ActivityGamePageBinding> {

    /**
     * Zero-based index into GameConfig.levelList. It is static so that it survives across
     * instances, because each level change starts a new GamePageActivity that reads it in
     * initView.
     */
    public static int currentLevel;

    public static int totalLevel;

    private AnswerAdapter answerAdapter;

    private OptionAdapter optionAdapter;

    /**
     * Set only by determine once a full row has been checked. The next button reads it to decide
     * whether the player may go past the last level counted for the mode.
     */
    public boolean isCorrect = false;

    /**
     * Checks the answer only when no slot is empty and the slot count equals the name length. It
     * joins the slots left to right and compares the result with the level name. On a match it
     * shows the result text, adds one to the mode's daily counter and moves on. If the next index
     * is below the mode's level count it just advances. Otherwise it raises the count by one,
     * stores it as the mode's rank level unless that passes the size of levelList, and then
     * advances. A mismatch only shows the wrong-answer text and clears isCorrect.
     */
    public void determine() {
        boolean hasEmptyAnswer = false;
        for (int i = 0; i < answerAdapter.getData().size(); i++) {
            if (answerAdapter.getItem(i).getAnswer() == "") {
                hasEmptyAnswer = true;
            }
        }
        if (!hasEmptyAnswer && answerAdapter.getData().size() == GameConfig.levelList.get(currentLevel).getName().length()) {
            String answer = "";
            for (int j = 0; j < answerAdapter.getData().size(); j++) {
                answer = answer + answerAdapter.getItem(j).getAnswer();
            }
            if (answer.equals(GameConfig.levelList.get(currentLevel).getName())) {
                mDataBinding.tvResult.setVisibility(View.VISIBLE);
                mDataBinding.tvResult.setText("回答正确");
                isCorrect = true;
                mDataBinding.tvResult.setTextColor(Color.parseColor("#55AE0C"));
                int levels = 0;
                if (GameConfig.mode == GameConfig.modeEasy) {
                    levels = LevelUtils.countEasy();
                    // Every correct answer in this mode adds one here, including repeats of a
                    // level that was already solved.
                    LevelUtils.prefs.put("key_daily_challenge_easy", LevelUtils.prefs.getInt("key_daily_challenge_easy", 0) + 1);
                } else if (GameConfig.mode == GameConfig.modeMiddle) {
                    levels = LevelUtils.countMiddle();
                    LevelUtils.prefs.put("key_daily_challenge_middle", LevelUtils.prefs.getInt("key_daily_challenge_middle", 0) + 1);
                } else if (GameConfig.mode == GameConfig.modeDifficult) {
                    levels = LevelUtils.countDifficult();
                    LevelUtils.prefs.put("key_daily_challenge_difficult", LevelUtils.prefs.getInt("key_daily_challenge_difficult", 0) + 1);
                }
                // Example: with a count of 3 and currentLevel 1, 2 < 3 holds and the game simply
                // advances. With currentLevel 2, 3 < 3 fails, so the else branch raises the count
                // to 4.
                if (currentLevel + 1 < levels) {
                    currentLevel++;
                    startActivity(GamePageActivity.class);
                } else {
                    levels++;
                    // At the end of levelList the method returns after the toast without advancing
                    // or storing anything, so currentLevel stays a valid index.
                    if (levels > GameConfig.levelList.size()) {
                        ToastUtils.showShort("已经到最后一关了");
                        return;
                    }
                    if (GameConfig.mode == GameConfig.modeEasy) {
                        LevelUtils.prefs.put("key_rank_level_easy", levels);
                    } else if (GameConfig.mode == GameConfig.modeMiddle) {
                        LevelUtils.prefs.put("key_rank_level_middle", levels);
                    } else if (GameConfig.mode == GameConfig.modeDifficult) {
                        LevelUtils.prefs.put("key_rank_level_difficult", levels);
                    }
                    currentLevel++;
                    startActivity(GamePageActivity.class);
                }
            } else {
                mDataBinding.tvResult.setVisibility(View.VISIBLE);
                mDataBinding.tvResult.setText("回答错误");
                isCorrect = false;
                mDataBinding.tvResult.setTextColor(Color.parseColor("#D63333"));
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game_page;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        // The label is one-based: currentLevel 0 shows level 1.
        mDataBinding.tvLevel.setText("第" + (currentLevel + 1) + "关");
        mDataBinding.ivBack.setOnClickListener(this);
        Glide.with(this).load(GameConfig.levelList.get(currentLevel).getThumbUrl()).into(mDataBinding.ivImage);
        answerAdapter = new AnswerAdapter();
        // Using one grid column per name character keeps all answer slots on a single row.
        mDataBinding.rvAnswer.setLayoutManager(new GridLayoutManager(mContext, GameConfig.levelList.get(currentLevel).getName().length()));
        mDataBinding.rvAnswer.setAdapter(answerAdapter);
        answerAdapter.setOnItemClickListener(this);
        List<AnswerBean> answerBeans = new ArrayList<>();
        // Every slot starts as an empty string, which is the value the emptiness checks in this
        // class look for.
        for (int i = 0; i < GameConfig.levelList.get(currentLevel).getName().length(); i++) {
            answerBeans.add(new AnswerBean(""));
        }
        answerAdapter.setList(answerBeans);
        // The option pool is always 15 characters. It starts as the answer itself, is padded with
        // the characters of the level names in list order that it lacks until it reaches this
        // length, and is then shuffled.
        int optionCount = 15;
        ArrayList<OptionBean> optionBeans = new ArrayList<>();
        String wordAll = GameConfig.levelList.get(currentLevel).getName();
        for (int k = 0; k < GameConfig.levelList.size(); k++) {
            for (int j = 0; j < GameConfig.levelList.get(k).getName().length(); j++) {
                char ch = GameConfig.levelList.get(k).getName().charAt(j);
                String letter = "" + ch;
                if (!wordAll.contains(letter)) {
                    wordAll = wordAll + letter;
                }
                if (wordAll.length() == optionCount) {
                    // Setting k to the list size and then breaking leaves both loops as soon as
                    // the pool reaches 15 characters.
                    k = GameConfig.levelList.size();
                    break;
                }
            }
        }
        // Arrays.asList over the boxed array gives a fixed-size list that Collections.shuffle can
        // reorder in place.
        List<Character> listChar = Arrays.asList(wordAll.chars()
            .mapToObj(c -> (char) c)
            .toArray(Character[]::new));
        Collections.shuffle(listChar);
        StringBuilder bs = new StringBuilder(listChar.size());
        for (Character i : listChar) {
            bs.append(i);
        }
        String str = bs.toString();
        // Reads exactly optionCount characters, so str must hold at least 15 or charAt throws.
        for (int k = 0; k < optionCount; k++) {
            optionBeans.add(new OptionBean("" + str.charAt(k), 1));
        }
        // Five columns lay the 15 options out as three rows.
        mDataBinding.rvOption.setLayoutManager(new GridLayoutManager(mContext, 5));
        optionAdapter = new OptionAdapter();
        mDataBinding.rvOption.setAdapter(optionAdapter);
        optionAdapter.setOnItemClickListener(this);
        optionAdapter.setList(optionBeans);
        mDataBinding.ivTips.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.ivPrevious.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivGameBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Also finishes every other GamePageActivity, since each level change starts another
        // instance of this class.
        ActivityUtils.finishActivity(GamePageActivity.class);
    }

    @Override
    public void onClickCallback(View view) {
        // The next button mirrors the progression in determine, but at the boundary it requires
        // isCorrect. The previous button steps back one level. The tip button fills one slot and
        // then rechecks the row.
        int viewId = view.getId();
        int levels = 0;
        if (viewId == R.id.ivNext) {
            if (GameConfig.mode == GameConfig.modeEasy) {
                levels = LevelUtils.countEasy();
            } else if (GameConfig.mode == GameConfig.modeMiddle) {
                levels = LevelUtils.countMiddle();
            } else if (GameConfig.mode == GameConfig.modeDifficult) {
                levels = LevelUtils.countDifficult();
            }
            // Levels below the mode's count can be entered without solving the current one.
            if (currentLevel + 1 < levels) {
                currentLevel++;
                startActivity(GamePageActivity.class);
            } else {
                // Beyond the count, advancing requires that the level was answered correctly in
                // this instance. The raised count is then stored under the same keys that
                // determine uses.
                if (isCorrect) {
                    levels++;
                    if (levels > GameConfig.levelList.size()) {
                        ToastUtils.showShort("已经到最后一关了");
                        return;
                    }
                    if (GameConfig.mode == GameConfig.modeEasy) {
                        LevelUtils.prefs.put("key_rank_level_easy", levels);
                    } else if (GameConfig.mode == GameConfig.modeMiddle) {
                        LevelUtils.prefs.put("key_rank_level_middle", levels);
                    } else if (GameConfig.mode == GameConfig.modeDifficult) {
                        LevelUtils.prefs.put("key_rank_level_difficult", levels);
                    }
                    currentLevel++;
                    startActivity(GamePageActivity.class);
                } else {
                    ToastUtils.showShort("该关卡未解锁");
                }
            }
        } else if (viewId == R.id.ivPrevious) {
            // At currentLevel 0 there is no lower index, so only the toast is shown.
            if (currentLevel - 1 >= 0) {
                currentLevel--;
                startActivity(GamePageActivity.class);
            } else {
                ToastUtils.showShort("已经到第一关了");
            }
        } else if (viewId == R.id.ivTips) {
            boolean isAnswerFull = true;
            // Only the first empty slot is filled, with the name character at the same index, so
            // slot i always receives the i-th character whatever the other slots hold.
            for (int i = 0; i < answerAdapter.getData().size(); i++) {
                if (answerAdapter.getItem(i).getAnswer() == "") {
                    answerAdapter.getItem(i).setAnswer("" + GameConfig.levelList.get(currentLevel).getName().charAt(i));
                    answerAdapter.notifyDataSetChanged();
                    isAnswerFull = false;
                    break;
                } else {
                    isAnswerFull = true;
                }
            }
            // isAnswerFull stays true only when the loop found no empty slot, and also when there
            // are no slots at all.
            if (isAnswerFull) {
                ToastUtils.showShort("答案已填满，无法提示");
            }
            // The row is rechecked after a tip as well, so a tip that fills the last slot can
            // complete the level.
            determine();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping an answer slot clears it and hides the result text until the next check.
        if (adapter instanceof AnswerAdapter) {
            if (!Objects.equals(answerAdapter.getItem(position).getAnswer(), "")) {
                answerAdapter.getItem(position).setAnswer("");
            }
            answerAdapter.notifyDataSetChanged();
            mDataBinding.tvResult.setVisibility(View.INVISIBLE);
        } else if (adapter instanceof OptionAdapter) {
            // An option is marked selected only when some slot is still empty. A full row shows a
            // toast and returns without changing anything.
            boolean isAnswerFull = true;
            for (int i = 0; i < answerAdapter.getData().size(); i++) {
                if (Objects.equals(answerAdapter.getItem(i).getAnswer(), "")) {
                    optionAdapter.getItem(position).setSelected(true);
                    optionAdapter.notifyItemChanged(position);
                    isAnswerFull = false;
                    break;
                } else {
                    isAnswerFull = true;
                }
            }
            if (isAnswerFull) {
                ToastUtils.showShort("答案已填满");
                return;
            }
            // The option's character goes into the first empty slot from the left, and determine
            // then checks the row.
            for (int i = 0; i < answerAdapter.getData().size(); i++) {
                if (answerAdapter.getItem(i).getAnswer().equals("")) {
                    answerAdapter.getItem(i).setAnswer(optionAdapter.getItem(position).getAnswer());
                    break;
                }
            }
            answerAdapter.notifyDataSetChanged();
            determine();
        }
    }

}
