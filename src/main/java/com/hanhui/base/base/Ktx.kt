/*
 * Gives app-wide access to the Application; it is valid only once MyApp.onCreate has set
 * MyApp.myApp.
 */
package com.hanhui.base.base

import android.content.Context
import com.hk.garbelix.MyApp

fun getAppContext(): Context = MyApp.myApp
