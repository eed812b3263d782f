package com.hk.garbelix.bean.oss

class VideoListBean
