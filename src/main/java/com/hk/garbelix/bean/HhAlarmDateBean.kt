package com.hk.garbelix.bean

class HhAlarmDateBean
