/*
 * Plain holder for the contact phone, feedback, director, social and legal-documents links,
 * working hours and minimal order price, all stored as strings.
 */
package domain.basic.models.contacts

class ContactsInfo(
    val phoneNumber: String,
    val feedbackUrl: String,
    val directorUrl: String,
    val vkUrl: String,
    val instagramUrl: String,
    val facebookUrl: String,
    val legalDocumentsUrl: String,
    val workingTimePickup: String,
    val workingTimeDelivery: String,
    val minimalOrderPrice: String,
)
