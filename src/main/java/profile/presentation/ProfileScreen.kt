/*
 * Renders the profile tab in Jetpack Compose: a signed-in summary with links to delivery addresses
 * and order history, or a sign-up prompt, depending on the view model's uiState. ProfileScreen
 * collects that state, runs the authentication check once, and reacts to changing flags through
 * keyed effects. Most taps in the content call view model navigation methods instead of navigating
 * directly. The decorator gets the view model and a navDestinationsActions lambda that maps each
 * ProfileNavDestinations value to one of the caller's lambdas. ProfileScreenContent holds no state
 * and gets everything it shows through parameters.
 */
package profile.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import customComponents.spacer
import profile.presentation.navDestinations.ProfileNavDestinations
import ru.lanritec.features.profile.presentation.R
import themes.AppResources
import themes.colors.BuzzColors
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel = hiltViewModel(),
    changeGetAcquaintanceBottomSheetVisibility: (Boolean) -> Unit,
    navigateToPhoneSms: () -> Unit,
    navigateToAddresses: () -> Unit,
    navigateToHistory: () -> Unit,
    navigateToSettings: () -> Unit,
) {

    // Delegating with `by` reads the current value, and each new emission triggers a recomposition
    // that can restart the keyed effects below.
    val uiState by viewModel.uiState.collectAsState()

    // A Unit key makes this run once when the screen enters composition, not on every
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(key1 = Unit) {
        viewModel.checkAuthentication()
    }

    // This restarts whenever isAuthenticated changes, but only the true case acts. For example,
    // after sign-in the flag flips from false to true and the first-time check runs once.
    LaunchedEffect(key1 = uiState.isAuthenticated) {
        if (uiState.isAuthenticated) {
            viewModel.checkIfAuthorizedForTheFirstTime()
        }
    }

    // Keyed on the flag's value, so if the flag stays true this does not fire again. It can show
    // the sheet a second time only after the flag goes false and back to true, which is why it is
    // cleared right after the sheet is opened.
    LaunchedEffect(key1 = uiState.showGetAcquaintanceScreen) {
        if (uiState.showGetAcquaintanceScreen) {
            changeGetAcquaintanceBottomSheetVisibility(true)
            viewModel.clearGetAcquaintance()
        }
    }

    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = viewModel,
        navDestinationsActions = { navDestination ->
            when(navDestination) {
                ProfileNavDestinations.AddressesRoute -> navigateToAddresses()
                ProfileNavDestinations.HistoryRoute -> navigateToHistory()
                ProfileNavDestinations.PersonRoute -> navigateToSettings()
                // Default is matched with an empty branch, so that destination causes no
                // navigation.
                ProfileNavDestinations.Default -> {}
            }
        }
    ) {
        // Settings, addresses and history go through the view model and come back as destinations
        // handled above. The sign-up button calls navigateToPhoneSms directly and bypasses the
        // view model.
        ProfileScreenContent(
            uiState = uiState,
            navigateSettings = { viewModel.navigateToSettings() },
            navigateAddresses = { viewModel.navigateToAddresses() },
            navigateHistory = { viewModel.navigateToHistory() },
            navigateAuthorization = { navigateToPhoneSms() },
        )
    }
}

@Composable
fun ProfileScreenContent(
    uiState: ProfileUiState,
    navigateSettings: () -> Unit,
    navigateAddresses: () -> Unit,
    navigateHistory: () -> Unit,
    navigateAuthorization: () -> Unit,
) {
    // The top bar is empty, but the paddings the Scaffold supplies are still applied to the Box so
    // the content respects the scaffold's insets.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {},
    ) { paddings ->

        Box(modifier = Modifier
            .padding(paddings)) {
            // The single isAuthenticated flag decides which layout is shown. The signed-out layout
            // receives no user data.
            if (uiState.isAuthenticated) {
                AuthorizedProfile(
                    userName = uiState.userName,
                    phone = uiState.phone,
                    navigateSettings = navigateSettings,
                    navigateAddresses = navigateAddresses,
                    navigateHistory = navigateHistory
                )
            } else {
                UnAuthorizedProfile(
                    navigateAuthorization = navigateAuthorization
                )
            }
        }
    }
}

@Composable
private fun AuthorizedProfile(
    userName: String,
    phone: String,
    navigateSettings: () -> Unit,
    navigateAddresses: () -> Unit,
    navigateHistory: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 32.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1f gives the name and phone column all the row width the settings button
            // leaves, so the button stays at the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = userName,
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                spacer(8.dp)
                // In Compose, a fontSize passed directly to Text takes precedence over the one
                // inside style, so the phone renders at 14sp. Its colour still comes from the
                // style.
                Text(
                    text = phone,
                    fontSize = 14.sp,
                    style = TextStyle(
                        color = BuzzColors.brownGreyColor,
                        fontSize = 11.sp
                    )
                )
            }

            IconButton(onClick = navigateSettings) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    tint = BuzzColors.brown,
                    painter = painterResource(id = ru.lanritec.core.ui.R.drawable.ic_settings_1),
                    contentDescription = "",
                )
            }
        }
        // The dividers separate the header from each action row and close the list after the last
        // row.
        Divider(
            modifier = Modifier.padding(top = 15.dp),
            color = Color(0xFFF5F5F5),
            thickness = 1.dp
        )
        ProfileActionElement(
            text = "Адреса доставки",
            onClick = navigateAddresses
        )
        Divider(
            color = Color(0xFFF5F5F5),
            thickness = 1.dp
        )
        ProfileActionElement(
            text = "История заказов",
            onClick = navigateHistory
        )
        Divider(
            color = Color(0xFFF5F5F5),
            thickness = 1.dp
        )
    }
}

@Composable
private fun UnAuthorizedProfile(navigateAuthorization: () -> Unit) {
    // The content is centred both ways within the full screen, inset 48dp on each side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 48.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.profile_registration_banner),
            contentDescription = ""
        )
        Spacer(Modifier.height(64.dp))
        Text(
            text = "Зарегистрируйтесь",
            color = Color.Black,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = "и мы подарим вам скидку на день рождения,\n сохраним адрес доставки, расскажем\n о новых акциях",
            color = Color.Gray,
            fontSize = 11.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
        // fillMaxWidth fills the padded column, so the button is the screen width minus 96dp.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            onClick = navigateAuthorization
        ) { Text(text = "Зарегистрироваться") }
    }
}

/**
 * The whole row is clickable, not just the text, so a tap anywhere on it calls onClick.
 */
@Composable
fun ProfileActionElement(
    text: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            color = Color.Black,
            fontSize = 14.sp,
        )

        // The same drawable is used for every row, whatever the text says.
        val painter = painterResource(AppResources.drawables.profileDeliveryAddresses)

        // Padding is applied after size, so it shrinks the drawing area inside the 48dp box. The
        // image gets 48 − 16 = 32dp of width and 48 − 8 − 8 = 32dp of height.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .padding(top = 8.dp, end = 16.dp, bottom = 8.dp)
        )
    }
}
