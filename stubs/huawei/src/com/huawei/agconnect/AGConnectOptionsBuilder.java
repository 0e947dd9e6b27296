// Stand-in for Huawei AGConnect core (com.huawei.agconnect:agconnect-core), which is not served here: the options come from agconnect-services.json, absent here, so every value is null.
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectOptionsBuilder {
  public AGConnectOptions build(Context context) {
    return new AGConnectOptions() {
      @Override public String getString(String path) { return null; }
    };
  }
}
