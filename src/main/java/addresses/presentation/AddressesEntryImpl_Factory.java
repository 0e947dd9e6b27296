/*
 * Supplies AddressesEntryImpl objects through the Dagger Factory interface. Every get call builds
 * a fresh instance, while create hands back one shared factory held by a nested class that is set
 * up on first use.
 */
package addresses.presentation;

import dagger.internal.Factory;

public final class AddressesEntryImpl_Factory implements Factory<AddressesEntryImpl> {
  @Override
  public AddressesEntryImpl get() {
    return newInstance();
  }

  public static AddressesEntryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressesEntryImpl newInstance() {
    return new AddressesEntryImpl();
  }

  private static final class InstanceHolder {
    private static final AddressesEntryImpl_Factory INSTANCE = new AddressesEntryImpl_Factory();
  }
}
