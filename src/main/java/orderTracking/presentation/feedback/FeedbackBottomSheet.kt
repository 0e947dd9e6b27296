/*
 * Shows a feedback form in which each question from the view model's rating entity gets a
 * five-star bar, plus one comment field and a submit button; every edit goes straight to
 * FeedbackViewModel and is redrawn from its uiState. Validation events from uiEvent become Russian
 * messages passed to showNotFilledFields. The sheet asks its caller to close through closeSheet:
 * with false when the operation state turns failed, or with the flag carried by a NavigateBack
 * destination. Changes to isShown reset the view model's operation state, and hiding it also
 * clears the comment and rating.
 */
package orderTracking.presentation.feedback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.collectLatest
import ru.lanritec.features.orderTracking.presentation.R
import themes.colors.BuzzColors
import viewmodels.OperationState
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen
import viewmodels.isFailed

/**
 * isShown does not hide anything here; it only keys the reset effects, so the caller controls
 * whether the sheet is actually visible.
 */
@Composable
fun FeedbackBottomSheet(
    modifier: Modifier = Modifier,
    isShown: Boolean,
    closeSheet: (isSent: Boolean) -> Unit,
    showNotFilledFields: (String) -> Unit,
    viewModel: FeedbackViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    // FirstLaunch is the value reported until operationStates emits for the first time.
    val operationState = viewModel.operationStates.collectAsState(OperationState.FirstLaunch)

    // Keyed on Unit, this collector starts once when the sheet enters composition and keeps
    // running across isShown changes; collectLatest drops an unfinished handler when a newer event
    // arrives.
    LaunchedEffect(Unit) {
        viewModel.uiEvent.collectLatest { event ->
            when (event) {
                is SheetEvent.ShowNotFilledComment -> showNotFilledFields("Заполните отзыв")
                is SheetEvent.ShowNotFilledRating -> showNotFilledFields("Заполните все поля с рейтингом")
                is SheetEvent.ShowNotFilledAllFields -> showNotFilledFields("Необходимо заполнить все поля")
            }
        }
    }

    // Runs on the first composition and again on every isShown change, both when the sheet opens
    // and when it closes.
    LaunchedEffect(key1 = isShown) {
        viewModel.clearOperationStatesAndHolder()
    }

    // Keying on the boolean means this reruns only when the failed flag flips, so a run of
    // consecutive failed states calls closeSheet(false) once.
    LaunchedEffect(key1 = operationState.value.isFailed()) {
        if (operationState.value.isFailed()) closeSheet(false)
    }

    // Only the hidden side of an isShown change, or a first composition with isShown false, clears
    // the answers.
    LaunchedEffect(key1 = isShown) {
        if (!isShown) viewModel.clearCommentAndRating()
    }

    // Destinations other than FeedbackNavDestinations.NavigateBack are ignored by this handler.
    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = viewModel,
        type = ExceptionDecoratorType.HandleBadWorkException,
        navDestinationsActions = { destination ->
            if (destination is FeedbackNavDestinations.NavigateBack) {
                // isFinishedSuccessful is forwarded as the isSent flag of closeSheet.
                closeSheet(destination.isFinishedSuccessful)
            }
        }
    ) {
        Column(
            modifier = Modifier
                .then(modifier)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Оцените качество нашей работы",
                    modifier = Modifier.padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // The form is built only once ratingEntity exists; the null case is handled by the
            // spinner branch below, so exactly one of the two is shown.
            uiState.value.ratingEntity?.let {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 48.dp, top = 16.dp, end = 48.dp)
                ) {
                    val questionList = it.questions
                    // Each question's bar reports changes by question number, and its stars come
                    // back from questionEntity.score, so a tap shows only after the view model
                    // updates uiState.
                    items(questionList) { questionEntity ->
                        Text(
                            text = questionEntity.text,
                            modifier = Modifier.padding(bottom = 16.dp),
                            color = Color.Black,
                            fontSize = 14.sp
                        )
                        RatingBar(
                            onRatingChange = { rating ->
                                viewModel.updateAnswerScore(questionEntity.number, rating)
                            },
                            score = questionEntity.score
                        )
                    }

                    item {
                        // The field is controlled: its value is it.comment, so typed text appears
                        // only after updateAnswerComment feeds it back through uiState. The label
                        // counter shows the current length against 300, for example "42 / 300".
                        TextField(
                            value = it.comment,
                            onValueChange = { newComment ->
                                viewModel.updateAnswerComment(newComment)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 12.dp),
                            label = {
                                Text(text = "Оставьте отзыв")
                                Text(
                                    text = "${it.comment.length} / 300",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(end = 16.dp),
                                    textAlign = TextAlign.End,
                                    style = MaterialTheme.typography.caption
                                )
                            },
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.None,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done
                            ),
                            colors = TextFieldDefaults.textFieldColors(
                                textColor = Color.Black,
                                backgroundColor = Color.Transparent,
                                focusedLabelColor = Color.Gray
                            )
                        )
                    }

                    item {
                        Button(
                            onClick = {
                                viewModel.sendAnswers()
                            },
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(16.dp)
                                .defaultMinSize(minHeight = 48.dp),
                            content = FeedbackBottomSheetSlots.submitButtonContent
                        )
                    }
                }
            }

            if (uiState.value.ratingEntity == null) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Centered inside a full-size Box, this spinner fills the space the form will
                    // take while ratingEntity is null.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(vertical = 40.dp),
                        strokeWidth = 2.dp
                    )
                }
            }
        }
    }
}

/**
 * Stateless five-star bar: it draws the stars from score and only reports taps, leaving storage to
 * the caller. Stars whose position is at or below score are orange and the rest faded gray; for
 * example, score 3 lights stars 1 to 3 and leaves 4 and 5 gray, and score 0 leaves all five gray.
 */
@Composable
internal fun RatingBar(
    onRatingChange: (Byte) -> Unit,
    score: Byte
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // repeat gives indices 0 to 4, shifted to 1 to 5 so that a score of 0 lights no star.
        repeat(5) { index ->
            val starIndex = index + 1
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_star_24),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onRatingChange(starIndex.toByte()) },
                tint = if (starIndex <= score) {
                    BuzzColors.orange
                } else {
                    BuzzColors.fadedGray
                }
            )
        }
    }
}
