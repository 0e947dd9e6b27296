/*
 * Runtime-retained Dagger qualifier marking the application-wide Context binding apart from
 * others.
 */
package ru.lanritec.client.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext()
