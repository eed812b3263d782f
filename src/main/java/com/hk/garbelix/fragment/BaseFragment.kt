/*
 * Fixes BaseVmDbFragment's parameters to a BaseViewModel and a ViewDataBinding; since it is
 * abstract, only a subclass naming both types can be created, and that subclass inherits the
 * silent hooks.
 */
package com.hk.garbelix.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.hanhui.base.base.fragment.BaseVmDbFragment
import com.hanhui.base.base.viewmodel.BaseViewModel

/** No-op view-setup, observer and loading hooks; subclasses override what they need. */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    override fun initView(savedInstanceState: Bundle?) {}

    override fun createObserver() {}

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
