/*
 * Draws a one-dp light gray Material Divider inside a Column, so every separator in the screens
 * shares one look.
 */
package ru.lanritec.client.presentation.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import themes.colors.BuzzColors

@Composable
fun ColumnScope.divider(): Unit = Divider(color = BuzzColors.lightGray, thickness = 1.dp)

/**
 * Keeps the same color and thickness but passes the caller's modifier through, for example for
 * padding or width.
 */
@Composable
fun ColumnScope.divider(modifier: Modifier): Unit = Divider(
    modifier = modifier,
    color = BuzzColors.lightGray,
    thickness = 1.dp
)
