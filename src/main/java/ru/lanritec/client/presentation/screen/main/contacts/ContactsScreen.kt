/*
 * Shows the contacts screen: a top bar over four tappable rows, each drawn by ContactActionElement
 * from a label, an icon and a click action. The email and phone rows build Android intents and
 * start them through the composition's Context, showing a toast when starting fails. The map and
 * documents rows pass the view model's navigation methods as their click handlers. The whole
 * scaffold is wrapped in ExceptionDecoratorScreen, which receives the same view model.
 */
package ru.lanritec.client.presentation.screen.main.contacts

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import ru.lanritec.R
import viewmodels.exceptions.ExceptionDecoratorScreen

/**
 * Used both as the visible row label and as the only recipient in EXTRA_EMAIL, so changing it
 * changes both.
 */
private const val EMAIL_SOTRUDNIC = "partners@company.example"

/**
 * Used both as the row label and, unchanged with its spaces and parentheses, as the body of the
 * tel: URI handed to the dialer.
 */
private const val PHONE_PODDERGKA = "8 (000) 000 00 00"

/**
 * Контакты
 *
 * @param model ViewModel для данного экрана
 */
@Composable
fun Contacts(model: ContactsViewModel = hiltViewModel()) {
    // Read here during composition because click lambdas are not composable and cannot read
    // LocalContext; they capture this value to start activities and show toasts.
    val context = LocalContext.current
    ExceptionDecoratorScreen(modifier = Modifier.fillMaxSize(), baseViewModel = model) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(title = { Text(text = "Контакты") })
            }
        ) { paddingValues ->

            Column(modifier = Modifier.padding(paddingValues)) {
                // Has no modifier of its own, so it only groups the two rows that leave the app
                // and lays them out the same as its parent column.
                Column {
                    // Действие отправки сообщения по email
                    ContactActionElement(
                        text = EMAIL_SOTRUDNIC,
                        onClick = {
                            val emailIntent = Intent(Intent.ACTION_SEND)
                            emailIntent.data = Uri.parse("mailto:")
                            emailIntent.type = "text/plain"
                            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(EMAIL_SOTRUDNIC))
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Сотрудничество")

                            try {
                                // When no activity can handle the send intent, startActivity
                                // throws ActivityNotFoundException, which the catch below turns
                                // into a short toast.
                                val chooser = Intent.createChooser(emailIntent, "Send mail...")
                                context.startActivity(chooser)
                            } catch (ex: ActivityNotFoundException) {
                                Toast.makeText(context, "Не установлен почтовый клиент.", Toast.LENGTH_SHORT).show()
                            }
                        },
                        resDrawable = R.drawable.ic_contacts_email
                    )
                    // Действие для звонка в поддержку
                    ContactActionElement(
                        text = PHONE_PODDERGKA,
                        onClick = {
                            val intent = Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:$PHONE_PODDERGKA")
                            )
                            try {
                                // ACTION_DIAL opens the dialer with the number filled in and does
                                // not place the call itself; only SecurityException is caught
                                // here.
                                context.startActivity(intent)
                            } catch (se: SecurityException) {
                                Toast.makeText(
                                    context,
                                    "Ошибка безопасности. Не удаётся совершить звонок",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        },
                        resDrawable = R.drawable.ic_contacts_phone
                    )
                }
                // Переход на вкладку с картой
                ContactActionElement(
                    text = stringResource(R.string.contacts_map_restaurant),
                    onClick = model::navigateMapRestaurant,
                    resDrawable = R.drawable.ic_contacts_map
                )
                // Переход к документам
                ContactActionElement(
                    text = stringResource(R.string.contacts_legal_documents),
                    onClick = model::navigateLegalDocumentScreen,
                    resDrawable = R.drawable.ic_contacts_documents
                )
            }

        }
    }
}

/**
 * Draws one full-width clickable row: a 24dp spacer, a 24x16dp icon box, the label, then a fixed
 * trailing image, all centered vertically.
 */
@Composable
fun ContactActionElement(
    text : String,
    onClick : () -> Unit,
    @DrawableRes resDrawable: Int,
) {
    Row (
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick
            ),
    ) {
        Spacer(Modifier.width(24.dp))
        // The box keeps every icon in the same 24x16dp slot; Modifier.align(Center) on the image
        // overrides the box's TopStart alignment.
        Box(
            modifier = Modifier.size(24.dp, 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painterResource(resDrawable), null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // weight(1f) gives the label all width left after the fixed items, keeping the trailing
        // image at the right edge; the 24dp top and bottom padding sets the row height.
        Text(
            text = text,
            fontSize = 14.sp,
            color = Color.Black,
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 24.dp, top = 24.dp,
                    end = 16.dp, bottom = 24.dp
                )

        )
        // Padding comes after size, so it is inside the 48dp: the image is drawn in a 32x48dp area
        // with 16dp empty on its right.
        Image(
            painterResource(R.drawable.ic_profile_delivery_addresses), null,
            modifier = Modifier
                .size(48.dp)
                .padding(end = 16.dp)
        )
    }
}
