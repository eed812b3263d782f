package com.hk.garbelix.bean

/** Asks the cloud for a device's share link. */
data class GenerateUrlReq(var did: String)
