/*
 * Draws the main screen's bottom navigation bar with four tabs in a fixed order: Menu, Profile,
 * Contacts and Cart. The caller passes the current screen, and each tab is highlighted only when
 * that screen equals its own MainScreens constant. Tapping a tab hands that tab's route string to
 * the caller's navigation callback, so this code keeps no selection state of its own.
 */
package ru.lanritec.client.presentation.screen.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ru.lanritec.R
import ru.lanritec.client.presentation.navigation.BuzzBottomNavigationItem
import ru.lanritec.client.presentation.navigation.MainScreens

/**
 * The bar's fixed height is applied to BottomNavigation.
 */
private val bottomNavigationHeight = 64.dp

/**
 * Because of NonRestartableComposable, this function is not its own restart scope, so it
 * recomposes only when its caller recomposes.
 */
@Composable
@NonRestartableComposable
internal fun LanritecBottomBarController(
    modifier: Modifier = Modifier,
    navigateOnBottomSheetDestination: (route: String) -> Unit,
    screens: MainScreens,
    cartItemsCounter: Int = 0,
) {

    BottomNavigation(
        modifier = modifier
            .height(bottomNavigationHeight),
        backgroundColor = MaterialTheme.colors.background,
        elevation = 6.dp
    ) {
        // Each tab's isSelected is a plain equality check against screens. A screen value that
        // matches none of the four constants leaves every tab unselected.
        BottomBarItem(
            screens = MainScreens.Menu,
            text = R.string.bottom_bar_menu,
            selectedIcon = ImageVector.vectorResource(R.drawable.ic_menu_selected),
            unSelectedIcon = ImageVector.vectorResource(R.drawable.ic_menu_unselected),
            navigateOnBottomSheetDestination = navigateOnBottomSheetDestination,
            isSelected = screens == MainScreens.Menu
        )
        BottomBarItem(
            screens = MainScreens.Profile,
            text = R.string.bottom_bar_profile,
            selectedIcon = ImageVector.vectorResource(R.drawable.ic_profile_selected),
            unSelectedIcon = ImageVector.vectorResource(R.drawable.ic_profile_unselected),
            navigateOnBottomSheetDestination = navigateOnBottomSheetDestination,
            isSelected = screens == MainScreens.Profile
        )
        BottomBarItem(
            screens = MainScreens.Contacts,
            text = R.string.bottom_bar_contacts,
            selectedIcon = ImageVector.vectorResource(R.drawable.ic_contacts_selected),
            unSelectedIcon = ImageVector.vectorResource(R.drawable.ic_contacts_unselected),
            navigateOnBottomSheetDestination = navigateOnBottomSheetDestination,
            isSelected = screens == MainScreens.Contacts
        )
        // Only the Cart tab gets a counter. The other tabs use the default of 0.
        BottomBarItem(
            screens = MainScreens.Cart,
            counter = cartItemsCounter,
            text = R.string.bottom_bar_cart,
            selectedIcon = ImageVector.vectorResource(R.drawable.ic_cart_selected),
            unSelectedIcon = ImageVector.vectorResource(R.drawable.ic_cart_unselected),
            navigateOnBottomSheetDestination = navigateOnBottomSheetDestination,
            isSelected = screens == MainScreens.Cart
        )
    }
}

/**
 * Fills one slot in the RowScope of BottomNavigation. It swaps both the icon and the label colour
 * (black when selected, gray otherwise) on isSelected.
 */
@Composable
private fun RowScope.BottomBarItem(
    screens: MainScreens,
    counter: Int = 0,
    text: Int,
    selectedIcon: ImageVector,
    unSelectedIcon: ImageVector,
    navigateOnBottomSheetDestination: (route: String) -> Unit,
    isSelected: Boolean,
) {
    // Keyed on the callback and the screen, so the click lambda is reused across recompositions
    // until either one changes.
    val onClick = remember(navigateOnBottomSheetDestination, screens) {
        { navigateOnBottomSheetDestination(screens.route) }
    }
    // The icon has no content description, so the Text label is the only readable name for the
    // tab.
    BuzzBottomNavigationItem(
        modifier = Modifier.padding(0.dp),
        counter = counter,
        isSelected = isSelected,
        onClick = onClick,
        icon = {
            Image(
                imageVector = if (isSelected) selectedIcon else unSelectedIcon,
                contentDescription = null,
                modifier = Modifier.padding(8.dp)
            )
        },
        text = {
            Text(
                text = stringResource(text),
                color = if (isSelected) Color.Black else Color.Gray
            )
        }
    )
}
