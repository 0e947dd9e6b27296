// Stand-in for Huawei HMS base (com.huawei.hms:base), which is not served here: ApiException with only the members the app calls.
package com.huawei.hms.common;

public class ApiException extends Exception {
  private final int statusCode;

  public ApiException(int statusCode) {
    super(String.valueOf(statusCode));
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }
}
