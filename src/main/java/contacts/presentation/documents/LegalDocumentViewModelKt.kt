/*
 * Declares an empty class with no members, state or behavior.
 */
package contacts.presentation.documents

class LegalDocumentViewModelKt {
}
