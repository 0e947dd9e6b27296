/*
 * Permission states, each flagging whether asking is still warranted.
 */
package domain.basic.models.permissions

/**
 * askForPermission is true only for DEFAULT and HAVENT_ASKED.
 */
enum class PermissionStatusEntity(val askForPermission: Boolean) {
    DEFAULT(true),
    HAVENT_ASKED(true),
    PERMISSION_ACCEPTED(false),
    PERMISSION_DECLINED(false),
}
