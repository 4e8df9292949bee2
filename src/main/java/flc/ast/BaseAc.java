/*
 * Gives every screen one startup order. onCreate(Bundle) asks the subclass for its layout id
 * through onCreate(), inflates it and builds the binding, and only then calls initView() and
 * initData(), so both can use mDataBinding and mContext. Taps reach onClickCallback, and list taps
 * reach onItemClickCallback, unless a subclass overrides onClick itself. showDialog and
 * dismissDialog share one progress dialog.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;

/**
 * Base of every activity: inflates the layout that onCreate() gives, makes the binding B from it,
 * then runs initView() and initData(). Clicks and list item taps hand on to the two callbacks.
 */
public abstract class BaseAc<B> extends FragmentActivity implements View.OnClickListener, OnItemClickListener {

    public B mDataBinding;

    public Context mContext;

    private ProgressDialog dialog;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        // The binding class is read from the direct superclass's type argument, so a subclass must
        // name its binding as BaseAc's type argument directly. That class needs a public
        // constructor that takes the root View; a missing constructor ends in
        // IllegalStateException.
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            mDataBinding = (B) type.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        initView();
        initData();
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    public void onClickCallback(View view) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String msg) {
        dialog = ProgressDialog.show(this, null, msg);
    }

    public void dismissDialog() {
        // This is null until showDialog first runs, so a dismiss before any show does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
