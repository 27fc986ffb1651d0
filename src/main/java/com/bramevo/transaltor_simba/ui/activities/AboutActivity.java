/*
 * Shows the static about screen from its layout; initViews has nothing to set up.
 */
package com.bramevo.transaltor_simba.ui.activities;

import com.bramevo.transaltor.R;
import com.bramevo.transaltor_simba.ui.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
