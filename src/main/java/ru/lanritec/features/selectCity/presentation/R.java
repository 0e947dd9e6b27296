package ru.lanritec.features.selectCity.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_choice_city = 2131165315;

        private drawable() {}
    }
}
