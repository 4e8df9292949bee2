/*
 * Displays one question with its image, name, content, title, age and list of answers. All of
 * these are read from static fields that the caller must set before starting the screen. mAnswer
 * and mTime must be non-null, because initView reads mAnswer.size() and parses mTime as a count of
 * milliseconds compared with System.currentTimeMillis.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.QuestionAnswerAdapter;
import flc.ast.databinding.ActivityQuestionDetailBinding;

import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class QuestionDetailActivity extends BaseAc<ActivityQuestionDetailBinding> {

    /**
     * Passed to Glide as an int, so Glide loads it as a drawable resource id.
     */
    public static int mImage;

    public static String mName;

    public static String mContent;

    public static String mTitle;

    /**
     * Holds milliseconds as a decimal string. Long.parseLong throws if the value is not numeric.
     */
    public static String mTime;

    public static List<String> mAnswer;

    private QuestionAnswerAdapter questionAnswerAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_question_detail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);

        mDataBinding.ivBack.setOnClickListener(this);

        mDataBinding.tvContent.setText(mContent);
        mDataBinding.tvName.setText(mName);
        // Minutes are rounded up: 150000 ms elapsed gives 3, and 30 seconds gives 1.
        String time = (long) Math.ceil((System.currentTimeMillis() - Long.parseLong(mTime)) / (1000.0 * 60)) + "分钟前";
        mDataBinding.tvTime.setText(time);

        // The answer count comes from the list size: 3 entries show 3回答.
        mDataBinding.tvAnswerCount.setText(mAnswer.size() + "回答");
        mDataBinding.tvTitle.setText(mTitle);

        mDataBinding.rvAnswer.setLayoutManager(new LinearLayoutManager(mContext));
        questionAnswerAdapter = new QuestionAnswerAdapter();
        mDataBinding.rvAnswer.setAdapter(questionAnswerAdapter);
        questionAnswerAdapter.setOnItemClickListener(this);
        questionAnswerAdapter.setList(mAnswer);

        Glide.with(this).load(mImage).into(mDataBinding.ivImage);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Only the back id is handled. Other clicks, including those from the answer list, do
        // nothing here.
        if (view.getId() == R.id.ivDetailBack) {
            finish();
        }
    }

}
