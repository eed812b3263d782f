/*
 * Declares the abstract base for activities built on a view model and data binding; its loading,
 * view-setup and observer hooks are left empty for subclasses to override.
 */
package com.hk.garbelix.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.hanhui.base.base.activity.BaseVmDbActivity
import com.hanhui.base.base.viewmodel.BaseViewModel

abstract class HankBaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {}


}
