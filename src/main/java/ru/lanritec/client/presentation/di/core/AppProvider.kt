package ru.lanritec.client.presentation.di.core

import common.router.FeatureEntry

/**
 * Интерфейс обеспечивает доступ к точкам входа фич ([FeatureEntry]), сопоставленным их классам.
 */
interface AppProvider {
    /**
     * Keyed by entry class, so each FeatureEntry type has at most one instance.
     */
    val destinations: Map<Class<out FeatureEntry>, FeatureEntry>
}
