package com.hk.garbelix.bean.wb

class AlarmSettingBean
