/*
 * Resolves string resource ids to text through the given Android Context, for code that only
 * depends on ResourceManager.
 */
package ru.lanritec.client.presentation.utils

import android.content.Context
import androidx.annotation.StringRes
import utils.resourceManager.ResourceManager

class AndroidResourceManagerImpl(private val context: Context) : ResourceManager {

    override fun getString(@StringRes resourceId: Int): String {
        return context.getString(resourceId)
    }
}
