/*
 * Serializable bonus action with required id and name, plus optional provision text and image.
 */
package domain.basic.models.model

import java.io.Serializable

class ContactsBonusActionEntity(
    val id: String,
    val name: String,
    val fullProvision: String?,
    val imageSrc: String?
): Serializable
