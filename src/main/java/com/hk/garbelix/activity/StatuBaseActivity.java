/*
 * Lets subclasses split setup into initView and initData, both run inside setContentView once the
 * title bar and bindings exist.
 */
package com.hk.garbelix.activity;

/**
 * initView and then initData run right after the subclass's setContentView.
 */
public abstract class StatuBaseActivity extends BaseActivity {

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initView();
        initData();
    }
}
