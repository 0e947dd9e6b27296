/*
 * The two modes a menu bottom sheet can be in: replace or watch.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.models

enum class MenuBottomSheetReplaceWatch {
  REPLACE,
  WATCH
}
