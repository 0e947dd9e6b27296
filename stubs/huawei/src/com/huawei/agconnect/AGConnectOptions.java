// Stand-in for Huawei AGConnect core (com.huawei.agconnect:agconnect-core), which is not served here: the options read by path.
package com.huawei.agconnect;

public interface AGConnectOptions {
  String getString(String path);
}
