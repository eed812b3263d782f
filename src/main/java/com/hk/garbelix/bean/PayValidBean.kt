/*
 * A class with no members; instances carry no data and compare by identity.
 */
package com.hk.garbelix.bean

class PayValidBean
