/*
 * Builds a list of titled document links for the selected locality and exposes it to the UI as a
 * state flow. On construction the view model asks the locality repository once for the selected
 * locality, puts its alias into each URL builder from the companion list, and publishes the
 * resulting pairs. A failed lookup goes to the error handler instead. Back navigation is handed to
 * the base class as a destination value.
 */
package contacts.presentation.documents

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import contacts.presentation.documents.exceptions.DocumentsOperationsHolder
import contacts.presentation.documents.navDestinations.DocumentsNavDestinations
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.basic.repositories.LocalitiesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import utils.errors.IErrorHandler
import viewmodels.BaseViewModelWithNavigation

@HiltViewModel
class LegalDocumentViewModel @Inject constructor(
   private val localityRepository: LocalitiesRepository,
   private val errorHandler: IErrorHandler
) : BaseViewModelWithNavigation<DocumentsOperationsHolder, DocumentsNavDestinations>(
   viewModelTag,
   errorHandler,
   DocumentsOperationsHolder(),
   DocumentsNavDestinations.Default
) {
   /**
    * Starts empty, so observers see an empty list until the single load finishes; only loadLinks
    * writes to it.
    */
   private val _loadedLinks: MutableStateFlow<List<Pair<String, String>>> = MutableStateFlow(emptyList())
   val loadedLinks: StateFlow<List<Pair<String, String>>> = _loadedLinks.asStateFlow()

   init {
      this.loadLinks()
   }

   private fun loadLinks() {
      viewModelScope.launch {
         // On Error the list is left unchanged and only the error handler is notified; with no
         // selected locality it is left unchanged as well.
         when (val selectedLocality = localityRepository.getSelectedLocality()) {
            is Entity.Success -> _loadedLinks.emit(
               linksToBuild.map { (title, buildLink) -> title to buildLink(selectedLocality.data?.alias ?: return@launch) }
            )
            is Entity.Error -> errorHandler.proceed("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0434\u0430\u043d\u043d\u044b\u0435")
         }
      }
   }

   fun navigateBack() {
      this.navigateTo(DocumentsNavDestinations.NavigateBack)
   }

   companion object {
      /**
       * Built from Class.toString, so the tag reads class followed by the fully qualified class
       * name.
       */
      private val viewModelTag: String = LegalDocumentViewModel::class.java.toString()

      // Document titles paired with builders of their locality-specific URLs
      val linksToBuild: List<Pair<String, (String) -> String>> = listOf(
         Pair(
            "\u041f\u043e\u043b\u043d\u044b\u0435 \u0443\u0441\u043b\u043e\u0432\u0438\u044f \u0430\u043a\u0446\u0438\u0439",
            { locality: String -> "https://company.example/$locality/aboutcompany" }
         ),
         Pair(
            "\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044c\u0441\u043a\u043e\u0435 \u0441\u043e\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u0435",
            { locality: String -> "https://company.example/$locality/legaloffer" }
         )
      )
   }
}
