/*
 * Holds the phone number, web and social links, working time and app version as plain strings.
 */
package domain.basic.viewmodels

class ContactsInfoViewModel(
    val phoneNumber: String,
    val feedbackUrl: String,
    val directorUrl: String,
    val vkUrl: String,
    val instagramUrl: String,
    val facebookUrl: String,
    val workingTime: String,
    val appVersion: String
)
