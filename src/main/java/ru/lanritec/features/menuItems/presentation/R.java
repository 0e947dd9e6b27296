package ru.lanritec.features.menuItems.presentation;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int menu_img_placeholder = 2131165375;
    }
}
