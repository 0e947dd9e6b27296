package ru.lanritec.client.presentation;

/**
 * Fills an already created LanritecActivity in place. Nothing is returned, so the caller keeps
 * ownership of the instance.
 */
public interface LanritecActivity_GeneratedInjector {
  void injectLanritecActivity(LanritecActivity lanritecActivity);
}
