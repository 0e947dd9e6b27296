/*
 * Drives a feedback sheet for one order: it loads a rating, lets the user edit the comment and
 * per-question scores in memory, checks completeness, then saves it. The rating lives in _uiState,
 * validation messages go out as one-shot SheetEvents, and load and save outcomes are written to
 * the inherited operation holder together with a retry callback. A rating must be loaded first:
 * until then sendAnswers returns early and every edit method leaves the null rating as it is. A
 * successful save navigates back with isFinishedSuccessful set to true.
 */
package orderTracking.presentation.feedback

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import domain.basic.interactors.OrdersInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orderTracking.presentation.feedback.exceptions.FeedbackScreenOperationsHolder
import orderTracking.presentation.feedback.exceptions.FeedbackScreenRestartOperationParams
import utils.errors.IErrorHandler
import viewmodels.BaseViewModelWithNavigation
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.update

class FeedbackViewModel @Inject constructor(
    val errorHandler: IErrorHandler,
    private val ordersInteractor: OrdersInteractor
) : BaseViewModelWithNavigation<FeedbackScreenOperationsHolder, FeedbackNavDestinations>(
    viewModelTag = viewModelTag,
    errorHandler = errorHandler,
    operationStatesHolder = FeedbackScreenOperationsHolder(),
    navigationDestinations = FeedbackNavDestinations.Default
) {

    /**
     * The single copy of the rating being edited; it stays null until a load succeeds.
     */
    private val _uiState = MutableStateFlow(SheetState())
    val uiState: StateFlow<SheetState> = _uiState.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is not kept for later collectors.
     */
    private val _uiEvent = MutableSharedFlow<SheetEvent>()
    val uiEvent: SharedFlow<SheetEvent> = _uiEvent.asSharedFlow()

    fun loadParamsByOrderType(orderId: String) {
        viewModelScope.launch {
            // Sets the load state to FirstLaunch before the request, replacing any earlier result.
            screenOperationHolder.update {
                it.copy(loadParamsByOrderTypeErrorState = it.loadParamsByOrderTypeErrorState.setExceptionState(OperationState.FirstLaunch))
            }

            when (val entity = ordersInteractor.getRating(orderId, false)) {
                is Entity.Success -> {
                    screenOperationHolder.update {
                        it.copy(loadParamsByOrderTypeErrorState = it.loadParamsByOrderTypeErrorState.setExceptionState(OperationState.Succeed))
                    }

                    // Replaces the whole rating, so local edits made before a reload are
                    // discarded.
                    _uiState.update { it.copy(ratingEntity = entity.data) }
                }

                is Entity.Error -> {
                    // The stored orderId and function reference let the screen repeat exactly this
                    // load.
                    screenOperationHolder.update {
                        it.copy(
                            loadParamsByOrderTypeErrorState = it.loadParamsByOrderTypeErrorState.update(
                                operationState = entity.asExceptionState(),
                                restartOperationParams = FeedbackScreenRestartOperationParams.LoadRatingByOrderIdOperationParams(
                                    orderId = orderId,
                                    operation = ::loadParamsByOrderType
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    fun sendAnswers() {
        viewModelScope.launch {
            // Without a loaded rating there is nothing to validate or send.
            val ratingEntity = _uiState.value.ratingEntity?: return@launch

            // Tell the user what is still missing instead of saving an incomplete rating
            if(ratingEntity.isCommentEmpty && !ratingEntity.isAnyFieldsEmpty) {
                _uiEvent.emit(SheetEvent.ShowNotFilledComment)
                return@launch
            } else if (ratingEntity.isCommentEmpty && ratingEntity.isAnyFieldsEmpty) {
                _uiEvent.emit(SheetEvent.ShowNotFilledAllFields)
                return@launch
            } else if (!ratingEntity.isCommentEmpty && ratingEntity.isAnyFieldsEmpty) {
                _uiEvent.emit(SheetEvent.ShowNotFilledRating)
                return@launch
            }



            // Reached only when the comment is non-empty and no field is empty; the other three
            // combinations emit an event above.
            when (val entity = ordersInteractor.saveRating(ratingEntity)) {
                is Entity.Success -> {
                    screenOperationHolder.update {
                        it.copy(sendRatingErrorState = it.sendRatingErrorState.setExceptionState(OperationState.Succeed))
                    }

                    // Navigation happens only after the success state is recorded.
                    navigateTo(FeedbackNavDestinations.NavigateBack(isFinishedSuccessful = true))
                }

                is Entity.Error -> {
                    // The retry keeps no data of its own, so a retried sendAnswers re-reads and
                    // re-validates the current state.
                    screenOperationHolder.update {
                        it.copy(
                            sendRatingErrorState = it.sendRatingErrorState.update(
                                operationState = entity.asExceptionState(),
                                restartOperationParams = FeedbackScreenRestartOperationParams.SendAnswerOperationParams(
                                    operation = ::sendAnswers
                                )
                            )
                        )
                    }
                }
            }
        }
    }


    fun updateAnswerComment(newComment: String) {
        // Input of 300 or more characters is dropped whole, not truncated, so a stored comment has
        // at most 299 characters.
        if(newComment.length >= FEEDBACK_MAX_LENGTH) return

        _uiState.update { it.copy(ratingEntity = it.ratingEntity?.copy(comment = newComment)) }
    }

    fun updateAnswerScore(number: Int, score: Byte) {
        // Edits a copy of the questions; a number matching no question leaves the list unchanged.
        val mutableQuestions = _uiState.value.ratingEntity?.questions?.toMutableList() ?: mutableListOf()
        val index = mutableQuestions.indexOfFirst { it.number == number }

        if(index != -1) {
            val oldItem = mutableQuestions[index]
            mutableQuestions[index] = oldItem.copy(score = score)
        }

        // If no rating is loaded, the copy of null stays null and the edit is lost.
        _uiState.update { it.copy(ratingEntity = _uiState.value.ratingEntity?.copy(questions = mutableQuestions)) }
    }

    /**
     * Empties the comment and sets every score to 0; questions must be non-null whenever a rating
     * is loaded, or the !! throws.
     */
    fun clearCommentAndRating() {
        _uiState.update { currentState ->
            currentState.copy(
                ratingEntity = currentState.ratingEntity?.let { ratingEntity ->
                    ratingEntity.copy(
                        comment = "",
                        questions = ratingEntity.questions!!.map { it.copy(score = 0) }
                    )
                }
            )
        }
    }

    companion object {
        /**
         * The comment length limit checked in updateAnswerComment.
         */
        private const val FEEDBACK_MAX_LENGTH = 300

        /**
         * The class name string, passed to the base class as its tag.
         */
        private val viewModelTag = FeedbackViewModel::class.java.toString()
    }
}
