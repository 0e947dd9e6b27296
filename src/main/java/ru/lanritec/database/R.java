package ru.lanritec.database;

public final class R {
  private R() {
  }
}
