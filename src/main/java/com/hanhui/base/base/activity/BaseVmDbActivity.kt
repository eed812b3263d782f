/*
 * Base class for screens that build their view from a data binding class found by reflection.
 * Subclasses only declare the binding type and fill in the view and observer hooks, and each
 * defines its own loading methods.
 */
package com.hanhui.base.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.hanhui.base.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Inflates DB (the second type argument of the subclass's superclass) through its static
 * inflate(LayoutInflater), shows it, then runs initView and createObserver.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mDatabind: DB

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Works only when the concrete activity extends this class directly with concrete type
        // arguments; a deeper subclass or a type variable makes this cast fail when the screen is
        // created.
        @Suppress("UNCHECKED_CAST")
        val dbClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<DB>
        // inflate is a static method of the generated binding class, so it is invoked with a null
        // receiver.
        @Suppress("UNCHECKED_CAST")
        mDatabind = dbClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as DB
        setContentView(mDatabind.root)
        // mDatabind is set and shown before initView, which may reach into its views.
        initView(savedInstanceState)
        createObserver()
    }
}
