// Stand-in for Huawei HMS push (com.huawei.hms:push), which is not served here: RemoteMessage kept as a Bundle, with only the members the app calls.
package com.huawei.hms.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class RemoteMessage implements Parcelable {
  private final Bundle bundle;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  /** The data payload as a JSON string, or null when the message has none. */
  public String getData() {
    return bundle.getString("data");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeBundle(bundle);
  }

  public static final Creator<RemoteMessage> CREATOR = new Creator<RemoteMessage>() {
    @Override public RemoteMessage createFromParcel(Parcel source) {
      return new RemoteMessage(source.readBundle(RemoteMessage.class.getClassLoader()));
    }

    @Override public RemoteMessage[] newArray(int size) {
      return new RemoteMessage[size];
    }
  };
}
