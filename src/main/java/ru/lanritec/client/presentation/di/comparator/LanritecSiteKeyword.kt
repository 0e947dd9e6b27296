package ru.lanritec.client.presentation.di.comparator

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

// ключевое слово сайта, по которому сравниваются ссылки
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LanritecSiteKeyword
