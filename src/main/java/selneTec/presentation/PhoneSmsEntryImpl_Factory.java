/*
 * Supplies PhoneSmsEntryImpl through its no-argument constructor; create() returns one shared
 * factory from a lazily loaded holder class, while each get() still builds a new
 * PhoneSmsEntryImpl.
 */
package selneTec.presentation;

import dagger.internal.Factory;

public final class PhoneSmsEntryImpl_Factory implements Factory<PhoneSmsEntryImpl> {
  @Override
  public PhoneSmsEntryImpl get() {
    return newInstance();
  }

  public static PhoneSmsEntryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneSmsEntryImpl newInstance() {
    return new PhoneSmsEntryImpl();
  }

  private static final class InstanceHolder {
    private static final PhoneSmsEntryImpl_Factory INSTANCE = new PhoneSmsEntryImpl_Factory();
  }
}
