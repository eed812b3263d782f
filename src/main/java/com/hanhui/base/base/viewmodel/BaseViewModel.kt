/*
 * Common ViewModel parent that the base activity and fragment use as the bound for their VM type;
 * it adds nothing of its own.
 */
package com.hanhui.base.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
