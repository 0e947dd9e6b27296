package ru.lanritec;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "ru.lanritec";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "gms";

    public static final int VERSION_CODE = 96;

    public static final String VERSION_NAME = "1.2.96";

    /**
     * Хост клиентского сайта
     */
    public static final String CLIENT_SITE_HOST = "shop.example";

    /**
     * Основной хост для подключения к серверу
     */
    public static final String SERVER_URL = "https://api.shop.example/";

    /**
     * Адрес возврата после 3DS-авторизации банковской карты
     */
    public static final String PAYMENT_GATEWAY_BACK_URL = "https://payments.shop.example/api/v1/SberbankPayments/authorize3DS";

    /**
     * Хост платежного шлюза
     */
    public static final String PAYMENT_GATEWAY_HOST = "https://payments.shop.example/";

    /**
     * API-ключ Яндекс карт
     */
    public static final String YANDEX_MAP_API_KEY = "YOUR_YANDEX_MAP_API_KEY";

    /**
     * Api key для отслеживания статистики яндекс метрики
     */
    public static final String APP_METRICA_API_KEY = "YOUR_APP_METRICA_API_KEY";

    /**
     * Секретный ключ платежного шлюза
     */
    public static final String PAYMENT_GATEWAY_API_SECRET_KEY = "YOUR_PAYMENT_GATEWAY_API_SECRET_KEY";

    /**
     * Признак продакшн-сборки
     */
    public static final boolean IS_PROD = true;

    /**
     * Включения возможности использования бонусной системы (v-money)
     */
    public static final boolean ENABLE_V_MONEY = false;
}
