/*
 * Adds Spacer overloads for rows and columns that take one Dp, so callers give only the gap along
 * the scope's main axis.
 */
package utils

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * In a row the gap is horizontal and the spacer stretches to the row's height.
 */
@Composable
fun RowScope.Spacer(width: Dp) = Spacer(modifier = Modifier.fillMaxHeight().width(width))

/**
 * In a column the gap is vertical and the spacer spans the column's width.
 */
@Composable
fun ColumnScope.Spacer(height: Dp) = Spacer(modifier = Modifier.fillMaxWidth().height(height))
