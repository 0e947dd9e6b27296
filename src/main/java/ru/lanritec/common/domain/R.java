package ru.lanritec.common.domain;

public final class R {
  private R() {
  }
}
