/*
 * Five nullable strings with no defaults, so each must be passed to the constructor, even if null.
 */
package com.hk.garbelix.bean

data class UserTransmissionBodyBean(var phone: String?, var configs: String?, var alarm_interval: String?,
                                    var app_type: String?, var language: String?)
