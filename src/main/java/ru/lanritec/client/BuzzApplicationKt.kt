/*
 * Casts any Application to BuzzApplication to read appProvider; other Application types throw
 * ClassCastException.
 */
@file:JvmName("BuzzApplicationKt")

package ru.lanritec.client

import android.app.Application

import core.deps.AppProvider

fun Application.getAppProvider(): AppProvider {
    return (this as BuzzApplication).appProvider
}
