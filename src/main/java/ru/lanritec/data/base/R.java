package ru.lanritec.data.base;

public final class R {
  private R() {
  }
}
