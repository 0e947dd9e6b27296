/*
 * Runtime-retained Dagger qualifier for telling apart same-typed bindings tagged FALLBACK.
 */
package ru.lanritec.client.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FALLBACK()
