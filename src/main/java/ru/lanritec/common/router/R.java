package ru.lanritec.common.router;

public final class R {
  private R() {
  }
}
