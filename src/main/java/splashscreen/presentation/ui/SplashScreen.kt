/*
 * Shows the splash screen and starts the app from it. On first composition it asks the view model
 * to launch the application. It also recolours the status bar whenever the view model's status-bar
 * flag changes. Navigation comes back as SplashNavDestinations values, and the lambda passed as
 * navDestinationsActions maps each one to one of the caller's two navigation callbacks. The
 * decorator wraps a yellow box holding a top image, a loader and a bottom text image.
 */
package splashscreen.presentation.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import customComponents.lottie_asset.LottieAsset
import ru.lanritec.features.splashscreen.presentation.R
import splashscreen.presentation.ui.navDestinations.SplashNavDestinations
import themes.AppResources
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@Composable
internal fun SplashScreen(
    modifier: Modifier = Modifier,
    model:SplashViewModel = hiltViewModel(),
    navigateToMainFinally: ()-> Unit,
    navigateToSelectCityFinally: ()-> Unit,
) {
    val state =  model.changeStatusBarsStates.collectAsState()
    // The view's context must be an Activity, or this cast throws.
    val activity = LocalView.current.context as Activity
    // Keyed on the flag, so it reruns on every flip: false paints the bar dark yellow to match the
    // background, and true makes it transparent.
    LaunchedEffect(state.value) {
        if(!state.value){
            activity.window.statusBarColor = BuzzColors.darkYellow.toArgb()
        }else{
            activity.window.statusBarColor = Color.Transparent.toArgb()
        }

        // This runs on every rerun whatever the flag, so bar icons stay in their dark-on-light
        // form.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply{
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
    }
    // The Unit key means launchApplication runs once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {

        model.launchApplication()
    }
    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = model,
        type = ExceptionDecoratorType.HandleAllException,
        navDestinationsActions = { navDest->

            when(navDest){
                is SplashNavDestinations.SelectCity ->{
                    navigateToSelectCityFinally()
                }
                is SplashNavDestinations.Main ->{
                    navigateToMainFinally()
                }
                // Default is the idle destination and opens nothing.
                is SplashNavDestinations.Default -> Unit
            }
        }
    ){
        // The caller's modifier applies only to this box; the decorator gets its own fillMaxSize.
        Box(modifier = modifier.background(color = AppResources.colors.darkYellow).fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {

            Image(painter = painterResource(R.drawable.splash_image), contentDescription = null,
                modifier = Modifier.size(350.dp).align(Alignment.TopStart)
            )
            // With no align of its own, the loader takes the box's centre alignment.
            LottieAsset(fileName = "loading.json",
                modifier = Modifier.size(48.dp),
                contentScale = ContentScale.Crop)

            // Padding comes before fillMaxWidth, so the image is 80dp narrower than the box, and
            // FillWidth scales its height to keep the aspect ratio.
            Image(
                painter = painterResource(R.drawable.splash_bottom_text),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 40.dp,end = 40.dp,bottom = 60.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
