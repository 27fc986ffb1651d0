/*
 * Gives every screen the same start-up order: onCreate records the screen in the app-wide activity
 * list, inflates the layout the subclass names, binds views, hooks the back arrow when the layout
 * has one, and only then calls initViews. The toolbar setters do nothing on layouts that lack
 * those views, and onDestroy undoes the list entry and the binding.
 */
package com.bramevo.transaltor_simba.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bramevo.transaltor_simba.App;
import com.bramevo.transaltor_simba.ui.widgets.FontTextView;

import app.ui.base.BaseBackClickListener;

/**
 * Base of every screen: inflates the subclass layout, binds its views, keeps the screen in
 * App.activities while it lives and wires the shared toolbar (back arrow, title, right action).
 */
public abstract class BaseActivity extends AppCompatActivity {
    public RelativeLayout rlToolbar;
    public AppCompatImageView ivBack;
    public FontTextView tvTitle;
    public ImageView ivRightIcon;
    public Context context;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Paired with the remove in onDestroy; dropping either leaves the list out of step with
        // the screens that are alive.
        App.instance.activities.add(this);
        setContentView(getLayoutId());
        // Binding has to follow setContentView because it looks views up in the inflated layout;
        // the Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        // Layouts without a back arrow leave ivBack null, so the listener is attached only when
        // the view exists.
        if (ivBack != null) {
            ivBack.setOnClickListener(new BaseBackClickListener(this));
        }
        // Called last, so subclasses find the content view and bindings already in place.
        initViews();
    }

    public void setToolbarTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Reveals the right-hand icon with the given drawable and click action; when the layout has no
     * such view the call does nothing and no icon appears.
     */
    public void setToolbarAction(int drawableRes, View.OnClickListener listener) {
        if (ivRightIcon != null) {
            ivRightIcon.setVisibility(View.VISIBLE);
            ivRightIcon.setImageResource(drawableRes);
            ivRightIcon.setOnClickListener(listener);
        }
    }

    @Override
    protected void onDestroy() {
        App.instance.activities.remove(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
