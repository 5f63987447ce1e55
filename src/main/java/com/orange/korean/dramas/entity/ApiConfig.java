/*
 * Holds the API base address, which the api.baseUrl system property can override, and two endpoint
 * paths. The paths are relative to that base.
 */
package com.orange.korean.dramas.entity;

public class ApiConfig {
    public static final String baseUrl = System.getProperty("api.baseUrl", "http://203.0.113.10/m/");

    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String getPolicyInfo = "api/getPolicyInfo";

}
