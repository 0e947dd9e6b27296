/*
 * Builds the contacts screen: rows for the support phone, the e-mail, the map and the legal
 * documents, plus a row of social icons. Contacts wraps a Scaffold in
 * ImprovedExceptionDecoratorScreen, which gets the view model and turns each
 * ContactsNavDestinations value it delivers into one of the caller's navigation callbacks.
 * ContactsScreenBody draws the rows. The map and documents rows call view model methods, and every
 * other row builds an Intent and passes it to startOrToast, which shows a toast instead of failing
 * when no app can take it.
 */
package contacts.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.IconButton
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
import ru.lanritec.features.contacts.presentation.R
import themes.AppResources
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * Each of these values is both the visible row text and, after a scheme prefix, the intent URI, so
 * editing one changes both.
 */
private const val EMAIL_SOTRUDNIC = "director@contacts.example"
private const val PHONE_PODDERGKA = "8 (000) 000 00 00"
/**
 * These links go to ACTION_VIEW as they are, with no scheme added.
 */
private const val SOCIAL_VK = "https://vk.com/"
private const val SOCIAL_TELEGRAM = "https://t.me/"
private const val SOCIAL_INSTAGRAM = "https://instagram.com/"

/**
 * The model defaults to the Hilt view model of the current ViewModelStoreOwner, while navigation
 * itself stays with the caller's two lambdas.
 */
@Composable
fun Contacts(
    model: ContactsViewModel = hiltViewModel(),
    navigateToMap: () -> Unit,
    navigateToLegalDocuments: () -> Unit
) {
	// Read once here and passed down, so the click lambdas, which run outside composition, can
	// start activities and show toasts.
	val context = LocalContext.current


	ImprovedExceptionDecoratorScreen(
		modifier = Modifier.fillMaxSize(),
		viewModel = model,
		navDestinationsActions = {
			when (it) {
				// Default is matched with an empty branch, so it leads to no navigation.
				ContactsNavDestinations.NavigateToLegalDocuments -> navigateToLegalDocuments()
				ContactsNavDestinations.NavigateToMap -> navigateToMap()
				ContactsNavDestinations.Default -> {}
			}
		},
	) {
		// The Scaffold's content padding is passed to the body so the rows start below the
		// toolbar.
		Scaffold(
			modifier = Modifier.fillMaxSize(),
			topBar = {
				AppToolbar(
					data = remember {
						// Held in remember, so the same ToolbarData instance is reused on
						// recomposition rather than built again.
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
	// The whole full-width row is the click target, not just the text or the icon.
	Row(
		verticalAlignment = Alignment.CenterVertically,
		modifier = Modifier
			.fillMaxWidth()
			.clickable { onClick() }
	) {
		Spacer(Modifier.width(24.dp))
		// A fixed 24 by 16 dp box centres icons of different sizes, so the texts of all rows line
		// up.
		Box(
			modifier = Modifier.size(24.dp, 16.dp)
		) {
			Image(
				painter = painterResource(id = iconRes),
				contentDescription = null,
				modifier = Modifier.align(Alignment.Center)
			)
		}
		// weight(1f) makes the text take the width left over, which pushes the trailing image to
		// the end of the row.
		Text(
			text = text,
			color = Color.Black,
			fontSize = 14.sp,
			modifier = Modifier
				.weight(1f)
				.padding(24.dp, 24.dp, 16.dp, 24.dp)
		)
		// Every row shows this same trailing drawable, taken from the shared AppResources and not
		// from this module's R.
		Image(
			painter = painterResource(id = AppResources.drawables.profileDeliveryAddresses),
			contentDescription = null,
			modifier = Modifier
				.size(48.dp)
				.padding(end = 16.dp)
		)
	}
}

/**
 * Support phone and partnership e-mail (handed to the dialer and the mail app), the restaurants'
 * map and the legal documents (through the view model), and the social pages (in a browser).
 */
@Composable
fun ContactsScreenBody(
	model: ContactsViewModel,
	context: Context,
	paddingValues: PaddingValues,
) {
	Column(modifier = Modifier.padding(paddingValues)) {
		// ACTION_DIAL only fills the number in the dialer, so no call permission is needed.
		ContactActionElement(
			text = PHONE_PODDERGKA,
			onClick = {
				// ACTION_DIAL only fills the number in the dialer, so no call permission is needed.
				startOrToast(
					context,
					Intent(Intent.ACTION_DIAL, Uri.parse("tel:$PHONE_PODDERGKA")),
					"Не удаётся открыть приложение для звонков"
				)
			},
			iconRes = R.drawable.ic_contact_support
		)
		// ACTION_SENDTO with a mailto: URI is offered only to apps that handle that scheme, and
		// the subject field is filled in.
		ContactActionElement(
			text = EMAIL_SOTRUDNIC,
			onClick = {
				val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$EMAIL_SOTRUDNIC"))
					.putExtra(Intent.EXTRA_SUBJECT, "Сотрудничество")
				startOrToast(context, emailIntent, "Не установлен почтовый клиент.")
			},
			iconRes = R.drawable.ic_contact_on_cooperation_issues
		)
		// These two rows start no intent here and only call the view model.
		ContactActionElement(
			text = "Рестораны на карте",
			onClick = model::navigateMapRestaurant,
			iconRes = R.drawable.ic_contact_restaurants_on_the_map
		)
		ContactActionElement(
			text = "Правовые документы",
			onClick = model::navigateLegalDocumentScreen,
			iconRes = R.drawable.ic_contact_legal_documents
		)
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 12.dp, vertical = 16.dp),
			horizontalArrangement = Arrangement.Start
		) {
			// Each link is paired with its icon, and one IconButton is drawn for each pair in list
			// order.
			listOf(
				SOCIAL_VK to R.drawable.ic_contact_vk,
				SOCIAL_TELEGRAM to R.drawable.ic_contact_telegram,
				SOCIAL_INSTAGRAM to R.drawable.ic_contact_instagram,
			).forEach { (link, icon) ->
				IconButton(
					onClick = {
						startOrToast(context, Intent(Intent.ACTION_VIEW, Uri.parse(link)), "Не удаётся открыть ссылку")
					}
				) {
					Image(painter = painterResource(id = icon), contentDescription = null)
				}
			}
		}
	}
}

/**
 * Starts the intent, or shows [failure] briefly when no app can handle it.
 */
private fun startOrToast(context: Context, intent: Intent, failure: String) {
	try {
		// startActivity throws ActivityNotFoundException when no activity matches the intent; only
		// that exception is caught, and any other one propagates.
		context.startActivity(intent)
	} catch (e: ActivityNotFoundException) {
		Toast.makeText(context, failure, Toast.LENGTH_SHORT).show()
	}
}
