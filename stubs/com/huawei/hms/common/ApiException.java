// Stand-in for Huawei HMS's checked exception.
package com.huawei.hms.common;

public class ApiException extends Exception {
}
