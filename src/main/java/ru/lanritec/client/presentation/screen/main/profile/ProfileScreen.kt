/*
 * Draws the profile tab and starts its side effects. ProfileScreen collects the view model's state
 * and runs three effects: an authentication check once on entry, checkIfAuthorizedForTheFirstTime
 * whenever isAuthenticated turns true, and opening the caller's acquaintance bottom sheet when
 * showGetAcquaintanceScreen turns true. It then passes the state and navigation lambdas to
 * ProfileScreenContent. ProfileScreenContent picks the signed-in or signed-out layout from
 * uiState.isAuthenticated. Settings, addresses and history navigation go through the view model,
 * while sign-in goes through the caller's navigateToPhoneSms.
 */
package ru.lanritec.client.presentation.screen.main.profile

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
import ru.lanritec.R
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorScreen

@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel = hiltViewModel(),
    changeGetAcquaintanceBottomSheetVisibility: (Boolean) -> Unit,
    navigateToPhoneSms: () -> Unit,
) {
    // The by delegate reads the latest emitted state, so each new uiState value recomposes this
    // screen and re-evaluates the keyed effects below.
    val uiState by viewModel.uiState.collectAsState()

    // A Unit key runs this once when the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) { viewModel.checkAuthentication() }
    // This restarts each time isAuthenticated changes. It acts only on true, so a switch to false
    // starts no check. A state that is already authenticated on first composition also triggers
    // it.
    LaunchedEffect(uiState.isAuthenticated) {
        if (uiState.isAuthenticated) {
            viewModel.checkIfAuthorizedForTheFirstTime()
        }
    }
    // Opening the sheet and then calling clearGetAcquaintance hands the request to the parent. If
    // the flag were not cleared, it would stay true, and the sheet would open again each time this
    // screen re-entered composition.
    LaunchedEffect(uiState.showGetAcquaintanceScreen) {
        if (uiState.showGetAcquaintanceScreen) {
            changeGetAcquaintanceBottomSheetVisibility(true)
            viewModel.clearGetAcquaintance()
        }
    }

    // The decorator gets the same view model as the content, so both work from one state owner.
    ExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = viewModel,
    ) {
        // Only the sign-in action skips the view model and goes straight to the caller's callback.
        ProfileScreenContent(
            uiState = uiState,
            navigateSettings = { viewModel.navigateToSettings() },
            navigateAddresses = { viewModel.navigateToAddresses() },
            navigateHistory = { viewModel.navigateToHistory() },
            navigateAuthorization = navigateToPhoneSms,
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
    // The top bar slot is left empty. The Scaffold's inner paddings are still applied to the Box
    // so content stays clear of its insets.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { },
    ) { paddings ->
        Box(
            modifier = Modifier.padding(paddings),
        ) {
            if (uiState.isAuthenticated) {
                AuthorizedProfile(
                    userName = uiState.userName,
                    phone = uiState.phone,
                    navigateSettings = navigateSettings,
                    navigateAddresses = navigateAddresses,
                    navigateHistory = navigateHistory,
                )
            } else {
                UnAuthorizedProfile(
                    onAuthorize = navigateAuthorization,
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
    navigateHistory: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(top = 32.dp),
    ) {
        // The name and phone column has weight 1f, so it takes all width left over and pushes the
        // settings button to the row's end.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = userName,
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
                spacer(8.dp)
                // When Text gets an explicit fontSize, that value wins over the style's. The phone
                // therefore draws at 14.sp, and only the style's colour comes from TextStyle.
                Text(
                    text = phone,
                    fontSize = 14.sp,
                    style = TextStyle(
                        color = BuzzColors.brownGreyColor,
                        fontSize = 11.sp,
                    )
                )
            }
            IconButton(
                onClick = navigateSettings,
                content = {}
            )
        }
        // Only this first divider has top padding, to set the header apart. The dividers after it
        // sit flush, so each action row is bracketed by 1dp light lines.
        Divider(
            modifier = Modifier.padding(top = 15.dp),
            color = Color(0xFFF5F5F5),
            thickness = 1.dp,
        )
        ProfileActionElement(
            text = "Адреса доставки",
            onClick = navigateAddresses,
        )
        Divider(
            color = Color(0xFFF5F5F5),
            thickness = 1.dp,
        )
        ProfileActionElement(
            text = "История заказов",
            onClick = navigateHistory,
        )
        Divider(
            color = Color(0xFFF5F5F5),
            thickness = 1.dp,
        )
    }
}

@Composable
private fun UnAuthorizedProfile(
    onAuthorize: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 48.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.profile_registration_banner),
            contentDescription = "",
        )
        Spacer(Modifier.height(64.dp))
        Text(
            text = "Зарегистрируйтесь",
            color = Color.Black,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The explicit line breaks fix where the centred text wraps. Each continuation line starts
        // with a space.
        Text(
            text = "и мы подарим вам скидку на день рождения,\n" +
                    " сохраним адрес доставки, расскажем\n" +
                    " о новых акциях",
            color = Color.Gray,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.dp))
        Button(
            onClick = onAuthorize,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            content = {},
        )
    }
}

/**
 * The whole row is clickable. The text has weight 1f so it fills the width, and the trailing image
 * sits at the row's end. Every row shows the same drawable whatever its text.
 */
@Composable
fun ProfileActionElement(text: String, onClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .clickable(
                onClick = onClick,
            )
    ) {
        // The 24dp vertical padding, not a fixed height, sets the row height: one text line plus
        // 48dp.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            color = Color.Black,
            fontSize = 14.sp,
        )
        // The padding comes after size, so it is taken from inside the 48dp box. The drawn icon
        // area is therefore 48−16 = 32dp wide and 48−8−8 = 32dp tall.
        Image(
            painter = painterResource(R.drawable.ic_profile_delivery_addresses),
            contentDescription = null,
            modifier =
                Modifier
                    .size(48.dp)
                    .padding(
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    )
        )
    }
}
