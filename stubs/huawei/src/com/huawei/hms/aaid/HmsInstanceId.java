// Stand-in for Huawei HMS push (com.huawei.hms:push), which is not served here: HmsInstanceId with only the members the app calls.
package com.huawei.hms.aaid;

import android.content.Context;
import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
  private HmsInstanceId() {}

  public static HmsInstanceId getInstance(Context context) {
    return new HmsInstanceId();
  }

  /** There are no Huawei Mobile Services here, so no token is ever issued. */
  public String getToken(String appId, String scope) throws ApiException {
    throw new ApiException(907135000);
  }
}
