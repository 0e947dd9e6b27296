/*
 * Converts contact info from the backend response into the stored record, and from the stored
 * record into the domain model. Each missing response value is replaced with an empty string on
 * the way in.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.contacts.response.ContactsInfoResponse

import database.realm.models.contacts.ContactsInfoDb

import domain.basic.models.contacts.ContactsInfo

object ContactsInfoMapper {
    /**
     * Arguments are passed by position, so their order must match the ContactsInfoDb constructor
     * or values land in the wrong fields.
     */
    fun toDb(response: ContactsInfoResponse): ContactsInfoDb =
        ContactsInfoDb(
            response.phoneNumber ?: "",
            response.feedbackUrl ?: "",
            response.directorUrl ?: "",
            response.vkUrl ?: "",
            response.facebookUrl ?: "",
            response.instagramUrl ?: "",
            response.legalDocumentsUrl ?: "",
            response.workingTimePickup ?: "",
            response.workingTimeDelivery ?: "",
            response.minimalOrderPrice ?: ""
        )

    fun toDomain(model: ContactsInfoDb?): ContactsInfo {
        // A missing stored record yields contact info with every field empty, so callers never
        // receive null from here.
        if(model == null) return ContactsInfo("", "", "", "", "", "", "", "", "", "")
        return ContactsInfo(
            phoneNumber = model.phoneNumber,
            feedbackUrl = model.feedbackUrl,
            directorUrl = model.directorUrl,
            vkUrl = model.vkUrl,
            instagramUrl = model.instagramUrl,
            facebookUrl = model.facebookUrl,
            legalDocumentsUrl = model.legalDocumentsUrl,
            workingTimePickup = model.workingTimePickup,
            workingTimeDelivery = model.workingTimeDelivery,
            minimalOrderPrice = model.minimalOrderPrice
        )
    }
}
