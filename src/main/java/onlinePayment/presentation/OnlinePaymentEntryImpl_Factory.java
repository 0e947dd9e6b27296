/*
 * Creates OnlinePaymentEntryImpl through its no-argument constructor. get and newInstance each
 * build a new object. create returns one shared factory because the factory keeps no fields.
 */
package onlinePayment.presentation;

import dagger.internal.Factory;

public final class OnlinePaymentEntryImpl_Factory implements Factory<OnlinePaymentEntryImpl> {
  @Override
  public OnlinePaymentEntryImpl get() {
    return newInstance();
  }

  public static OnlinePaymentEntryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlinePaymentEntryImpl newInstance() {
    return new OnlinePaymentEntryImpl();
  }

  /**
   * Lazy holder: INSTANCE is built on the first call to create, and class initialization
   * guarantees only one is made.
   */
  private static final class InstanceHolder {
    private static final OnlinePaymentEntryImpl_Factory INSTANCE = new OnlinePaymentEntryImpl_Factory();
  }
}
