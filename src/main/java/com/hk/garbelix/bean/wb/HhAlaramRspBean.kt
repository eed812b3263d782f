/*
 * A class with no members; it carries no data.
 */
package com.hk.garbelix.bean.wb

class HhAlaramRspBean
