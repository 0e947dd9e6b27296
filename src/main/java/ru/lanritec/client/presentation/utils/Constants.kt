/*
 * Holds a 40-second limit, in milliseconds, for active order loading.
 */
package ru.lanritec.client.presentation.utils

object Constants {
    const val ACTIVE_ORDERS_LOADING_TIMEOUT_MS = 40000L
}
