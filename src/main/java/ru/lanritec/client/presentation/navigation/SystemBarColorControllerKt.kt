/*
 * Colors the system status and navigation bars from the Material theme through the Accompanist
 * controller: one composable sets the background color, and the other sets the primary color and
 * resets to the background color when it leaves composition.
 */
@file:JvmName("SystemBarColorControllerKt")

package ru.lanritec.client.presentation.navigation

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun SetSystemBarWhite() {
    val background = MaterialTheme.colors.background

    val systemUiController = rememberSystemUiController()
    systemUiController.setSystemBarsColor(
        color = background
    )
}

/**
 * Окрашивает системные панели в основной цвет темы и возвращает цвет фона,
 * когда экран покидает композицию.
 */
@Composable
fun SetSystemBarYellow() {
    val background = MaterialTheme.colors.background
    val myPrimary = MaterialTheme.colors.primary
    val systemUiController = rememberSystemUiController()

    systemUiController.setSystemBarsColor(
        color = myPrimary
    )

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the reset also runs when that owner changes, not only on
    // leaving composition.
    DisposableEffect(lifecycleOwner) {
        onDispose {
            systemUiController.setSystemBarsColor(
                color = background
            )
        }
    }
}
