package contacts.presentation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import contacts.presentation.navDestinations.ContactsNavDestinations
import themes.AppResources
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

private const val EMAIL_SOTRUDNIC = "director@contacts.example"
private const val PHONE_PODDERGKA = "8 (000) 000 00 00"

@Composable
fun Contacts(
    model: ContactsViewModel = hiltViewModel(),
    navigateToMap: () -> Unit,
    navigateToLegalDocuments: () -> Unit
) {
	// Read during composition because LocalContext is only available inside a composable; the body
	// receives it as a plain argument.
	val context = LocalContext.current


	ImprovedExceptionDecoratorScreen(
		modifier = Modifier.fillMaxSize(),
		baseViewModel = model,
		onNavDestination = {
			when (it) {
				ContactsNavDestinations.NavigateToLegalDocuments -> navigateToLegalDocuments()
				ContactsNavDestinations.NavigateToMap -> navigateToMap()
				// Default is the idle destination, so it must trigger no navigation.
				ContactsNavDestinations.Default -> {}
			}
		},
	) {
		Scaffold(
			modifier = Modifier.fillMaxSize(),
			topBar = {
				AppToolbar(
					data = remember {
						// remember keeps one ToolbarData instance across recompositions instead of
						// building a new one each time.
						ToolbarData(
							centerTitle = false,
							titleCenterOffset = 12.dp,
							title = "Информация",
						)
					}
				)
			}
		) { paddingValue -> ContactsScreenBody(model, context, paddingValue) }
	}
}

@Composable
fun ContactActionElement(
	text: String,
	onClick: () -> Unit,
	@DrawableRes iconRes: Int
) {
	// The whole full-width row is the click target, not just the text or icon.
	Row(
		verticalAlignment = Alignment.CenterVertically,
		modifier = Modifier
			.fillMaxWidth()
			.clickable { onClick() }
	) {
		Spacer(Modifier.width(24.dp))
		// A fixed 24x16 box keeps every row's text at the same offset whatever the icon's own
		// size.
		Box(
			modifier = Modifier.size(24.dp, 16.dp)
		) {
			Image(
				painter = painterResource(id = iconRes),
				contentDescription = null,
				modifier = Modifier.align(Alignment.Center)
			)
		}
		Text(
			text = text,
			color = Color.Black,
			fontSize = 14.sp,
			modifier = Modifier
				.weight(1f)
				.padding(24.dp, 24.dp, 16.dp, 24.dp)
		)
		// The trailing image is the same drawable on every row; only the leading icon comes from
		// iconRes.
		Image(
			painter = painterResource(id = AppResources.drawables.profileDeliveryAddresses),
			contentDescription = null,
			modifier = Modifier
				.size(48.dp)
				.padding(end = 16.dp)
		)
	}
}
