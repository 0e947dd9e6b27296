/*
 * Shows the legal documents screen: a Scaffold with a back-navigating top bar, wrapped in
 * ExceptionDecoratorScreen and tied to a Hilt-provided LegalDocumentViewModel. ActionElement is a
 * separate full-width row that shows a label and icon and, when tapped, asks the system to open
 * its url.
 */
package ru.lanritec.client.presentation.screen.main.contacts.documents

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import customComponents.topAppBars.SimpleTopAppBar
import ru.lanritec.R
import themes.AppResources
import viewmodels.exceptions.ExceptionDecoratorScreen

@Composable
fun LegalDocumentScreen(
    model: LegalDocumentViewModel = hiltViewModel()
) {
    // The same view model instance is passed as baseViewModel, so the decorator and the top bar's
    // back action work with one shared view model.
    ExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        baseViewModel = model
    ) {
        Scaffold(
            modifier = Modifier.fillMaxWidth(),
            topBar = {
                SimpleTopAppBar(
                    resourceId = R.string.top_bar_legal_document,
                    iconId = AppResources.drawables.iconBack,
                    actionBack = { model.navigateBack() },
                    enableNavBack = true
                )
            },
        ) {
        }
    }
}

@Composable
fun ActionElement(
    text: String,
    url: String
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Uri.parse does no checking; with ACTION_VIEW the system picks an app that
                // handles the URL's scheme, and startActivity throws ActivityNotFoundException if
                // no app can.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(24.dp))
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp, end = 16.dp, top = 24.dp, bottom = 24.dp),
            color = Color.Black,
            fontSize = 14.sp
        )
        // contentDescription is null, so accessibility services skip the icon; because padding
        // comes after size, the drawable gets 48 - 16 = 32dp of width and the full 48dp of height.
        Image(
            painter = painterResource(
                id = R.drawable.ic_profile_delivery_addresses
            ),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .padding(end = 16.dp)
        )
    }
}
