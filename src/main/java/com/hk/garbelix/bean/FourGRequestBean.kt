package com.hk.garbelix.bean

data class FourGRequestBean(var aesResult: String? = null)
