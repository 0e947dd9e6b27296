package ru.lanritec.data.impl;

public final class R {
  private R() {
  }
}
