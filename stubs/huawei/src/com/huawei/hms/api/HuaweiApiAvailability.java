// Stand-in for Huawei HMS base (com.huawei.hms:base), which is not served here: HuaweiApiAvailability with only the members the app calls.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
  /** Status for "HMS Core is not installed" (ConnectionResult.SERVICE_MISSING). */
  public static final int SERVICE_MISSING = 1;

  private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

  public static HuaweiApiAvailability getInstance() {
    return INSTANCE;
  }

  /** No device here has HMS Core, so this never answers 0 (success). */
  public int isHuaweiMobileServicesAvailable(Context context) {
    return SERVICE_MISSING;
  }
}
