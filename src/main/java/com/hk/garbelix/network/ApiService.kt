/*
 * Picks the server base addresses the app talks to. Each public property in the companion returns
 * either the production or the test constant, chosen by enableProduction at the moment it is read.
 * Nothing is cached, so flipping the switch changes every later read. Values that were already
 * copied elsewhere keep the address that was current when they were copied.
 */
package com.hk.garbelix.network

interface ApiService {

    companion object {

        private val SERVICE_URL_PRODUCTION = "https://ota.service.example/"
        private const val SERVICE_URL_TEST = "http://cloudtest.service.example/"
        private const val SERVICE_URL_H5_PRODUCTION = "https://ota.service.example/cloud_H5/"
        private const val SERVICE_URL_H5_TEST = "http://cloudtest.service.example/cloud_H5/"
        private const val SERVICE_CUSTOMER_URL_PRODUCTION = "http://support.service.example/"
        private const val SERVICE_CUSTOMER_URL_TEST = "http://cloudtest.service.example/"
        private const val OSS_ENDPOINTS_PRODUCTION = "http://oss-prod.service.example/"
        private const val OSS_ENDPOINTS_TEST = "http://oss-test.service.example/"
        private const val OSS_ENDPOINTS__PRODUCTION_HOST = "oss-prod.service.example"
        private const val OSS_ENDPOINTS__TEST_HOST = "oss-test.service.example"
        private const val SOCKET_URL_PRODUCTION = "ws://ota.service.example/fast"
        private const val SOCKET_URL_TEST = "ws://cloudtest.service.example/fast"

        // 服务器地址
        val SERVICE_URL: String
            get() = if (enableProduction) SERVICE_URL_PRODUCTION else SERVICE_URL_TEST

        // H5服务器地址
        val SERVICE_H5_URL: String
            get() = if (enableProduction) SERVICE_URL_H5_PRODUCTION else SERVICE_URL_H5_TEST


        /**
         * Base address for the customer service pages; in test mode it shares the host of the test
         * API address.
         */
        val SERVICE_CUSTOM_URL: String
            get() = if (enableProduction) SERVICE_CUSTOMER_URL_PRODUCTION else SERVICE_CUSTOMER_URL_TEST

        val OSS_ENDPOINTS_URL: String
            get() = if (enableProduction) OSS_ENDPOINTS_PRODUCTION else OSS_ENDPOINTS_TEST

        /**
         * Bare host name with no scheme or trailing slash, unlike OSS_ENDPOINTS_URL, for callers
         * that need only the host.
         */
        val OSS_ENDPOINTS_HOST: String
            get() = if (enableProduction) OSS_ENDPOINTS__PRODUCTION_HOST else OSS_ENDPOINTS__TEST_HOST

        // WebSocket 地址
        val OSS_SOCKET_HOST: String
            get() = if (enableProduction) SOCKET_URL_PRODUCTION else SOCKET_URL_TEST


        /**
         * Read by every getter above on each access; true selects the production addresses.
         */
        var enableProduction : Boolean= true  //root 开关 不需要修改

        var enableTestProduct : Boolean = true  //root 开关 不需要修改

    }





}
