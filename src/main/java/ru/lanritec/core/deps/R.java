package ru.lanritec.core.deps;

public final class R {
  private R() {
  }
}
