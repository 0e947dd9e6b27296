// Stand-in for Huawei AGConnect core (com.huawei.agconnect:agconnect-core), which is not served here: AGConnectInstance with only the members the app calls.
package com.huawei.agconnect;

import android.content.Context;

public abstract class AGConnectInstance {
  private static volatile AGConnectInstance instance;

  public static synchronized void initialize(Context context) {
    if (instance == null) {
      final AGConnectOptions options = new AGConnectOptionsBuilder().build(context);
      instance = new AGConnectInstance() {
        @Override public AGConnectOptions getOptions() { return options; }
      };
    }
  }

  /** Throws when initialize was not called, as the options cannot be read then. */
  public static AGConnectInstance getInstance() {
    if (instance == null) throw new IllegalStateException("AGConnectInstance is not initialized");
    return instance;
  }

  public abstract AGConnectOptions getOptions();
}
