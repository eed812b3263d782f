/*
 * Holds the current OSS STS credential bean in memory. Either setter replaces it, and the getter
 * returns null until one has been set.
 */
package com.hk.garbelix.util

import com.hk.garbelix.bean.oss.OSSSTSBean

object APPConfig {

      var mOSSSTSBean: OSSSTSBean? = null

      fun setOssStsBean(
            accessKey:String,
            accessKeyId:String,
            bucket:String,
            endpoint:String,
            expire:Long,
            securityToken:String) {
           mOSSSTSBean = OSSSTSBean(accessKey, accessKeyId,bucket,endpoint,expire, securityToken)
      }


    fun setOssStsBean(ossStsBean:OSSSTSBean) {

       APPConfig.mOSSSTSBean = ossStsBean
    }

    fun getOssStsBean():OSSSTSBean?{
          return mOSSSTSBean?.let {  mOSSSTSBean };
    }


}
