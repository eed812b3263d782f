package com.hk.garbelix.bean

class GenerateUrlReq
