package com.hk.garbelix.bean

class FourGRequestBean
