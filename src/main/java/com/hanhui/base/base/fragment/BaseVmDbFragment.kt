/*
 * Fragment version of the activity base. The binding is made in onCreateView, and the subclass
 * hooks run only in onViewCreated, once the view exists.
 */
package com.hanhui.base.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.hanhui.base.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Inflates DB (the second type argument of the subclass's superclass) through its static
 * inflate(LayoutInflater, ViewGroup, Boolean); once the view exists runs initView, createObserver
 * and initData.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mDatabind: DB

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    /**
     * Optional hook with an empty default; it runs last, after the observers are in place.
     */
    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // As in the activity base, the concrete fragment must extend this class directly with
        // concrete type arguments, or the cast fails.
        @Suppress("UNCHECKED_CAST")
        val dbClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<DB>
        // false leaves attaching the view to the fragment manager, which adds the returned root
        // itself; attaching it here as well would give the view two parents.
        @Suppress("UNCHECKED_CAST")
        mDatabind = dbClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as DB
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        createObserver()
        initData()
    }
}
