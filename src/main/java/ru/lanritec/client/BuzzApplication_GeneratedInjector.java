/*
 * Declares the single injection method that SingletonC implements to fill a BuzzApplication.
 */
package ru.lanritec.client;

public interface BuzzApplication_GeneratedInjector {
  void injectBuzzApplication(BuzzApplication buzzApplication);
}
