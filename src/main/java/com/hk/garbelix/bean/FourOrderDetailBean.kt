package com.hk.garbelix.bean

data class FourOrderDetailBean(var params: Params = Params()) {
    data class Params(var aesResult: String? = null)
}
